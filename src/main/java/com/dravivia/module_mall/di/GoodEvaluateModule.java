/*
 * Binds GoodEvaluateModel as OrderEvaluateContract.Model and provides an activity-scoped
 * RxPermissions built from the evaluation view's activity.
 */
package com.dravivia.module_mall.di;

import androidx.fragment.app.FragmentActivity;

import com.dravivia.module_mall.mvp.contract.OrderEvaluateContract;
import com.dravivia.module_mall.mvp.model.GoodEvaluateModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class GoodEvaluateModule {
    @Binds
    abstract OrderEvaluateContract.Model bindPresenter(GoodEvaluateModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(OrderEvaluateContract.View2 view) {
        // The cast throws ClassCastException unless the view's activity is a FragmentActivity. The
        // view must also already have an activity when this runs.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
