/*
 * Binds TrendModel as the implementation injected wherever TrendContract.Model is requested.
 */
package com.talmeno.home.di;

import com.talmeno.home.mvp.contract.TrendContract;
import com.talmeno.home.mvp.model.TrendModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TrendModule {
    @Binds
    abstract TrendContract.Model bindTrendModel(TrendModel model);

}
