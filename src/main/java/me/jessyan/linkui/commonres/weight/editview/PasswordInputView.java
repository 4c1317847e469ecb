/*
 * Configures itself in the constructor as a numeric password field capped at six characters by a
 * LengthFilter. A TextWatcher then reports the text to the listener whenever it reaches that
 * length.
 */
package me.jessyan.linkui.commonres.weight.editview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The 6-digit pay password field: digits only, hidden; the listener gets the password once the sixth digit is in.
 */
public class PasswordInputView extends AppCompatEditText {

    private static final int LENGTH = 6;

    private InputListener inputListener;

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Replaces any filters set from XML attributes, so the six-character cap is the only
        // filter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves six characters, so deleting one digit and
                // typing another calls the listener again; a null listener is simply skipped.
                if (s.length() == LENGTH && inputListener != null) {
                    inputListener.onInputComplete(s.toString());
                }
            }
        });
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public interface InputListener {
        void onInputComplete(String password);
    }
}
