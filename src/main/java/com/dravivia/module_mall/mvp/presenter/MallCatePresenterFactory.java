/*
 * Builds MallCatePresenter instances for Dagger. The providers given to the constructor or to
 * create are kept, and every get call goes through createPresenter. That method passes one model
 * and one View2 value into the presenter constructor, then gives the error handler, application,
 * image loader, app manager, category list and FragmentStateAdapter to the matching
 * MallCatePresenterMembersInjector setters. newPresenter builds the bare presenter without those
 * extra members.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dravivia.module_mall.mvp.contract.CateContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.linkui.commonsdk.model.enity.Cate;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 用于创建 {@link MallCatePresenter} 类的工厂
 */
public final class MallCatePresenterFactory implements Factory<MallCatePresenter> {
    /**
     * Stored as providers so that each new presenter asks for its values again; whether shared or
     * fresh objects come back depends on the bindings behind them.
     */
    private final Provider<CateContract.Model> modelProvider;
    private final Provider<CateContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * The category list and the pager adapter come from separate providers; this factory does not
     * link them, it only hands each to its own setter.
     */
    private final Provider<List<Cate>> cateProvider;
    private final Provider<FragmentStateAdapter> adapterProvider;

    public MallCatePresenterFactory(final Provider<CateContract.Model> modelProvider,
                                    final Provider<CateContract.View2> viewProvider,
                                    final Provider<RxErrorHandler> errorHandlerProvider,
                                    final Provider<Application> applicationProvider,
                                    final Provider<ImageLoader> imageLoaderProvider,
                                    final Provider<AppManager> appManagerProvider,
                                    final Provider<List<Cate>> cateProvider,
                                    final Provider<FragmentStateAdapter> adapterProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.cateProvider = cateProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public MallCatePresenter get() {
        // No caching: each call constructs another presenter and queries all eight providers
        // again.
        return createPresenter();
    }

    public MallCatePresenter createPresenter() {
        // Construction comes first because the setters need an existing instance; the constructor
        // itself therefore sees only the model and the view.
        final MallCatePresenter presenter = new MallCatePresenter(modelProvider.get(), viewProvider.get());
        MallCatePresenterMembersInjector.setErrorHandler(presenter, errorHandlerProvider.get());
        MallCatePresenterMembersInjector.setApplication(presenter, applicationProvider.get());
        MallCatePresenterMembersInjector.setImageLoader(presenter, imageLoaderProvider.get());
        MallCatePresenterMembersInjector.setAppManager(presenter, appManagerProvider.get());
        MallCatePresenterMembersInjector.setCates(presenter, cateProvider.get());
        MallCatePresenterMembersInjector.setFragmentAdapter(presenter, adapterProvider.get());
        return presenter;
    }

    /**
     * Static equivalent of the constructor; arguments are taken in the same order and stored
     * unchanged.
     */
    public static MallCatePresenterFactory create(final Provider<CateContract.Model> modelProvider,
                                                  final Provider<CateContract.View2> viewProvider,
                                                  final Provider<RxErrorHandler> errorHandlerProvider,
                                                  final Provider<Application> applicationProvider,
                                                  final Provider<ImageLoader> imageLoaderProvider,
                                                  final Provider<AppManager> appManagerProvider,
                                                  final Provider<List<Cate>> cateProvider,
                                                  final Provider<FragmentStateAdapter> adapterProvider) {
        return new MallCatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, cateProvider, adapterProvider);
    }

    /**
     * Skips the member setters, so the returned presenter has no error handler, category list or
     * pager adapter unless the caller provides them.
     */
    public static MallCatePresenter newPresenter(final CateContract.Model model,
                                                 final CateContract.View2 rootView) {
        return new MallCatePresenter(model, rootView);
    }
}
