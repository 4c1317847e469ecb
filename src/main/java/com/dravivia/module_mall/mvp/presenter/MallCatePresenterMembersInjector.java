/*
 * Fills the dependencies of an already built MallCatePresenter that do not come through its
 * constructor. It takes one value from each of six providers and writes it straight into a
 * presenter field. injectMembers, the method Dagger calls, just forwards to injectFields. The
 * static setters hold the only mapping from value to field, so the cates list lands in cateList
 * and the fragment adapter in cateAdapter.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.linkui.commonsdk.model.enity.Cate;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallCatePresenterMembersInjector implements dagger.MembersInjector<MallCatePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private final Provider<List<Cate>> catesProvider;

    private final Provider<FragmentStateAdapter> fragmentAdapterProvider;

    /**
     * Stores the six providers without calling them or checking them for null. A null provider
     * only fails, with a NullPointerException, once injectFields calls get() on it.
     */
    public MallCatePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<List<Cate>> catesProvider,
            Provider<FragmentStateAdapter> fragmentAdapterProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.catesProvider = catesProvider;
        this.fragmentAdapterProvider = fragmentAdapterProvider;
    }

    /**
     * Same as calling the constructor with the providers in the same order. The result is returned
     * as the Dagger interface, so callers depend only on injectMembers.
     */
    public static dagger.MembersInjector<MallCatePresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<List<Cate>> catesProvider,
            Provider<FragmentStateAdapter> fragmentAdapterProvider) {
        return new MallCatePresenterMembersInjector(
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                catesProvider,
                fragmentAdapterProvider);
    }

    @Override
    public void injectMembers(MallCatePresenter instance) {
        injectFields(instance);
    }

    /**
     * Calls get() on each provider once per call, always in the order error handler, application,
     * image loader, app manager, cates, adapter. If one provider throws, the fields set before it
     * keep their new values and the later ones are left untouched.
     */
    public void injectFields(MallCatePresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setAppManager(instance, appManagerProvider.get());
        setCates(instance, catesProvider.get());
        setFragmentAdapter(instance, fragmentAdapterProvider.get());
    }

    public static void setErrorHandler(MallCatePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(MallCatePresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(MallCatePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(MallCatePresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Writes to cateList, not to a field named cates. The list is assigned by reference, so later
     * changes made to it elsewhere are visible to the presenter.
     */
    public static void setCates(MallCatePresenter instance, List<Cate> cates) {
        instance.cateList = cates;
    }

    /**
     * Stores the ViewPager2 adapter in cateAdapter. Like every setter here, it assigns the field
     * directly, so the field has to stay visible from this package.
     */
    public static void setFragmentAdapter(MallCatePresenter instance, FragmentStateAdapter fragmentAdapter) {
        instance.cateAdapter = fragmentAdapter;
    }
}
