/*
 * A FrameLayout that inflates the shared view_empty layout into itself in each constructor and
 * keeps its empty_ll child, so callers can reveal it with show().
 */
package me.jessyan.linkui.commonres.load;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.jessyan.linkui.commonres.R;

public class EmptyLayout extends FrameLayout {
    View emptyLayout;
    public EmptyLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public EmptyLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EmptyLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView(){
        // Inflating with this as the root attaches the layout at once, which lets the next
        // findViewById find empty_ll.
        LayoutInflater.from(getContext()).inflate(R.layout.view_empty,this);
        emptyLayout = findViewById(R.id.empty_ll);
    }

    /**
     * Only makes the child visible; nothing in this class hides it again.
     */
    public void show(){
        emptyLayout.setVisibility(View.VISIBLE);
    }
}
