/*
 * Declares the MVP contract for publishing a post: the view exposes its host Activity, and the
 * model returns Observables for finishing a newcomer task and for sending the post.
 */
package com.talmeno.home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface TrendContract {
    interface TrendView extends IView {
        Activity getHostActivity();
    }

    //M层的接口
    interface Model extends IModel {
        Observable<BaseResponse> completeNewboyTask(int taskId);

        Observable<BaseResponse> trendPunlish(String content, String images, String videos, String audio, String latitude, String longitude, String address, String isOpen, String groupId, String label);
    }

}
