/*
 * Fetches the detail of a group good from the server through MallService and returns it as an
 * Observable of BaseResponse<GroupGoodDetail>. This model has no injected fields. Its only
 * dependency is the repository manager passed to the constructor.
 */
package com.dravivia.module_mall.mvp.model;

import com.dravivia.module_mall.mvp.contract.GroupGoodDetailContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

@ActivityScope
public class GroupGoodDetailModel extends BaseModel implements GroupGoodDetailContract.Model {
    @Inject
    public GroupGoodDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GroupGoodDetail>> getDetail(String groupGoodId) {
        // The id is passed through unchanged. Each call builds a new request Observable, and
        // nothing is cached here.
        return mRepositoryManager.obtainRetrofitService(MallService.class).getGroupGoodDeatil(groupGoodId);
    }


}
