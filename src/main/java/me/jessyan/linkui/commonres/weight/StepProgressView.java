/*
 * Draws a tiered progress bar. It consists of a background bar, a label, dot and price for each
 * step value after the first, and a rounded bubble showing the current count plus "人" at a
 * position interpolated along the bar. setSteps supplies parallel threshold and price arrays, and
 * setProgressComplete supplies the current value; both invalidate. onDraw derives one step spacing
 * and paints the background bar, then the steps, then the bubble, so later layers cover earlier
 * ones. stepPrices must be at least as long as stepValues, since drawSteps indexes both with the
 * same i. stepValues is read as ascending, since the bubble's segment is the first value above
 * progress.
 */
package me.jessyan.linkui.commonres.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.R;

public class StepProgressView extends View {
    /**
     * backgroundPaint marks unreached parts, completePaint reached parts, and currentPaint fills
     * the bubble.
     */
    private Paint backgroundPaint, completePaint, currentPaint;
    private TextPaint textPaint;
    /**
     * Resource dimensions are read once at field initialization and cast to int, dropping any
     * fraction of a pixel.
     */
    private int labelHeight = (int) getResources().getDimension(R.dimen.public_height_30mm);
    private int marginLeft = (int) getResources().getDimension(R.dimen.public_mar_left_20mm);
    private int dotRadius = (int) getResources().getDimension(R.dimen.public_mar_left_10mm);
    private int barRadius = (int) getResources().getDimension(R.dimen.public_radius_4mm);
    private int bubbleWidth = (int) getResources().getDimension(R.dimen.public_width_62mm);
    private int bubbleHeight = (int) getResources().getDimension(R.dimen.public_height_28mm);
    private int viewHeight = (int) getResources().getDimension(R.dimen.public_height_116mm);
    /**
     * The horizontal distance between adjacent steps. It is recomputed on each onDraw and also
     * read by drawStepLabel to size label boxes.
     */
    float stepWidth = 0;
    /**
     * Both arrays stay empty until setSteps supplies them.
     */
    private int[] stepValues = new int[0];
    private int[] stepPrices = new int[0];
    private int progress;

    public StepProgressView(Context context, int steps, int progress) {
        super(context);
        // Progress is stored before the paints exist, since nothing here draws yet.
        this.progress = progress;
        initPaints();
    }

    // 构造函数重载...

    public StepProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public StepProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public StepProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    private void initPaints() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(getResources().getColor(R.color.public_color_EEEEEC));

        completePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        completePaint.setStyle(Paint.Style.FILL);
        completePaint.setColor(getResources().getColor(R.color.public_color_FFC438));

        currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        currentPaint.setStyle(Paint.Style.FILL);
        currentPaint.setColor(getResources().getColor(R.color.public_color_FFC438));

