/*
 * Draws a drawable inside a line of text and paints this span's own label centred on top of it in
 * white 24-unit text. The characters the span covers are never drawn themselves.
 */
package com.dravivia.module_mall.mvp.ui.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ImageSpan;

import com.dravivia.module_mall.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TextImageSpan extends ImageSpan {
    private String text;
    private Paint textPaint;

    public TextImageSpan(Context context, Drawable d, String text) {
        super(d);
        this.text = text;
        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(AutoSizeUtils.mm2px(context, 24));
        textPaint.setColor(context.getResources().getColor(R.color.public_white));
        textPaint.setStrokeWidth(1);
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable(); //获取图片
        canvas.save(); //保存画布
        int trasY = ((bottom - top) - b.getBounds().bottom)/2 + top;//计算y方向的位移
        canvas.translate(x,trasY);//绘制图片位置
        b.draw(canvas);
        canvas.restore();//别忘了恢复画布
        // Centres the label horizontally across the drawable's width.
        float x1 = x + (b.getBounds().right-textPaint.measureText(this.text))/2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // A baseline that places the middle of the text's font box at the drawable's vertical
        // middle; it is then shifted by the same trasY.
        float bitMap_C_Y = (fm.bottom - fm.top)/2-fm.bottom+b.getBounds().bottom/2;
        canvas.drawText(this.text, x1, bitMap_C_Y+trasY,textPaint);
    }
}
