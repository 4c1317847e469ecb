/*
 * Declares fragment-scoped bindings for the cart: a backing list, a MultiTypeAdapter wrapped
 * around it, and CarModel bound as CartContract.Model.
 */
package com.dravivia.module_mall.di;

import com.drakeet.multitype.MultiTypeAdapter;
import com.dravivia.module_mall.mvp.contract.CartContract;
import com.dravivia.module_mall.mvp.model.CarModel;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CarModule {

    @FragmentScope
    @Provides
    static List<Object> provideList(){ return new ArrayList<>();}

    @FragmentScope
    @Provides
    static MultiTypeAdapter provideCarAdapter(List<Object> list){
        return new MultiTypeAdapter(list);
    }

    @Binds
    abstract CartContract.Model bindPresenter(CarModel model);

}
