/*
 * Binds GroupHomeModel as the contract's model and provides one item list per fragment scope,
 * which the MultiTypeAdapter is then built around.
 */
package com.talmeno.home.di;

import com.jess.arms.di.scope.FragmentScope;
import com.talmeno.home.mvp.contract.GroupHomeContract;
import com.talmeno.home.mvp.model.GroupHomeModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class GroupHomeModule {

    @Binds
    abstract GroupHomeContract.Model bindModel(GroupHomeModel model);

    @FragmentScope
    @Provides
    static List<Object> provideItems() {
        // Starts empty. Because it is fragment-scoped, the adapter and any other injectee in the
        // same scope share this one list object.
        return new ArrayList<>();
    }

    @Provides
    @FragmentScope
    static com.drakeet.multitype.MultiTypeAdapter provideAdapter(List<Object> items) {
        return new com.drakeet.multitype.MultiTypeAdapter(items);
    }

}
