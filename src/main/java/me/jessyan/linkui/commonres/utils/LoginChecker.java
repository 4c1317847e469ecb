/*
 * Returns true when a "user_cache" device-data entry exists; otherwise it posts 1 under the tag
 * "appMainActivity/login" on the default EventBus and returns false.
 */
package me.jessyan.linkui.commonres.utils;

import android.content.Context;

import me.jessyan.linkui.commonsdk.model.enity.User;

import org.simple.eventbus.EventBus;

public class LoginChecker {

    public static boolean requireLogin(Context context) {
        if ((User) com.jess.arms.utils.DataHelper.getDeviceData(context, "user_cache") == null) {
            EventBus.getDefault().post(1, "appMainActivity/login");
            return false;
        } else {
            return true;
        }
    }

}
