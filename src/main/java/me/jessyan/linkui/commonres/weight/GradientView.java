/*
 * Fills the whole view with a linear gradient that runs diagonally from the top-left to the
 * bottom-right corner through the colors array, white to black by default. setData swaps the array
 * and requests a redraw. onDraw then builds a fresh Paint and LinearGradient from the current size
 * on every pass.
 */
package me.jessyan.linkui.commonres.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import me.jessyan.linkui.commonres.R;

/**
 * 渐变
 */

public class GradientView extends View {

    /**
     * Resolved from resources during field initialization, which runs right after the View super
     * constructor, so getResources() is already usable.
     */
    private int[] colors = {getResources().getColor(R.color.public_white), getResources().getColor(R.color.public_black)};

    public GradientView(Context context) {
        super(context);
    }

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();
        Paint paint = new Paint();
        // Null positions spread the colors evenly along the diagonal, and CLAMP repeats the end
        // colors beyond it. LinearGradient needs at least two colors.
        Shader mShader = new LinearGradient(0, 0, width, height,
                colors, null, Shader.TileMode.CLAMP);
        paint.setShader(mShader); // 用Shader填充图像
        canvas.drawRect(0, 0, width, height, paint);
    }

    /**
     * The given array is kept by reference, so later changes to it show on the next draw.
     */
    public void setData(int[] colors) {
        this.colors = colors;
        invalidate();
    }

}
