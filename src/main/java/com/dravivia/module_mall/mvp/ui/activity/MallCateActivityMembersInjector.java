/*
 * Supplies a MallCateActivity with its presenter, category list and pager adapter through Dagger's
 * MembersInjector contract. injectMembers hands off to injectActivity. That method pulls one value
 * from each provider, passes the presenter to BaseActivity_MembersInjector.injectMPresenter, and
 * gives the list and adapter to the static setters.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dravivia.module_mall.mvp.presenter.MallCatePresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.linkui.commonsdk.model.enity.Cate;

public final class MallCateActivityMembersInjector implements MembersInjector<MallCateActivity> {
    private final Provider<FragmentStateAdapter> adapterProvider;
    private final Provider<List<Cate>> cateListProvider;
    private final Provider<MallCatePresenter> presenterProvider;

    /**
     * Parameters arrive as presenter, category list, adapter, which differs from the field order
     * above; callers of this constructor and of create must keep that order.
     */
    public MallCateActivityMembersInjector(Provider<MallCatePresenter> provider, Provider<List<Cate>> provider2, Provider<FragmentStateAdapter> provider3) {
        this.presenterProvider = provider;
        this.cateListProvider = provider2;
        this.adapterProvider = provider3;
    }

    public static MembersInjector<MallCateActivity> create(Provider<MallCatePresenter> provider, Provider<List<Cate>> provider2, Provider<FragmentStateAdapter> provider3) {
        return new MallCateActivityMembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(MallCateActivity mallCateActivity) {
        injectActivity(mallCateActivity);
    }

    /**
     * Calls get() once per provider on each injection: presenter first, then cates, then
     * cateAdapter.
     */
    public void injectActivity(MallCateActivity mallCateActivity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(mallCateActivity, this.presenterProvider.get());
        injectCateList(mallCateActivity, this.cateListProvider.get());
        injectAdapter(mallCateActivity, this.adapterProvider.get());
    }

    /**
     * Being static, it sets the package-visible field without an injector instance; the list
     * reference is stored as passed, null included.
     */
    public static void injectCateList(MallCateActivity mallCateActivity, List<Cate> list) {
        mallCateActivity.cates = list;
    }

    public static void injectAdapter(MallCateActivity mallCateActivity, FragmentStateAdapter fragmentStateAdapter) {
        mallCateActivity.cateAdapter = fragmentStateAdapter;
    }
}
