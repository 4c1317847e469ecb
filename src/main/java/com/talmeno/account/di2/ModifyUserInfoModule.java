/*
 * Dagger module binding UserInfoContract.Model to ModifyUserInfoModel and providing one
 * activity-scoped RxPermissions, built from the View2's activity.
 */
package com.talmeno.account.di2;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.talmeno.account.mvp.contract.UserInfoContract;
import com.talmeno.account.mvp.model.ModifyUserInfoModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ModifyUserInfoModule {

    @Binds
    abstract UserInfoContract.Model bindModel(ModifyUserInfoModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(UserInfoContract.View2 view) {
        // The cast requires getActivity() to return a FragmentActivity; any other Activity throws
        // ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

}
