// Stand-in for the ShanYan one-key login SDK's GetPhoneInfoListener: told the outcome of pre-login (getPhoneInfo).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
