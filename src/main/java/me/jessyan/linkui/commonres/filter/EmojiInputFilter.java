/*
 * Rejects the whole inserted text if any character is a surrogate or an "other symbol", which
 * blocks emoji.
 */
package me.jessyan.linkui.commonres.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 处理EditText输入表情的问题
 */
public class EmojiInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int index = start; index < end; index++) {
            int type =  Character.getType(source.charAt(index));
            //判断是否为表情符号
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
              return "";
            }
        }
        // Returning null tells Android to accept the source unchanged.
        return null;
    }
}
