/*
 * A horizontal ProgressBar drawn by hand. It paints a rounded track, a rounded fill for
 * getProgress()/getMax(), a thumb bitmap riding on the end of the fill, and a text label on the
 * bar. onMeasure and onSizeChanged both refresh contentWidth, which onDraw uses to scale the fill.
 * The drawn text is progressLabel, set through setProgressStr. Its colour and horizontal position
 * depend on the progress value.
 */
package me.jessyan.linkui.commonres.weight.progressbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import me.jessyan.linkui.commonres.R;

public class SeckillProgressView extends ProgressBar {

    /**
     * Measured width minus left and right padding; every x coordinate in onDraw runs from 0 to
     * this value.
     */
    protected int contentWidth;
    protected Paint fillPaint = new Paint();
    protected Paint textPaint = new Paint();
    protected int textColor = getResources().getColor(R.color.public_white);
    protected int textSize = (int)getResources().getDimension(R.dimen.public_font_9sp);
    protected int textMargin = (int)getResources().getDimension(R.dimen.public_height_22mm);
    /**
     * barHeight and leftMargin read the same dimension. barHeight sets the bar's thickness and
     * corner radius, while leftMargin only feeds the height measure and a stroke width.
     */
    protected int barHeight = (int)getResources().getDimension(R.dimen.public_mar_left_20mm);
    protected int progressColor = getResources().getColor(R.color.public_color_FD2467);
    protected int backgroundColor = getResources().getColor(R.color.public_color_FFF5F5);
    protected int leftMargin = (int)getResources().getDimension(R.dimen.public_mar_left_20mm);
    protected boolean drawBackground = true;
    protected int labelHeight = (int)getResources().getDimension(R.dimen.public_height_24mm);
    protected String progressLabel = "新开抢中";
    RectF progressRect;
    Bitmap thumb;

    /**
     * The thumb is decoded once here and reused on every draw; onDraw later changes the text
     * paint's colour.
     */
    public SeckillProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_seckill_pro);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
    }

    public SeckillProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always the spec size, even for wrap_content; only the height is computed.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measureSize(heightMeasureSpec));
        contentWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
    }



    private int measureSize(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        //根据MeasureSpec计算view的高度
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            // Unconstrained height is the padding plus the largest of bar thickness, leftMargin
            // and fillPaint's line height; AT_MOST then caps it at the parent's limit.
            result = (int) (getPaddingTop() + getPaddingBottom() + Math.max(Math.max(barHeight, leftMargin), Math.abs(fillPaint.descent() - fillPaint.ascent())));
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Float division: progress 45 of max 100 with a contentWidth of 600 gives a progressWidth
        // of 270.
        float percent = getProgress() * 1.0f/getMax();
        float progressWidth = (int) (contentWidth * percent);
        String text = getProgress() + "%";
        int backWidth = (int) fillPaint.measureText(text);
        float progressText = fillPaint.descent() - fillPaint.ascent();
        // Top of the bar, centred vertically; with a view height of 60 and a barHeight of 20 the
        // bar runs from 20 to 40.
        int height = (getHeight()-barHeight)/2;
        boolean reachMax = false;
        // Only when progress exceeds max: the fill is clipped to the track width and the track is
        // not drawn underneath.
        if (progressWidth > contentWidth) {
            progressWidth = contentWidth;
            reachMax = true;
        }
        if (!reachMax) {
            fillPaint.setColor(backgroundColor);
            fillPaint.setStrokeWidth(leftMargin);
            // Kept in a field because the label code below centres its baseline on it.
            progressRect = new RectF(0, height, contentWidth, height + barHeight);
            canvas.drawRoundRect(progressRect, barHeight/2, barHeight/2, fillPaint);
        }

        // At zero progress no fill is drawn, only the track, thumb and label.
        if (progressWidth > 0) {
            fillPaint.setColor(progressColor);
            fillPaint.setStrokeWidth(barHeight);
            RectF p = new RectF(0, height, (int) (progressWidth), height + barHeight);
            canvas.drawRoundRect(p, barHeight/2, barHeight/2, fillPaint);
        }

        // Centres the thumb on the end of the fill, then clamps it inside the bar. With a 40px
        // thumb and a progressWidth of 270, x is 250; at a progressWidth of 10, x is pinned to 0.
        float x = progressWidth - thumb.getWidth()/2;

        if (x < 0) x = 0;
        else if (x > contentWidth - thumb.getWidth()) x = contentWidth - thumb.getWidth();

        // Drawn from the view's top edge, not centred on the bar.
        canvas.drawBitmap(thumb, x,
            0, fillPaint);
        textPaint.setStrokeWidth((float) 1.0);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // Below 30 the label is in the progress colour and centred. At 90 or above it is white and
        // centred. In between it is white and ends textMargin before the progress end; there the
        // width is measured from the percent string, while progressLabel is what is drawn.
        if (getProgress()<30){
            // The textColor field is overwritten on every draw, so each branch sets its own
            // colour.
            textColor = getResources().getColor(R.color.public_color_FD2467);
            textPaint.setColor(textColor);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Shifts the baseline so the middle of the text lands on the bar's centre line: half
            // the font's full height, minus its descent below the baseline.
            float offset = (fontMetrics.bottom - fontMetrics.top)/2 - fontMetrics.bottom;
            float baseline = progressRect.centerY() + offset;
            float textWidth = textPaint.measureText(progressLabel);
            canvas.drawText(progressLabel,
                (contentWidth/2 - textWidth/2f), baseline, textPaint);
        }else if (getProgress() >= 90){
            textColor = getResources().getColor(R.color.public_white);
            textPaint.setColor(textColor);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float offset = (fontMetrics.bottom - fontMetrics.top)/2 - fontMetrics.bottom;
            float baseline = progressRect.centerY() + offset;
            float textWidth = textPaint.measureText(progressLabel);
            canvas.drawText(progressLabel,
                (contentWidth/2 - textWidth/2f), baseline, textPaint);
        }else {
            textColor = getResources().getColor(R.color.public_white);
            textPaint.setColor(textColor);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float offset = (fontMetrics.bottom - fontMetrics.top)/2 - fontMetrics.bottom;
            float baseline = progressRect.centerY() + offset;
            float textWidth = textPaint.measureText(text);
            canvas.drawText(progressLabel,
                (progressWidth - textMargin - textWidth), baseline, textPaint);
        }

        canvas.restore();
    }

    /**
     * Only stores the text; it appears on the view's next redraw, such as after a progress change.
     */
    public void setProgressStr(String str) {
        this.progressLabel = str;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputes the same padded width as onMeasure from the new size.
        contentWidth = w - getPaddingRight() - getPaddingLeft();
    }

}
