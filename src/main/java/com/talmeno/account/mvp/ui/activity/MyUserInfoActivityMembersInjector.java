/*
 * Fills a MyUserInfoActivity with a ModifyUserInfoPresenter, an ImageLoader and an RxPermissions.
 * injectMembers delegates to injectFields, which queries each provider once per call in a fixed
 * order: presenter, image loader, then permissions.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.account.mvp.presenter.ModifyUserInfoPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyUserInfoActivityMembersInjector implements MembersInjector<MyUserInfoActivity> {

    /**
     * Typed to ModifyUserInfoPresenter rather than a presenter named for this activity. Its value
     * goes to the base activity, not to a field declared on MyUserInfoActivity.
     */
    private final Provider<ModifyUserInfoPresenter> presenter;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<RxPermissions> rxPermissions;

    public MyUserInfoActivityMembersInjector(Provider<ModifyUserInfoPresenter> presenter,
                                             Provider<ImageLoader> imageLoader,
                                             Provider<RxPermissions> rxPermissions) {
        this.presenter = presenter;
        this.imageLoader = imageLoader;
        this.rxPermissions = rxPermissions;
    }

    public static MembersInjector<MyUserInfoActivity> create(Provider<ModifyUserInfoPresenter> presenter,
                                                             Provider<ImageLoader> imageLoader,
                                                             Provider<RxPermissions> rxPermissions) {
        return new MyUserInfoActivityMembersInjector(presenter, imageLoader, rxPermissions);
    }

    @Override
    public void injectMembers(MyUserInfoActivity instance) {
        injectFields(instance);
    }

    public void injectFields(MyUserInfoActivity instance) {
        // hands the presenter to the base activity
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        // Reached only after the presenter step succeeds; a throw there leaves both this field and
        // rxPermissions unset.
        injectImageLoader(instance, imageLoader.get());
        injectRxPermissions(instance, rxPermissions.get());
    }

    /**
     * Static, so the image loader can be set without a provider. It assigns instance.imageLoader,
     * so that field must stay reachable from this package.
     */
    public static void injectImageLoader(MyUserInfoActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Follows the same pattern, writing the caller's value straight into instance.rxPermissions.
     */
    public static void injectRxPermissions(MyUserInfoActivity instance,
                                           RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
