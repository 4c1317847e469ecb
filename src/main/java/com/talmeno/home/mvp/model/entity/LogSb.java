/*
 * Wraps one styled log line so that the marquee view can show it. marqueeMessage returns the
 * SpannableStringBuilder itself, so the line keeps its spans.
 */
package com.talmeno.home.mvp.model.entity;

import android.text.SpannableStringBuilder;

import com.sunfusheng.marqueeview.IMarqueeItem;

public class LogSb implements IMarqueeItem {

    private SpannableStringBuilder log;

    @Override
    public CharSequence marqueeMessage() {
        return log;
    }

    public LogSb(SpannableStringBuilder log) {
        this.log = log;
    }

    public SpannableStringBuilder getLog() {
        return log;
    }

    public void setLog(SpannableStringBuilder log) {
        this.log = log;
    }

}
