/*
 * Formats fen amounts as yuan, shortens large counts with 万 or 亿 units, formats badge counts, and
 * makes 11-digit numbers in text clickable. The price helpers divide by 100, and buildPriceSpan
 * builds on formatPrice. Both count helpers share one truncating scheme that works on the decimal
 * string of an exact BigDecimal quotient. The phone path runs setClickablePhoneText, then
 * buildClickablePhoneSpan, then extractPhoneNumbers, and taps are reported through
 * PhoneClickListener.
 */
package me.jessyan.linkui.commonres.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatter {


    /**
     * 分转为元，格式0
     *
     * @param price
     * @return
     */
    public static String formatWholeYuan(long price) {
        DecimalFormat df = new DecimalFormat("0");
        // Long division truncates toward zero before formatting, so 199 gives "1" and -150 gives
        // "-1".
        return df.format(price / 100);
    }

    /**
     * 分转为元并且元的单位变小的格式
     *
     * @param price
     * @param size
     * @return
     */
    public static SpannableStringBuilder buildPriceSpan(long price, int size) {
        SpannableStringBuilder s = new SpannableStringBuilder();
        s.append("¥");
        s.append(TextFormatter.formatPrice(price));
        AbsoluteSizeSpan priceSigleSizeSpan = new AbsoluteSizeSpan(size);
        // The size span covers only index 0, the ¥ sign, while the digits keep the TextView's
        // size. For example, 990 with size 30 gives "¥9.90" with the ¥ drawn at 30 px.
        s.setSpan(priceSigleSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }


    /**
     * 分转为元，格式0.00
     *
     * @param price
     * @return
     */
    public static String formatPrice(Long price) {
        DecimalFormat df = new DecimalFormat("0.00");
        // price is unboxed, so it must be non-null. The double quotient is rounded to two places
        // with DecimalFormat's default HALF_EVEN mode: 12345 gives "123.45" and 5 gives "0.05".
        return df.format(price.doubleValue() / 100.00);
    }

    /**
     * 表示十级的string
     *
     * @param value
     * @return
     */
    public static String toTenthsString(long value) {
        // Integer division drops the last digit, so 57 gives "5" and -57 gives "-5".
        return value / 10 + "";
    }


    /**
     * 根据liveCount的大小，自动处理得到相应的StringBuffer
     *
     * @param liveCount 0-9999直接输出
     *                  10000-99999999，显示：N万
     *                  100000000-，显示：N亿
     * @return
     */
    public static StringBuffer formatCompactCount(long liveCount) {
        StringBuffer countStr = new StringBuffer();
        BigDecimal tenThousand = new BigDecimal("10000");
        BigDecimal hundredMillion = new BigDecimal("100000000");
        BigDecimal newValue = new BigDecimal(liveCount);

        String str = "";
        String company = "";

        // Values below 10000, negatives included, are printed unchanged. Values from 10000 up to
        // 99999999 take the second branch, and larger ones take the third.
        if (newValue.compareTo(tenThousand) == -1) {
            str = newValue.toString();

        } else if ((newValue.compareTo(tenThousand) == 0 && newValue.compareTo(tenThousand) == 1) || newValue.compareTo(hundredMillion) == -1) {
            // Dividing by a power of ten always has an exact quotient, so divide without a scale
            // does not throw here. An even quotient keeps scale 0, so 20000 gives "2".
            str = newValue.divide(tenThousand).toString();
            company = "万";
        } else if (newValue.compareTo(hundredMillion) == 0 || newValue.compareTo(hundredMillion) == 1) {
            // For example, 150000000 divides to 1.5 and gives "1.5亿".
            str = newValue.divide(hundredMillion).toString();
            company = "亿";
        }
        if (!"".equals(str)) {
            //校验浮点值
            int isTrue = str.indexOf(".");          //判断浮点值，isTrue==-1表示不是浮点数
            if (isTrue == -1) {
                countStr.append(str);                      //如果是整数直接显示
                countStr.append(company);
            } else {
                //判断小数点后第一位是否为0
                if (!(str.substring(isTrue + 1, isTrue + 2).equals("0"))) {
                    countStr.append(str.substring(0, isTrue + 2));       //不为0保留一位小数
                    countStr.append(company);
                } else {
                    countStr.append(str.substring(0, isTrue));       //为0返回整数部分
                    countStr.append(company);
                }
            }
        }

        if (countStr.length() == 0) {
            countStr.append("0");
        }
        return countStr;
    }

    /**
     * 返回一个StringBuffer类型的计数文本
     * 如果isLimit == true，大于等于100的返回99+
     * 如果isLimit==false，则按万、亿单位显示
     *
     * @param liveCount 统计数目
     * @param isLimit   是否限制位数，true：大于等于100的返回99+，false：按万、亿单位显示
     * @return
     */
    public static StringBuffer formatBadgeCount(long liveCount, Boolean isLimit) {
        StringBuffer countStr = new StringBuffer();
        BigDecimal hundred = new BigDecimal("100");
        BigDecimal tenThousand = new BigDecimal("10000");
        BigDecimal hundredMillion = new BigDecimal("100000000");
        BigDecimal newValue = new BigDecimal(liveCount);

        // isLimit is unboxed, so a null value throws NullPointerException.
        if (isLimit) {
            // 表示超过99的显示 99+
            if (newValue.compareTo(hundred) == 0 || newValue.compareTo(hundred) == 1) {
                // For example, 250 gives "99+" and 99 gives "99"; negative counts are appended as
                // they are.
                return countStr.append("99+");
            } else {
                return countStr.append(liveCount);
            }
        } else {
            // Without a limit, the result matches formatCompactCount for the same value.
            String str = "";
            String unite = "";

            if (newValue.compareTo(tenThousand) == -1) {
                str = newValue.toString();

            } else if ((newValue.compareTo(tenThousand) == 0 && newValue.compareTo(tenThousand) == 1) || newValue.compareTo(hundredMillion) == -1) {
                str = newValue.divide(tenThousand).toString();
                unite = "万";
            } else if (newValue.compareTo(hundredMillion) == 0 || newValue.compareTo(hundredMillion) == 1) {
                str = newValue.divide(hundredMillion).toString();
                unite = "亿";
            }
            if (!"".equals(str)) {
                //校验浮点值
                int isTrue = str.indexOf(".");          //判断浮点值，isTrue==-1表示不是浮点数
                if (isTrue == -1) {
                    countStr.append(str);                      //如果是整数直接显示
                    countStr.append(unite);
                } else {
                    //判断小数点后第一位是否为0
                    if (!(str.substring(isTrue + 1, isTrue + 2).equals("0"))) {
                        countStr.append(str.substring(0, isTrue + 2));       //不为0保留一位小数
                        countStr.append(unite);
                    } else {
                        countStr.append(str.substring(0, isTrue));       //为0返回整数部分
                        countStr.append(unite);
                    }
                }
            }
            if (countStr.length() == 0) {
                countStr.append("0");
            }
            return countStr;
        }


    }

    /**
     * 给文字中的11位电话号码设置可点击事件
     *
     * @param textView
     * @param text
     * @param clickListener
     */
    public static void setClickablePhoneText(TextView textView, String text, PhoneClickListener clickListener) {
        SpannableString spannableString = buildClickablePhoneSpan(text, clickListener);

        textView.setText(spannableString);
        // The transparent highlight hides the press background, and LinkMovementMethod is what
        // lets the ClickableSpans receive taps.
        textView.setHighlightColor(Color.TRANSPARENT); // 选择的条目背景色
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static SpannableString buildClickablePhoneSpan(String textStr, PhoneClickListener listener) {
        SpannableString spannableString = new SpannableString(textStr);

        // 未获取到数字源时，直接显示源文本
        List<String> phoneNumbers = extractPhoneNumbers(textStr);
        // Text without an 11-digit run comes back unchanged and without spans.
        if (phoneNumbers.size() <= 0) {
            return spannableString;
        }

        int searchFrom = 0;
        for (String phone : phoneNumbers) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // super keeps the default link styling, such as the underline, and the colour
                    // is then replaced with #FF4A82.
                    ds.setColor(Color.parseColor("#FF4A82"));
                }

                @Override
                public void onClick(View widget) {
                    // 回调点击的号码
                    listener.onPhoneClick(phone);
                }
            };
            // searchFrom moves past each located number, so a number that appears twice maps to
            // its later position on the next pass. The span length is fixed at 11 to match the
            // pattern.
            int start = textStr.indexOf(phone, searchFrom);
            spannableString.setSpan(clickableSpan, start, start + 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            searchFrom = start + 11;
        }

        return spannableString;
    }


    /**
     * 提取文本中的电话号码
     */
    private static List<String> extractPhoneNumbers(String textStr) {
        List<String> phones = new ArrayList<>();
        // Matches are non-overlapping runs of exactly 11 digits with no boundary check. A 22-digit
        // run yields two entries, and a 12-digit run yields its first 11 digits.
        Matcher m = Pattern.compile("(\\d{11})").matcher(textStr);
        while (m.find()) {
            phones.add(m.group(1).toString());
        }
        return phones;
    }


    /**
     * Receives the 11-digit string of the tapped span.
     */
    public interface PhoneClickListener {
        void onPhoneClick(String phone);
    }
}
