/*
 * Supplies a List<EvaluateData> for the evaluation list screen from
 * EvaluateModule.provideEvaluateList, using a single stateless factory instance.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.model.entity.EvaluateData;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateListFactory implements Factory<List<EvaluateData>> {
  private static final EvaluateListFactory INSTANCE = new EvaluateListFactory();

  @Override
  public List<EvaluateData> get() {
    return provideList();
  }

  public static EvaluateListFactory create() {
    return INSTANCE;
  }

  public List<EvaluateData> provideList() {
    return provideListInstance();
  }

  public static List<EvaluateData> provideListInstance() {
    // The module creates a new ArrayList on each call and this factory keeps nothing, so repeated
    // get() calls return distinct empty lists.
    return Preconditions.checkNotNull(EvaluateModule.provideEvaluateList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
