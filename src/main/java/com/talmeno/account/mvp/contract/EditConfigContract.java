/*
 * Pairs a view that exposes its host Activity with a model that submits one setting change as a
 * field name plus an integer value and returns the server reply as an Observable.
 */
package com.talmeno.account.mvp.contract;

import android.app.Activity;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 个人设置项的修改的契约层
 * </pre>
 */
public interface EditConfigContract {

  interface View2 extends IView {

    Activity getHostActivity();
  }

  interface Model extends IModel {

    Observable<BaseResponse> editConfig(String field, int fieldVal);
  }

}
