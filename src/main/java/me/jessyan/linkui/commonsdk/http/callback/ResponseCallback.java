package me.jessyan.linkui.commonsdk.http.callback;

/**
 * http返回数据回调
 */

public interface ResponseCallback {

    /**
     * 接口返回数据
     * @param json
     */
    void onSuccess(String json);

    /**
     * 网络请求失败
     *@param json
     */
    void onFailure(String json);

    void onStatus(int status);

}
