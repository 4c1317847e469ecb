/*
 * A RelativeLayout that keeps only the bottom system-window inset and discards left, top and
 * right. Content can therefore reach the top and side edges while still being padded above
 * whatever takes the bottom inset. Both inset paths apply the same rule: fitSystemWindows for the
 * Rect-based dispatch and onApplyWindowInsets for WindowInsets.
 */
package me.jessyan.linkui.commonres.weight;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

/**
 * 用于fitsSystemWindow的修复
 */

public class FixSystemWindowsLayout extends RelativeLayout {

  public FixSystemWindowsLayout(Context context) {
    super(context);
  }

  public FixSystemWindowsLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FixSystemWindowsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public FixSystemWindowsLayout(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * The Rect is zeroed in place before super, so the base class pads only by insets.bottom. Below
   * KitKat the insets pass through unchanged.
   */
  @Override protected boolean fitSystemWindows(Rect insets) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      insets.left = 0;
      insets.top = 0;
      insets.right = 0;
    }
    return super.fitSystemWindows(insets);
  }

  @Override
  public WindowInsets onApplyWindowInsets(WindowInsets insets) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // WindowInsets is immutable, so replaceSystemWindowInsets builds a new object. For example,
      // insets (0, 72, 0, 48) become (0, 0, 0, 48) before the parent applies them.
      return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(
          0,
          0,
          0,
          insets.getSystemWindowInsetBottom()));
    } else {
      return insets;
    }
  }
}
