package com.talmeno.home.mvp.ui.refresh;

import com.scwang.smart.refresh.layout.a.c;
import com.scwang.smart.refresh.layout.a.d;
import com.scwang.smart.refresh.layout.b.f;
import com.scwang.smart.refresh.layout.constant.RefreshState;

// 所有回调默认空实现
public interface RefreshEventListener extends f {
    /**
     * Every callback is an empty default, so an implementer overrides only the ones it needs and
     * the rest do nothing.
     */
    @Override
    default void a(com.scwang.smart.refresh.layout.a.f refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    default void a(com.scwang.smart.refresh.layout.a.f refreshLayout) {

    }

    @Override
    default void a(c header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    default void a(c header, int offset, int headerHeight) {

    }

    @Override
    default void b(c header, int offset, int headerHeight) {

    }

    @Override
    default void a(c header, boolean isSuccess) {

    }

    @Override
    default void b(com.scwang.smart.refresh.layout.a.f refreshLayout) {

    }

    /**
     * These overloads take a d where the earlier ones take a c, and they also do nothing by
     * default.
     */
    @Override
    default void a(d footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    default void a(d footer, int offset, int footerHeight) {

    }

    @Override
    default void b(d footer, int offset, int footerHeight) {

    }

    @Override
    default void a(d footer, boolean isSuccess) {

    }
}
