/*
 * Draws a circular countdown: a background ring or disc, plus an arc in arcColor. The arc starts
 * at twelve o'clock and covers the share of the circle that progress has not used up. The setters
 * only store values and only setProgress schedules a redraw, so colours or a max set earlier
 * appear on the next draw.
 */
package me.jessyan.linkui.commonres.weight.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import me.jessyan.linkui.commonres.R;

public class ProgressView extends View {

    private int arcColor = Color.parseColor("#FF5858");//弧形默认颜色
    private int backgroundColor = Color.parseColor("#FFFFFF");

    private int strokeWidth = (int) getResources().getDimension(R.dimen.public_radius_4mm);
    /**
     * Default range when setMaxProgress is not called; progress 15 then leaves half a circle.
     */
    private float maxProgress = 30;
    private float progress = 0;

    private boolean arcBack = false;

    private RectF bounds = new RectF();
    private Paint paint = new Paint();

    /**
     * 构造方法一
     */
    public ProgressView(Context context) {
        this(context, null);
    }

    /**
     * 构造方法二
     */
    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // Forces a square anchored at the top-left so the oval is a circle; for example, a 200x120
        // view draws in 120x120.
        if (width != height) {
            int min = Math.min(width, height);
            width = min;
            height = min;
        }

        // Insets by half the stroke so the stroke lies fully inside the square; the integer
        // division drops an odd pixel.
        bounds.left = strokeWidth / 2;
        bounds.top = strokeWidth / 2;
        bounds.right = width - strokeWidth / 2;
        bounds.bottom = height - strokeWidth / 2;

        canvas.drawColor(Color.TRANSPARENT);

        paint.setColor(backgroundColor);
        if (arcBack) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawArc(bounds, 0, 360, false, paint);
        }else {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawOval(bounds, paint);
        }

        paint.setAntiAlias(true);
        paint.setColor(arcColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The sweep is (max - progress) / max * 360, clockwise from -90, which is the top. With
        // max 100 and progress 25 the arc is 270 degrees, and at progress 100 it is empty.
        canvas.drawArc(bounds, -90, ((maxProgress - progress)/maxProgress) * 360, false, paint);

    }

    public void setPaintColor(int color){
        this.arcColor = color;
    }

    public void setProgress(int progress){
        this.progress = progress;
        postInvalidate();
    }

    public void setMaxProgress(float max){
        this.maxProgress = max;
    }

    @Override
    public void setBackgroundColor(int color){
        this.backgroundColor = color;
    }

    public interface OnCompleteListener{
        void onComplete();
    }

    public void setArcBack(boolean arcBack) {
        this.arcBack = arcBack;
    }
}
