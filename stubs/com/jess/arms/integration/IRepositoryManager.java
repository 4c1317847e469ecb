// Stand-in for MVPArms (JessYanCoding) com.jess.arms.integration.IRepositoryManager: where models get their
// Retrofit services.
package com.jess.arms.integration;

import android.content.Context;

public interface IRepositoryManager {

    <T> T obtainRetrofitService(Class<T> service);

    Context getContext();
}
