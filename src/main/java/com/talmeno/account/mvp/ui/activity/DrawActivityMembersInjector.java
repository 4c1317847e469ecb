/*
 * Fills a DrawActivity with a presenter and an image loader. injectMembers delegates to
 * injectFields, which asks each provider for one value per call, first the presenter and then the
 * image loader.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.account.mvp.presenter.DrawPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DrawActivityMembersInjector implements MembersInjector<DrawActivity> {

    private final Provider<DrawPresenter> presenter;

    private final Provider<ImageLoader> imageLoader;

    public DrawActivityMembersInjector(Provider<DrawPresenter> presenter,
                                       Provider<ImageLoader> imageLoader) {
        this.presenter = presenter;
        this.imageLoader = imageLoader;
    }

    public static MembersInjector<DrawActivity> create(Provider<DrawPresenter> presenter,
                                                       Provider<ImageLoader> imageLoader) {
        return new DrawActivityMembersInjector(presenter, imageLoader);
    }

    @Override
    public void injectMembers(DrawActivity instance) {
        injectFields(instance);
    }

    public void injectFields(DrawActivity instance) {
        // hands the presenter to the base activity
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        // Runs after the presenter step, so if presenter.get() throws, imageLoader is left unset.
        injectImageLoader(instance, imageLoader.get());
    }

    /**
     * Static, so a caller that already holds an ImageLoader can set the field without a provider.
     * It writes instance.imageLoader, so that field must stay non-private within this package.
     */
    public static void injectImageLoader(DrawActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
