/*
 * Stand-in for LabelsView (donkingliang, com.donkingliang.labels.LabelsView), which Maven Central does not
 * serve: a flow layout of one TextView per label, wrapped onto new lines, that reports taps on a label;
 * labels given with a text provider are single-select: a tap (or setSelects) selects one and reports the change.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Lays labels out left to right, wrapping to a new line when the next label would pass the inner
 * width, with a density-scaled gap between labels and between lines. onMeasure wraps only under a
 * bounded width spec, while onLayout always wraps against its given bounds. Each label's tap
 * handling is wired when setLabels builds it.
 */
public class LabelsView extends ViewGroup {
    private static final int GAP_DP = 8;
    private OnLabelClickListener onLabelClickListener;
    private OnLabelSelectChangeListener onLabelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the labels, one TextView each, in list order. */
    public void setLabels(List<String> labels) {
        removeAllViews();
        int pad = gap();
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            final String data = labels.get(i);
            final int position = i;
            label.setText(data);
            label.setPadding(pad, pad / 2, pad, pad / 2);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onLabelClickListener != null) {
                        onLabelClickListener.onLabelClick(label, data, position);
                    }
                }
            });
            addView(label);
        }
    }

    /** Replaces the labels, the provider giving each one's text; a tap selects it. */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        int pad = gap();
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            final int position = i;
            label.setTag(labels.get(i));
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            label.setPadding(pad, pad / 2, pad, pad / 2);
            // In this stub, a tap on a provider-built label only selects it and never calls
            // onLabelClickListener, and a tap on a String label never selects. The library reports
            // label clicks through OnLabelClickListener for both overloads.
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelects(position);
                }
            });
            addView(label);
        }
    }

    /** Selects the labels at these positions (single-select: the last), reporting each change. */
    public void setSelects(int... positions) {
        for (int position : positions) {
            for (int i = 0; i < getChildCount(); i++) {
                TextView label = (TextView) getChildAt(i);
                boolean select = i == position;
                if (label.isSelected() != select) {
                    label.setSelected(select);
                    if (onLabelSelectChangeListener != null) {
                        onLabelSelectChangeListener.onLabelSelectChange(label, label.getTag(), select, i);
                    }
                }
            }
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener l) {
        onLabelSelectChangeListener = l;
    }

    public void setOnLabelClickListener(OnLabelClickListener l) {
        onLabelClickListener = l;
    }

    private int gap() {
        return (int) (GAP_DP * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, y = 0, lineHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (bounded && x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + gap();
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + gap();
            widest = Math.max(widest, x);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + gap();
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + child.getMeasuredWidth(),
                    getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }
}
