/*
 * Draws a filled triangle that spans its measured box, pointing in one of four directions;
 * initPaint sets the direction to up. onMeasure stores width and height in fields, and onDraw
 * builds the path from them. When a dimension is not EXACTLY specified, or is zero, it falls back
 * to DEFAULT_WIDTH or DEFAULT_HEIGHT passed through ArmsUtils.dip2px. setColor changes the fill
 * and redraws.
 */
package me.jessyan.linkui.commonres.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import me.jessyan.linkui.commonres.R;

/**
 * 三角形
 */
public class TriangleView extends View {
    private static final int DIRECTION_UP = 0;// 向上
    private static final int DIRECTION_DOWN = 1;// 向下
    private static final int DIRECTION_RIGHT = 2;// 向右
    private static final int DIRECTION_LEFT = 3;// 向左
    private static final int DEFAULT_WIDTH = 10;// 默认宽度
    private static final int DEFAULT_HEIGHT = 6;// 默认高度

    private static int defaultColorRes;

    static {
        defaultColorRes = R.color.public_white;
    }

    private Paint paint;
    private Path path;
    private int direction;// 三角形方向
    /**
     * color is read into the paint once, in initPaint; later changes go through setColor, which
     * updates the paint directly.
     */
    private int width, height, color = Color.parseColor("#ffffff");

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 画笔初始化
        initPaint();
    }

    /**
     * 画笔初始化
     */
    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);// 消除锯齿
        paint.setStyle(Paint.Style.FILL);// 实心
        paint.setColor(color);// 设置颜色

        path = new Path();
        direction = DIRECTION_UP;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取宽和高
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        //测量宽高自适应
        int widthspeccMode = MeasureSpec.getMode(widthMeasureSpec);
        int height_speccMode = MeasureSpec.getMode(heightMeasureSpec);
        // A non-EXACTLY mode, such as wrap_content, or a zero size replaces the spec size with the
        // default converted value.
        if (width == 0 || widthspeccMode != MeasureSpec.EXACTLY) {
            width = com.jess.arms.utils.ArmsUtils.dip2px(getContext(), DEFAULT_WIDTH);
        }
        if (height == 0 || height_speccMode != MeasureSpec.EXACTLY) {
            height = com.jess.arms.utils.ArmsUtils.dip2px(getContext(), DEFAULT_HEIGHT);
        }
        setMeasuredDimension(width, height);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is one reused object, so it must be reset each draw; otherwise every pass would
        // append another triangle.
        path.reset();
        switch (direction) {
            case DIRECTION_UP:
                // 画笔移动到默认点
                path.moveTo(0, height);
                // 从默认点画一条线到(width,height)
                path.lineTo(width, height);
                // 画笔移动到(width / 2, 0)
                path.lineTo(width / 2, 0);
                break;
            case DIRECTION_DOWN:
                // The base runs along the top edge and the apex sits at the bottom center.
                path.moveTo(0, 0);
                path.lineTo(width / 2, height);
                path.lineTo(width, 0);
                break;
            case DIRECTION_RIGHT:
                // The base runs along the left edge and the apex sits at the right middle.
                path.moveTo(0, 0);
                path.lineTo(0, height);
                path.lineTo(width, height / 2);
                break;
            case DIRECTION_LEFT:
                // The apex sits at the left middle and the base runs along the right edge.
                path.moveTo(0, height / 2);
                path.lineTo(width, height);
                path.lineTo(width, 0);
                break;
            // An unknown direction leaves the path empty, so nothing is drawn.
            default:
                break;
        }
        // 形成封闭区域
        path.close();
        canvas.drawPath(path, paint);
    }

    public void setColor(int color) {
        this.color = color;
        // The paint is updated alongside the field because onDraw draws with the paint, not the
        // field.
        paint.setColor(color);
        invalidate();
    }

}
