/*
 * Wires the goods search screen: it binds the search contract model to MallSearchModel and, once
 * per activity-scoped component, creates an empty search-result list and a MallSearchAdapter over
 * it.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.GoodSearchContract;
import com.dravivia.module_mall.mvp.model.MallSearchModel;
import com.dravivia.module_mall.mvp.model.entity.SearchGood;
import com.dravivia.module_mall.mvp.ui.adapter.MallSearchAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public  abstract class MallSearchModule {

    @Binds
    abstract GoodSearchContract.Model bindSearchPresenter(MallSearchModel mallSearchModel);


    @Provides
    @ActivityScope
    static List<SearchGood> provideSearchGoods() {
        // Injecting List<SearchGood> elsewhere in the same component yields this instance, so
        // results added there become the adapter's data.
        return new ArrayList<>();
    }

    @Provides
    @ActivityScope
    static MallSearchAdapter provideSearchAdapter(List<SearchGood> list) {
        return new MallSearchAdapter(list);
    }
}
