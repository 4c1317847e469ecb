// Stand-in for the ShanYan one-key login SDK's OneKeyLoginListener: told the outcome of the one-key login on the auth page (token or cancel).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
