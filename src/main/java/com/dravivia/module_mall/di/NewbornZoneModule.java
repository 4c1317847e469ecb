/*
 * Wires the newborn zone screen: it binds its contract model to NewbornZoneModel and, once per
 * activity-scoped component, creates a GroupGood list and the NewbornGroupAdapter that displays
 * it.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.NewbornZoneContract;
import com.dravivia.module_mall.mvp.model.NewbornZoneModel;
import com.dravivia.module_mall.mvp.ui.adapter2.NewbornGroupAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;

@Module
public  abstract class NewbornZoneModule {

    @Binds
    abstract NewbornZoneContract.Model bindNewbornZonePresenter(NewbornZoneModel model);


    @Provides
    @ActivityScope
    static List<GroupGood> provideNewbornGroupGoods() {
        // The list is shared across the component, so items that other injected users add to it
        // show up in the adapter.
        return new ArrayList<>();
    }

    @Provides
    @ActivityScope
    static NewbornGroupAdapter provideNewbornAdapter(List<GroupGood> list) {
        return new NewbornGroupAdapter(list);
    }
}
