package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.EmptyContract;
import com.google.gson.Gson;
import com.jess.arms.a.c.a_2;
import com.jess.arms.b.i;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@a_2
public class MallDetailModel extends BaseModel implements EmptyContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MallDetailModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after super.onDestroy, leaving both fields null.
        this.mGson = null;
        this.mApplication = null;
    }
}
