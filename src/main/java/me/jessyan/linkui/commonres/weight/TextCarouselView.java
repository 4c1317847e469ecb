/*
 * Cycles through a list of strings in a TextSwitcher on a Handler timer, coloring every digit and
 * every "." after the first character in each string it shows. setTextStillTime must run before
 * startScrolling or stopScrolling, because the handler is created only there. startScrolling posts
 * MSG_SCROLL, and each MSG_SCROLL shows the next string and reposts itself after the still time.
 * stopScrolling posts MSG_STOP, which removes the pending scroll. setAnimTime installs the
 * slide-in and slide-out animations used for each switch.
 */
package me.jessyan.linkui.commonres.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.R;

public class TextCarouselView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * state changes only in startScrolling and stopScrolling, and isScrolling and isStopped read
     * it.
     */
    Integer delay;
    private static final int MSG_SCROLL = 0;
    private static final int MSG_STOP = 1;
    private static final int STATE_STOPPED = 2;
    private static final int STATE_RUNNING = 3;
    private Handler handler;
    private int currentIndex;
    private ArrayList<String> texts;
    private OnItemClickListener listener;
    private Context context;
    /**
     * Field initializers run after the TextSwitcher super constructor, so getContext() is
     * available here.
     */
    private float textSize = AutoSizeUtils.mm2px(getContext(), 26);
    private int padding = 5, textColor = Color.BLACK, state;

    public TextCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        state = STATE_STOPPED;
        // Starting at -1 lets the first MSG_SCROLL increment to index 0; -1 also tells the click
        // handler that nothing has been shown yet.
        currentIndex = -1;
        // context must be set before initFactory, because setFactory makes ViewSwitcher build its
        // two child views at once through makeView.
        this.context = context;
        texts = new ArrayList<>();
        initFactory();
    }

    /**
     * Only views created by makeView after this call use the new size, padding and color; the two
     * views built during construction keep their values.
     */
    public void setTextStyle(float size, int padding, int color) {
        this.textSize = size;
        this.padding = padding;
        this.textColor = color;
    }

    public TextCarouselView(Context context) {
        this(context, null);
        this.context = context;
    }

    private void initFactory() {
        this.setFactory(this);
    }

    public void setAnimTime(long animDuration) {
        //设置动画
        TranslateAnimation  slideInLeft = new TranslateAnimation( 0, 0, animDuration, 0);
        slideInLeft.setDuration(animDuration);
        slideInLeft.setInterpolator(new AccelerateInterpolator());

        TranslateAnimation   mSlideOutLeft = new TranslateAnimation(0, 0, 0, -animDuration);
        mSlideOutLeft.setDuration(animDuration);
        mSlideOutLeft.setInterpolator(new AccelerateInterpolator());

        setInAnimation( slideInLeft);
        setOutAnimation(mSlideOutLeft);
    }

    @SuppressLint("HandlerLeak")
    public void setTextStillTime(long textStillTime) {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_SCROLL:
                        if (texts.size() > 0) {
                            //设置数字颜色
                            currentIndex++;
                            // currentIndex only grows, and the modulo wraps it. With 3 strings and
                            // currentIndex 4, texts[1] is shown.
                            String text = texts.get(currentIndex % texts.size());
                            SpannableStringBuilder builder = new SpannableStringBuilder(text);
                            for (int index = 0; index < text.length(); index++) {
                                if (Character.isDigit(text.charAt(index))) {
                                    ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.public_color_FD2467));
                                    //ForegroundColorSpan不能复用，要不然不生效
                                    builder.setSpan(colorSpan2, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字的颜色
                                }
                            }
                            //小数点
                            if (text.contains(".")) {
                                int dotIndex = 0;
                                for (int i = 0; i < text.length(); i++) {
                                    // The search starts after the previous match, so it begins at
                                    // index 1 and stops once no further "." is found.
                                    dotIndex = text.indexOf(".", dotIndex + 1);
                                    if (dotIndex <= 0) break;
                                    ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.public_color_FD2467));
                                    //ForegroundColorSpan不能复用，要不然不生效
                                    builder.setSpan(colorSpan2, dotIndex, dotIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字的颜色
                                }
                            }
                            setText(builder);
                        }
                        // The repost happens even for an empty list, so the loop keeps running and
                        // picks up strings set later.
                        handler.sendEmptyMessageDelayed(MSG_SCROLL, textStillTime);
                        break;
                    case MSG_STOP:
                        handler.removeMessages(MSG_SCROLL);
                        break;
                }
            }
        };

    }

    public void setTextList(List<String> list) {
        this.texts.clear();
        this.texts.addAll(list);
        // Resetting to -1 makes the next tick start from the first string of the new list.
        currentIndex = -1;
    }

    public void startScrolling() {
        state = STATE_RUNNING;
        // Removing pending scrolls first keeps repeated starts from running two timer chains.
        handler.removeMessages(MSG_SCROLL);
        handler.sendEmptyMessage(MSG_SCROLL);
    }

    public void stopScrolling() {
        state = STATE_STOPPED;
        handler.sendEmptyMessage(MSG_STOP);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL
                | Gravity.LEFT);
        textView.setMaxLines(1);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setClickable(true);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the wrapped position of the string currently shown, not
                // the raw counter.
                if (listener != null && texts.size() > 0 && currentIndex != -1)
                    listener.onItemClick(currentIndex % texts.size());
            }
        });
        return textView;
    }


    void setView(int delay) {
        this.delay = delay;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public boolean isScrolling() {
        return state == STATE_RUNNING;
    }

    public boolean isStopped() {
        return state == STATE_STOPPED;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing every queued message ends the self-reposting loop once the view is detached;
        // state is left unchanged.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    public int getCurrentId() {
        return currentIndex;
    }

    public void setCurrentId(int index) {
        this.currentIndex = index;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void resetState(){

    }
}
