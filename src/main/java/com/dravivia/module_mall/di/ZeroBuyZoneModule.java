/*
 * Declares activity-scoped bindings for the zero-buy zone: an empty List<GroupGood>, a
 * ZeroBuyZoneAdapter over that list, and ZeroBuyZoneModel bound as ZeroBuyZoneContract.Model.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.ZeroBuyZoneContract;
import com.dravivia.module_mall.mvp.model.ZeroBuyZoneModel;
import com.dravivia.module_mall.mvp.ui.adapter2.ZeroBuyZoneAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;

/**
 * 描述：零元购
 *
 * @package com.dravivia.module_mall.di.module
 * @fileName ZeroBuyZoneModule
 */
@Module
public abstract class ZeroBuyZoneModule {
    @ActivityScope
    @Provides
    static List<GroupGood> provideGroupGoodList(){ return new ArrayList<>();}

    @ActivityScope
    @Provides
    static ZeroBuyZoneAdapter provideZeroBuyZoneAdapter(List<GroupGood> list){
        return new ZeroBuyZoneAdapter(list);
    }

    @Binds
    abstract ZeroBuyZoneContract.Model bindPresenter(ZeroBuyZoneModel model);
}
