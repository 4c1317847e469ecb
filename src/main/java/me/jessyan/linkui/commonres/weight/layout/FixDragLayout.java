/*
 * A FrameLayout that lets a child keep a gesture once it becomes a drag along the configured
 * android:orientation. The drag starts when the move passes the touch slop and exceeds the
 * cross-axis distance; from then on the parent chain is asked not to intercept until the gesture
 * ends. Down records the anchor, moves update the flag, and up or cancel clear it and release the
 * parent. Interception itself is left to FrameLayout.
 */
package me.jessyan.linkui.commonres.weight.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import me.jessyan.linkui.commonres.R;

public class FixDragLayout extends FrameLayout {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int orientation = HORIZONTAL;

    private float downX = 0f;
    private float downY = 0f;

    private boolean dragging = false;
    private float touchSlop;

    public FixDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FixDragLayout);
        orientation = typedArray.getInt(R.styleable.FixDragLayout_android_orientation, HORIZONTAL);
        typedArray.recycle();
    }

    public FixDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FixDragLayout);
        orientation = typedArray.getInt(R.styleable.FixDragLayout_android_orientation,HORIZONTAL);
        typedArray.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e){
        switch(e.getAction()){
            case MotionEvent.ACTION_MOVE:
                if(!dragging){
                    float x = Math.abs(e.getX() - downX);
                    float y = Math.abs(e.getY() - downY);
                    // The main axis must beat both the slop and the other axis; for example, with
                    // dx 40 and dy 50 horizontal mode stays false, so the parent may still take a
                    // vertical scroll.
                    if (orientation == HORIZONTAL)
                        dragging = x > touchSlop && x > y;
                    else if (orientation == VERTICAL)
                        dragging = y > touchSlop && y > x;
                }
                // Passes the flag rather than true, so before the slop is crossed the parent can
                // still claim the gesture; once set, the flag holds until up or cancel.
                getParent().requestDisallowInterceptTouchEvent(dragging);
                break;
            // Later moves measure their distances from this anchor.
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                dragging = false;
                break;
            // Both end paths clear the flag and hand interception back to the parent, so the next
            // gesture starts unlocked.
            case MotionEvent.ACTION_UP:
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onInterceptTouchEvent(e);
    }
}
