/*
 * Drops emoji from edits through an InputFilter that checks canEmoji on every change. Because of
 * that check, setCanEmoji applies to the next typed or pasted text without rebuilding the filter
 * array.
 */
package me.jessyan.linkui.commonres.weight.editview;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that can refuse emoji: with setCanEmoji(false) typed or pasted emoji are dropped. The emoji
 * filter stays, first, when other filters (a length limit) are set.
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    private boolean canEmoji = true;
    private InputFilter emojiFilter;

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Walks the inserted range by code point, so a surrogate pair is kept or dropped whole;
        // returning null accepts the text as typed.
        emojiFilter = (source, start, end, dest, dstart, dend) -> {
            if (canEmoji) {
                return null;
            }
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; ) {
                int codePoint = Character.codePointAt(source, i);
                if (!isEmoji(codePoint)) {
                    kept.appendCodePoint(codePoint);
                }
                i += Character.charCount(codePoint);
            }
            // For example, "a" plus one supplementary emoji is 3 chars but keeps 1, so "a" alone
            // is inserted.
            return kept.length() == end - start ? null : kept;
        };
        // Re-applies the current filters so the emoji filter joins any filters set from
        // attributes.
        setFilters(getFilters());
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        if (emojiFilter == null) {
            super.setFilters(filters);
            return;
        }
        // The identity match skips re-adding the filter when the array, for example one from
        // getFilters(), already holds it.
        for (InputFilter filter : filters) {
            if (filter == emojiFilter) {
                super.setFilters(filters);
                return;
            }
        }
        InputFilter[] withEmoji = new InputFilter[filters.length + 1];
        withEmoji[0] = emojiFilter;
        System.arraycopy(filters, 0, withEmoji, 1, filters.length);
        super.setFilters(withEmoji);
    }

    public void setCanEmoji(boolean canEmoji) {
        this.canEmoji = canEmoji;
    }

    private static boolean isEmoji(int codePoint) {
        return Character.isSupplementaryCodePoint(codePoint)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || codePoint == 0xFE0F || codePoint == 0x200D;
    }
}
