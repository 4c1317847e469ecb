/*
 * Dagger module for the main screen: it supplies one RxPermissions per activity scope and binds
 * MainModel as the contract's Model.
 */
package com.zalteto.talmeno.app.di.module;

import androidx.fragment.app.FragmentActivity;

import com.zalteto.talmeno.app.mvp.contract.MainContract;
import com.zalteto.talmeno.app.mvp.model.MainModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MainModule {

    @Provides
    @ActivityScope
    static RxPermissions provideRxPermissions(MainContract.View view) {
        // The host activity is cast to FragmentActivity, so a host of any other type throws
        // ClassCastException here.
        return new RxPermissions((FragmentActivity) view.getHostActivity());
    }

    @Binds
    abstract MainContract.Model bindModel(MainModel model);
}
