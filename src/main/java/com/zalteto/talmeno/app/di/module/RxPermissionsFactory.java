/*
 * Factory that builds RxPermissions by reading the view from its provider and delegating to
 * MainModule.provideRxPermissions. It caches nothing itself, which is why DaggerMainComponent
 * wraps it in DoubleCheck to keep one instance.
 */
package com.zalteto.talmeno.app.di.module;

import com.zalteto.talmeno.app.mvp.contract.MainContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<MainContract.View> viewProvider;

    public RxPermissionsFactory(Provider<MainContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        // Each call builds a new RxPermissions from whatever the view provider returns.
        return provideRxPermissions(viewProvider.get());
    }

    public static RxPermissionsFactory create(Provider<MainContract.View> viewProvider) {
        return new RxPermissionsFactory(viewProvider);
    }

    public static RxPermissions provideRxPermissions(MainContract.View view) {
        // A null result from the module method turns into a NullPointerException carrying this
        // message instead of being injected as null.
        return Preconditions.checkNotNull(MainModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
