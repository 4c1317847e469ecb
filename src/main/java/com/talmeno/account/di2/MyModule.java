/*
 * Dagger module for MineContract: binds MineContract.Model to MyModel and provides fragment-scoped
 * RxPermissions, an empty List<Object> and a MyGoodsAdapter built on that list.
 */
package com.talmeno.account.di2;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.FragmentScope;
import com.talmeno.account.mvp.contract.MineContract;
import com.talmeno.account.mvp.model.MyModel;
import com.talmeno.account.mvp.ui.adapter.MyGoodsAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MyModule {

    @Binds
    abstract MineContract.Model bindModel(MyModel model);

    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(MineContract.View2 view) {
        // The view's getActivity() must return a FragmentActivity, or the cast throws
        // ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @FragmentScope
    @Provides
    static List<Object> provideList() {
        List<Object> list = new ArrayList<>();
        return list;
    }

    @FragmentScope
    @Provides
    static MyGoodsAdapter provideAdapter(List<Object> list) {
        return new MyGoodsAdapter(list);
    }

}
