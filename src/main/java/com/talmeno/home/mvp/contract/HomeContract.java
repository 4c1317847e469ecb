/*
 * Defines the view and model for a home screen with an indicator and a pager. The model is backed
 * by banner, home info, category and task-completion requests.
 */
package com.talmeno.home.mvp.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talmeno.home.mvp.model.entity.HomeInfo;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Cate;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;

public interface HomeContract {
    interface View2 extends IView {
        /**
         * Sets up the indicator; initViewPager is its pager counterpart.
         */
        void initMagicIndicator();

        void initViewPager();

        SwipeRefreshLayout getSwipeRefreshLayout();

        void refreshList(int typePosition);
    }

    //M层的接口
    interface Model extends IModel {
        /**
         * HomeModel forwards pos unchanged as the common banner request's argument.
         */
        Observable<BaseResponse<List<CommonBanner>>> getBanner(int pos);

        Observable<BaseResponse<HomeInfo>> getHomeInfo();

        /**
         * Takes no parameters because HomeModel sends fixed arguments for this request.
         */
        Observable<BaseResponse<List<Cate>>> getCateList();

        /**
         * The response is untyped, so the returned data is not described by the signature.
         */
        Observable<BaseResponse> completeNewboyTask(int taskId);

    }

}
