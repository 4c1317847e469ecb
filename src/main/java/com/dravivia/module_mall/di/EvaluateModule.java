/*
 * Declares activity-scoped bindings for the evaluation list: an empty List<EvaluateData>, an
 * EvaluateListAdapter built on it, and EvaluateListModel bound as EvaluateContract.Model.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.EvaluateContract;
import com.dravivia.module_mall.mvp.model.EvaluateListModel;
import com.dravivia.module_mall.mvp.model.entity.EvaluateData;
import com.dravivia.module_mall.mvp.ui.adapter.EvaluateListAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class EvaluateModule {


    @ActivityScope
    @Provides
    static List<EvaluateData> provideEvaluateList(){ return new ArrayList<>();}

    /**
     * The adapter is given the scoped list itself. Within one activity component, the list
     * injected elsewhere and the list passed here are therefore one object.
     */
    @ActivityScope
    @Provides
    static EvaluateListAdapter provideEvaluateAdapter(List<EvaluateData> list){
        return new EvaluateListAdapter(list);
    }

    @Binds
    abstract EvaluateContract.Model bindPresenter(EvaluateListModel model);

}
