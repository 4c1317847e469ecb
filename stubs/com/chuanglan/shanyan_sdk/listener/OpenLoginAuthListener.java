// Stand-in for the ShanYan one-key login SDK's OpenLoginAuthListener: told the outcome of openLoginAuth (was the auth page shown).
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
