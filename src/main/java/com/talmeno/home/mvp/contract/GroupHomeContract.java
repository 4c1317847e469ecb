/*
 * Declares the view and model sides of a home screen built from banners, home info, paged goods
 * and home data. Each model request returns an Observable of BaseResponse.
 */
package com.talmeno.home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talmeno.home.mvp.model.entity.HomeData;
import com.talmeno.home.mvp.model.entity.HomeInfo;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;

public interface GroupHomeContract {
    /**
     * The view side exposes refresh state, tab switching, and the page index and grid sizes a
     * caller needs to request goods and lay them out.
     */
    interface View2 extends IView {

        Activity getHostActivity();

        void setCurrentTab(int tabIndex);

        void setRefreshing(boolean refreshing);

        int getPageIndex();

        int getSpanCount();

        int getColumnCount();

        int getItemMargin();

        void scrollToGroupCate();

        void killMyself();


    }

    interface Model extends IModel {

        /**
         * GroupHomeModel passes type unchanged as the common banner request's argument.
         */
        Observable<BaseResponse<List<CommonBanner>>> getBanner(int type);

        Observable<BaseResponse<HomeInfo>> getHomeInfo();

        /**
         * cid, page and pageSize pick one page of goods, and type is passed through as well.
         * GroupHomeModel forwards all four unchanged.
         */
        Observable<BaseResponse<List<GroupGood>>> getHomeGoods(int cid, int page, int pageSize,
                                                               int type);

        Observable<BaseResponse<HomeData>> getHomeData();

    }
}
