/*
 * Lets a class be registered as an OnMultiListener for a refresh layout while overriding only the
 * callbacks it cares about. Header callbacks report the pull-down side and footer callbacks the
 * pull-up side, and onStateChanged receives each old and new RefreshState.
 */
package com.talmeno.home.mvp.ui.refresh;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.constant.RefreshState;

// 所有回调默认空实现
public interface RefreshEventListener extends OnMultiListener {
    @Override
    default void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    default void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    default void onHeaderReleased(RefreshHeader header, int offset, int headerHeight) {

    }

    @Override
    default void onHeaderStartAnimator(RefreshHeader header, int offset, int headerHeight) {

    }

    @Override
    default void onHeaderFinish(RefreshHeader header, boolean isSuccess) {

    }

    /**
     * An implementer that wants a pull to reload data must override onRefresh, and also onLoadMore
     * for the footer, because neither does anything here.
     */
    @Override
    default void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * These overloads take a RefreshFooter where the earlier ones take a RefreshHeader, and they also do nothing by
     * default.
     */
    @Override
    default void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    default void onFooterReleased(RefreshFooter footer, int offset, int footerHeight) {

    }

    @Override
    default void onFooterStartAnimator(RefreshFooter footer, int offset, int footerHeight) {

    }

    @Override
    default void onFooterFinish(RefreshFooter footer, boolean isSuccess) {

    }
}
