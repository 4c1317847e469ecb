/*
 * A LinearLayoutManager whose smoothScrollToPosition runs a LinearSmoothScroller with a tunable
 * time per pixel. The scroller reads scrollSpeed each time it computes its speed. useFastScroll
 * and useSlowScroll rewrite that value using the context saved at construction.
 */
package me.jessyan.linkui.commonres.weight;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

  private Context context;
  /**
   * control the speed of automatic sliding
   */
  private float scrollSpeed = 0.03f;

  public ScrollSpeedLinearLayoutManger(Context context) {
    super(context);
    this.context = context;
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    LinearSmoothScroller linearSmoothScroller =
        new LinearSmoothScroller(recyclerView.getContext()) {
          @Override
          public PointF computeScrollVectorForPosition(int targetPosition) {
            // The direction toward the target comes from the layout manager's own
            // orientation-aware vector.
            return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
          }

          //This returns the milliseconds it takes to
          //scroll one pixel.
          @Override
          protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Dividing by density cancels the density factor that useFastScroll and useSlowScroll
            // multiply in. After useSlowScroll at density 3 this gives 0.09 / 3 = 0.03 ms per
            // pixel. The initial 0.03 has no such factor, giving 0.01 ms per pixel at density 3.
            return scrollSpeed / displayMetrics.density; // 返回滑动一个pixel需要多少毫秒
          }
        };

    // The scroller needs its target before startSmoothScroll hands it to the RecyclerView.
    linearSmoothScroller.setTargetPosition(position);
    startSmoothScroll(linearSmoothScroller);
  }

  /**
   * This takes a tenth of the per-pixel time of useSlowScroll.
   */
  public void useFastScroll() {
    this.scrollSpeed = 0.003f * context.getResources().getDisplayMetrics().density;
  }

  public void useSlowScroll() {
    this.scrollSpeed = 0.03f * context.getResources().getDisplayMetrics().density;
  }
}
