/*
 * Declares a view that exposes its Activity and shows a MessageCenter, and a model whose getData
 * returns a BaseResponse<MessageCenter> Observable of the type that view method accepts.
 */
package com.talmeno.account.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talmeno.account.mvp.model.entity.MessageCenter;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface MessageCenterContract {

    interface View2 extends IView {
        Activity getActivity();

        void showMessageCenter(MessageCenter messageCenter);

    }

    interface Model extends IModel {

        Observable<BaseResponse<MessageCenter>> getData();

    }

}