        // Center alignment makes every drawText x coordinate the middle of the text. The size set
        // here is replaced before each actual text draw.
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(26f);//调文字接口
        textPaint.setTypeface(Typeface.DEFAULT_BOLD); //设置成粗体字体
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width starts from the last measured width, so only EXACTLY takes it from the spec, and
        // AT_MOST can only shrink it. Height defaults to viewHeight and follows the same rule; for
        // example, an AT_MOST limit below viewHeight wins.
        int width = getMeasuredWidth();
        int height = viewHeight;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //代码实现左右留白
        stepWidth = (getMeasuredWidth() - 2 * marginLeft) / (stepValues.length - 1);
        // stepWidth uses integer division: width 700, marginLeft 20 and 4 steps give (700 - 40) /
        // 3 = 220. Step i is then drawn at x = 220 * i from the view's left edge.
        drawBackgroundBar(canvas, stepWidth, stepValues.length);
        drawSteps(canvas, stepWidth, stepValues.length);
        drawCurrentBubble(canvas, stepWidth, progress);
    }

    public void setSteps(int[] stepValues, int[] stepPrices) {
        // The arrays are kept as given, so later changes to them appear at the next redraw.
        this.stepValues = stepValues;
        this.stepPrices = stepPrices;
        invalidate(); // 重新绘制控件
    }

    public void setProgressComplete(int progress) {
        this.progress = progress;
        invalidate();  // 重新绘制控件
    }

    public int getProgressComplete() {
        return progress;
    }

    @Override
    public void setBackgroundColor(@ColorInt int backgroundColor) {
        // This recolors the bar paint rather than the View background. No invalidate runs, so the
        // change shows only at the next draw, as with the other two color setters.
        backgroundPaint.setColor(backgroundColor);
    }

    public void setCompleteColor(@ColorInt int completeColor) {
        completePaint.setColor(completeColor);
    }

    public void setCurrentColor(@ColorInt int currentColor) {
        currentPaint.setColor(currentColor);
    }

    /**
     * 绘制背景横条
     *
     * @param canvas     画布对象
     * @param stepWidth  每级的长度
     * @param stepsCount 总级数
     */
    private void drawBackgroundBar(Canvas canvas, float stepWidth, int stepsCount) {
        float x0 = marginLeft;
        // The bar is barRadius thick and centered on viewHeight, not the measured height. With
        // integer halving, viewHeight 116 and barRadius 4 give y from 56 to 60.
        float y0 = (viewHeight - barRadius) / 2;
        float x1 = getWidth() - marginLeft;
        float y1 = (viewHeight - barRadius) / 2 + barRadius;
        canvas.drawRect(x0, y0, x1, y1, backgroundPaint);
    }

    /**
     * 绘制已完成的进度条
     *
     * @param canvas    画布对象
     * @param fromX     开始坐标
     * @param toX       结束坐标
     * @param stepValue 该段对应的分级值
     */
    private void drawProgressSegment(Canvas canvas, float fromX, float toX, int stepValue) {
        float x0 = fromX;
        float y0 = (bubbleHeight - barRadius) / 2;
        float x1 = toX;
        float y1 = (bubbleHeight - barRadius) / 2 + barRadius;
        canvas.drawRect(x0, y0, x1, y1, progress > stepValue ? completePaint : backgroundPaint);
    }

    /**
     * 绘制所有的分级控点
     *
     * @param canvas     画布对象
     * @param stepWidth  每级宽度
     * @param stepsCount 总级数
     */
    private void drawSteps(Canvas canvas, float stepWidth, int stepsCount) {
        // Index 0 is the bar's origin and gets no label, dot or price. With {0, 10, 20, 30}, only
        // 10, 20 and 30 are drawn, at stepWidth, 2·stepWidth and 3·stepWidth.
        for (int i = 0; i < stepsCount; i++) {
            if (i > 0) {
                // 画控点
                drawStepLabel(canvas, stepWidth * i, stepValues[i], stepPrices[i]);
            }
        }
    }

    /**
     * 绘制当前进度气泡位置
     *
     * @param canvas    画布对象
     * @param stepWidth 每级宽度
     * @param progress  当前进度值
     */
    private void drawCurrentBubble(Canvas canvas, float stepWidth, int progress) {
        // The first step value above progress picks the segment; at or past the last value the
        // bubble is pinned to the right end. Below stepValues[1] the first segment is taken, so a
        // progress under stepValues[0] puts the bubble at the bar's start.
        for (int i = 1; i < stepValues.length; i++) {
            // This branch runs either when progress is below the current value or when the loop
            // reaches the last value and progress has met or passed it. Either way the method
            // returns after drawing, so the bubble is drawn at most once.
            if (progress < stepValues[i] || ((i == stepValues.length - 1) && progress >= stepValues[stepValues.length - 1])) {
                if (i == stepValues.length - 1 && progress >= stepValues[stepValues.length - 1]) {
                    // At or past the last value, the bubble's right edge sits at width -
                    // marginLeft. Its left edge is clamped to marginLeft when the bubble is wider
                    // than the bar.
                    float x0 = getWidth() - marginLeft - bubbleWidth;
                    float x1 = getWidth() - marginLeft;
                    float y0 = (viewHeight - bubbleHeight) / 2;
                    float y1 = y0 + bubbleHeight;
                    // The completed bar fills from marginLeft up to the bubble's left edge, with
                    // the same thickness and position as the background bar.
                    canvas.drawRect(marginLeft, (viewHeight - barRadius) / 2, x0 < marginLeft ? marginLeft : x0, (viewHeight - barRadius) / 2 + barRadius, completePaint);
                    // 画气泡圆角矩形框
                    RectF rectF = new RectF(x0 < marginLeft ? marginLeft : x0, y0, x1, y1);
                    canvas.drawRoundRect(rectF, AutoSizeUtils.mm2px(getContext(), 31), AutoSizeUtils.mm2px(getContext(), 31), currentPaint);
                    // 画进度文字
                    textPaint.setColor(getResources().getColor(R.color.public_white));
                    textPaint.setTextSize(AutoSizeUtils.mm2px(getContext(), 18));
                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    // This centers text vertically: the baseline sits (bottom - top) / 2 - bottom
                    // below the rect center. With top -20 and bottom 5, that is 12.5 - 5 = 7.5
                    // pixels below.
                    float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
                    float offY = fontTotalHeight / 2 - fontMetrics.bottom;
                    float newY = rectF.centerY() + offY;
                    canvas.drawText(progress + "人", rectF.centerX(), newY, textPaint);
                    return;
                } else {
                    // The bubble center is interpolated linearly inside segment i - 1..i, using
                    // double division so the fraction is not truncated. With {0, 10, 20, 30},
                    // stepWidth 220 and progress 15, i = 2 and x0 = 220 + 220 × 0.5 = 330.
                    float x0 = stepWidth * (i - 1) + ((float) ((stepWidth) * ((progress - stepValues[i - 1]) / (double) ((stepValues[i]) - (stepValues[i - 1])))));
                    // bubbleWidth / 2 is integer division, so an odd width loses half a pixel on
                    // each side.
                    float x1 = x0 + bubbleWidth / 2;
                    float x2 = x0 - bubbleWidth / 2;
                    float y0 = (viewHeight - bubbleHeight) / 2;
                    float y1 = y0 + bubbleHeight;
                    // The completed bar runs from marginLeft to the bubble's left edge, clamped so
                    // it never starts right of its end.
                    canvas.drawRect(marginLeft, (viewHeight - barRadius) / 2, x2 < marginLeft ? marginLeft : x2, (viewHeight - barRadius) / 2 + barRadius, completePaint);
                    // 画气泡圆角矩形框
                    RectF rectF = new RectF(x2 < marginLeft ? marginLeft : x2, y0, x2 < marginLeft ? marginLeft + bubbleWidth : x1, y1);
                    canvas.drawRoundRect(rectF, AutoSizeUtils.mm2px(getContext(), 31), AutoSizeUtils.mm2px(getContext(), 31), currentPaint);
                    // 画进度文字
                    textPaint.setColor(getResources().getColor(R.color.public_white));
                    textPaint.setTextSize(AutoSizeUtils.mm2px(getContext(), 18));
                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
                    float offY = fontTotalHeight / 2 - fontMetrics.bottom;
                    float newY = rectF.centerY() + offY;
                    canvas.drawText(progress + "人", rectF.centerX(), newY, textPaint);
                    return;
                }
            }
        }
    }

    /**
     * 画每个分级的控点
     *
     * @param label 分级人数
     */
    private void drawStepLabel(Canvas canvas, float centerX, int label, int price) {
        // The last step value reads "N人及以上" and sits flush against the view's right edge: a
        // centered string in a box exactly its own width ends at getWidth(). Other values sit
        // centered on centerX in a box stepWidth wide. Every step then gets a dot at viewHeight /
        // 2, filled as complete only when progress is strictly greater than the label, followed by
        // its price and "元" in the band below.
        if (label == stepValues[stepValues.length - 1]) {
            // 画文字
            textPaint.setColor(getResources().getColor(R.color.public_color_666666));
            textPaint.setTextSize(AutoSizeUtils.mm2px(getContext(), 21));
            String content1 = label + "人及以上";
            float width1 = textPaint.measureText(content1);
            RectF textRect1 = new RectF(getWidth() - width1, 0, getWidth(), labelHeight);
            Paint.FontMetrics fontMetrics1 = textPaint.getFontMetrics();
            float fontTotalHeight1 = fontMetrics1.bottom - fontMetrics1.top;
            float offY1 = fontTotalHeight1 / 2 - fontMetrics1.bottom;
            float newY1 = textRect1.centerY() + offY1;
            canvas.drawText(content1, textRect1.centerX(), newY1, textPaint);
        } else {
            // 画文字
            RectF textRect = new RectF(centerX - stepWidth / 2, 0, centerX + stepWidth / 2, labelHeight);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
            float offY = fontTotalHeight / 2 - fontMetrics.bottom;
            float newY = textRect.centerY() + offY;
            textPaint.setColor(getResources().getColor(R.color.public_color_666666));
            textPaint.setTextSize(AutoSizeUtils.mm2px(getContext(), 21));
            canvas.drawText(label + "人", textRect.centerX(), newY, textPaint);
        }
        // 画圆形
        canvas.drawCircle(centerX, viewHeight / 2 - dotRadius + dotRadius, dotRadius, progress > label ? completePaint : backgroundPaint);
        //画价格
        textPaint.setColor(getResources().getColor(R.color.public_color_E63324));
        textPaint.setTextSize(AutoSizeUtils.mm2px(getContext(), 26));
        // The price box spans its text width left of centerX, so the centered price ends at
        // centerX. The "元" box starts at centerX, placing the pair on either side of the dot.
        float width = textPaint.measureText(String.valueOf(price));
        RectF textRect = new RectF(centerX - width, viewHeight - labelHeight, centerX, viewHeight);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
        float offY = fontTotalHeight / 2 - fontMetrics.bottom;
        float newY = textRect.centerY() + offY;
        canvas.drawText(String.valueOf(price), textRect.centerX(), newY, textPaint);
        //画元
        textPaint.setColor(getResources().getColor(R.color.public_color_666666));
        textPaint.setTextSize(AutoSizeUtils.mm2px(getContext(), 21));
        float width2 = textPaint.measureText("元");
        RectF textRect2 = new RectF(centerX, viewHeight - labelHeight, width2 + centerX, viewHeight);
        // "元" reuses the price's baseline newY, so both share one line despite different text
        // sizes.
        canvas.drawText("元", textRect2.centerX(), newY, textPaint);
    }
}
