/*
 * Filters edits to a numeric field so it keeps only digits and a single point, with at most two
 * decimals and a value no greater than maxValue. Returning "" drops the typed text, returning
 * dest.subSequence(dstart, dend) keeps the replaced range unchanged, and returning newSource
 * accepts the edit. One branch handles text with no point yet, the other text that already has
 * one.
 */
package me.jessyan.linkui.commonres.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Describe: 只能输入数字和小数过滤器（小数点后两位）
 */
public class DecimalInputFilter implements InputFilter {
    //小数点后的位数
    private static final int DECIMAL_DIGITS = 2;
    private static final String POINT = ".";
    private static final String ZERO = "0";
    /**
     * Defaults to Integer.MAX_VALUE until setMaxValue lowers it.
     */
    private double maxValue = Integer.MAX_VALUE;
    /**
     * Matches strings made only of digits and points, including the empty string.
     */
    Pattern pattern = Pattern.compile("([0-9]|\\.)*");

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        Timber.e("filter---source = " + source + " start = " + start + " end = " + end + " dest = " + dest + " dstart = " + dstart + " dend = " + dend);

        String newSource = source.toString();
        String originalText = dest.toString();
        // Deleting gives an empty source, and returning "" lets the deletion go through.
        if (TextUtils.isEmpty(newSource)) {
            return "";
        }
        Matcher matcher = pattern.matcher(source);
        if (!originalText.contains(POINT)) {
            // After a lone "0" only a point is accepted, so "0" then "5" never becomes "05".
            if (originalText.equals(ZERO) && !newSource.equals(POINT)) {
                return "";
            } else if (!matcher.matches()) {
                return "";
            } else {
                if (POINT.equals(newSource)) { //输入小数点的情况
                    // A point is refused on empty text, so input can't begin with ".".
                    if (TextUtils.isEmpty(originalText)) {
                        return "";
                    }
                    // Counts the characters that would follow the point: in "12345" with the
                    // cursor at 2, three remain, so the point is refused.
                    if (dest.length() - dstart > DECIMAL_DIGITS) { //插入小数点后，其后的位数超过了DECIMAL_DIGITS
                        return "";
                    }
                }
            }
            // 限制最大值
            try {
                // Parses the old text with the new text appended at the end: "99" plus "9" gives
                // 999, which is checked against maxValue.
                if (Double.parseDouble(originalText + newSource) > maxValue) {
                    return dest.subSequence(dstart, dend);
                }
            } catch (NumberFormatException e) {
                // Text that does not parse as a number keeps the old content unchanged.
                return dest.subSequence(dstart, dend);
            }
            return newSource;
        } else if (!matcher.matches()) {
            return "";
        } else
            if (POINT.equals(newSource)) { //已经存在小数点的情况下，不能再输入小数点
            return "";
        } else {  //已经存在小数点
            // Decimals after the edit are the digits already after the point, minus those
            // replaced, plus those typed. The limit applies only when the cursor is after the
            // point.
            int index = originalText.indexOf(POINT);
            // For example, "1.23" already has 2 digits after the point at index 1, so typing
            // another digit after the point is dropped.
            if (dstart > index && originalText.length() - index - 1 - (dend - dstart) + newSource.length() > DECIMAL_DIGITS) {
                return dest.subSequence(dstart, dend);
            }
            // 限制最大值
            if (Double.parseDouble(originalText + newSource) > maxValue) {
                return dest.subSequence(dstart, dend);
            }
            return newSource;
        }
    }
}
