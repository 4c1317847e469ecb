package me.jessyan.linkui.commonsdk.http.callback;

import java.util.List;

/**
 * 返回String  读取的list
 */

public interface ListResponseCallback {
    /**
     * 接口返回数据
     * @param json
     */
    void onSuccess(String json);

    /**
     * 返回状态
     *@param json
     */
    void onStatus(int json);

    void onListSuccess(List<String> list);

    void onFailure(String message);

}
