/*
 * Binds HomeModel as HomeContract.Model and provides an empty category list scoped to the
 * fragment.
 */
package com.talmeno.home.di;

import com.jess.arms.di.scope.FragmentScope;
import com.talmeno.home.mvp.contract.HomeContract;
import com.talmeno.home.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.Cate;

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);

    @FragmentScope
    @Provides
    static List<Cate> provideCates() {
        // Returns a new empty ArrayList, so every injectee within one fragment scope shares a
        // single list.
        return new ArrayList<>();
    }

}
