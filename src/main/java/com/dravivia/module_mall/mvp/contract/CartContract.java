/*
 * Cart contract. The model lists shops, fetches suggested goods, edits a cart entry's ggId or
 * quantity, and deletes an entry. The view updates a row's number and a total count.
 */
package com.dravivia.module_mall.mvp.contract;

import com.dravivia.module_mall.mvp.model.entity.CarGood;
import com.dravivia.module_mall.mvp.model.entity.Shop;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public interface CartContract {
    interface View2 extends IView {

        void showNum(int position,int num);

        void showCount(int count);

        /**
         * Both ids are long here, while editCartSku takes its cart and shop ids as strings and
         * only ggId as a long.
         */
        void showSku(int shopIndex,long id, long ggId);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<Shop>>> carList();
        Observable<BaseResponse<List<Good>>> guessYouLike();
        Observable<BaseResponse<CarGood>> editCartSku(String carId, String shopId, long ggId);
        Observable<BaseResponse> editCartNum(String id, int num);
        Observable<BaseResponse> delectCar(String id);
    }
}
