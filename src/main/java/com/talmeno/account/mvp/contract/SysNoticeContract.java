/*
 * Pairs a view that can switch its refresh indicator with a model that fetches one page of system
 * notices, chosen by page number and page size, as an Observable list.
 */
package com.talmeno.account.mvp.contract;

import com.talmeno.account.mvp.model.entity.SysNotice;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 系统通知列表数据的契约层
 * </pre>
 */
public interface SysNoticeContract {

  interface View2 extends IView {

    void setRefreshing(boolean refreshing);
  }

  interface Model extends IModel {

    Observable<BaseResponse<List<SysNotice>>> sysNoticeList(int pageNum,
        int pageSize);
  }

}
