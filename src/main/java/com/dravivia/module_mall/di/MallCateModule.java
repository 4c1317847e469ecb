/*
 * Wires the category screen: it binds the contract model to MallCateModel, keeps one category list
 * per activity-scoped component, and builds a ViewPager2 fragment adapter whose pages follow that
 * list, with one MallCateListFragment per category.
 */
package com.dravivia.module_mall.di;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dravivia.module_mall.mvp.contract.CateContract;
import com.dravivia.module_mall.mvp.model.MallCateModel;
import com.dravivia.module_mall.mvp.ui.fragment.MallCateListFragment;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import me.jessyan.linkui.commonsdk.model.enity.Cate;

@Module
public  abstract class MallCateModule {

    @Binds
    abstract CateContract.Model bindMallCatePresenter(MallCateModel model);


    @Provides
    @ActivityScope
    static List<Cate> provideCateList() {
        return new ArrayList<>();
    }

    @Provides
    @ActivityScope
    static FragmentStateAdapter provideCateFragmentAdapter(CateContract.View2 view, List<Cate> list) {

        // The fragment manager and the lifecycle both come from view.getFragmentContext(), so the
        // view must already have that context when Dagger builds the adapter.
        return new FragmentStateAdapter(view.getFragmentContext().getSupportFragmentManager(), view.getFragmentContext().getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Pages are built on demand from the live list, so position must be below
                // list.size(); an empty list gives zero pages and no fragments.
                return MallCateListFragment.newInstance(list.get(position));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };
    }


}
