package com.dravivia.module_mall.mvp.model;

import com.dravivia.module_mall.mvp.contract.GroupGoodDetailContract;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.jess.arms.a.c.a_2;
import com.jess.arms.b.i;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

@a_2
public class GroupGoodDetailModel extends BaseModel implements GroupGoodDetailContract.Model {
    @Inject
    public GroupGoodDetailModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GroupGoodDetail>> getDetail(String groupGoodId) {
        // The id goes to getGroupGoodDeatil unchanged, so the service method name differs from
        // this method's name.
        return mRepositoryManager.a(MallService.class).getGroupGoodDeatil(groupGoodId);
    }


}
