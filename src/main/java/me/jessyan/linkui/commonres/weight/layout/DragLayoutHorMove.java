/*
 * A FrameLayout that watches touches on their way to its children and tracks whether a gesture is
 * a drag along the orientation read from android:orientation. On each move it asks the parent
 * chain not to intercept. Up and cancel clear the flag and release the parent again. In vertical
 * mode, setHorMove(true) stops vertical moves from starting a drag. The return value is always the
 * FrameLayout default, so the drag flag is tracked but never used to take events itself.
 */
package me.jessyan.linkui.commonres.weight.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import me.jessyan.linkui.commonres.R;

public class DragLayoutHorMove extends FrameLayout {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int orientation = HORIZONTAL;

    private float downX = 0f;
    private float downY = 0f;

    private boolean dragging = false;
    private float touchSlop;
    private boolean horMove = false;

    public DragLayoutHorMove(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Platform minimum movement in pixels before a gesture counts as a drag.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FixDragLayout);
        // Falls back to HORIZONTAL when the attribute is absent.
        orientation = typedArray.getInt(R.styleable.FixDragLayout_android_orientation, HORIZONTAL);
        typedArray.recycle();
    }

    public DragLayoutHorMove(Context context, AttributeSet attrs, int defStyleAttr) {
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
                    // Distances are taken from the ACTION_DOWN point; for example, with a slop of
                    // 24, a move of 30 across and 10 down sets dragging in horizontal mode.
                    float x = Math.abs(e.getX() - downX);
                    float y = Math.abs(e.getY() - downY);
                    if (orientation == HORIZONTAL)
                        dragging = x > touchSlop && x > y;
                    else if (orientation == VERTICAL){
                        // While horMove is set, vertical mode never starts a drag, but a drag
                        // already flagged stays flagged until the next down, up or cancel.
                        if (horMove)
                            dragging = false;
                        else
                            dragging = y > touchSlop && y > x;
                    }
                }
                // Runs on every move whatever dragging holds, so from the first move the parent
                // cannot intercept until up or cancel releases it below.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            // Each gesture starts fresh, with a new anchor point and a cleared drag flag.
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                dragging = false;
                break;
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

    /**
     * Read only in VERTICAL orientation; horizontal layouts ignore it.
     */
    public void setHorMove(boolean moveLeftRight){
        horMove = moveLeftRight;
    }
}
