package com.dravivia.module_mall.mvp.contract;

import android.app.Activity;

import com.dravivia.module_mall.mvp.model.entity.NewbornZone;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface ZeroBuyZoneContract {
    /**
     * showBuyResult gets its status code as a String, so compare it as text, not as a number.
     */
    interface ZeroBuyZoneView extends IView {

        Activity getActivity();

        /**
         * 设置 ProgressBar 显示或隐藏 <br/>
         * 根据实际需求添加相应的处理逻辑
         *
         * @param show true为显示 false隐藏 <br/>
         */
        void setLoadingVisible(boolean show);

        /**
         * 展示零元购 专区数据
         */
        void  showZoneGoods(List<String>  userList);


        /**
         * 购买零元商品结果
         *
         * @param code        操作状态码
         * @param description 操作信息
         */
        void showBuyResult(String code,String description);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Paged by page and pageSize. The result is a NewbornZone, but showZoneGoods takes a
         * List<String>, so the data has to be converted before it reaches the view.
         */
        Observable<BaseResponse<NewbornZone>> getZeroBuyZone(int page, int pageSize);

    }
}
