// Stand-in for the Kuaishou (Kwai) ad monitor SDK's TurboAgent: conversion events are logged locally, never
// reported. No OAID provider (MSA) exists here, so an OAID listener is told once, on the main thread, that
// the id is empty ("unavailable").
package com.kwai.monitor.log;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TurboAgent {

    private static final String TAG = "TurboAgent";

    private static TurboConfig config;

    public static void init(TurboConfig turboConfig) {
        config = turboConfig;
        Log.i(TAG, "init appId=" + turboConfig.appId + " appName=" + turboConfig.appName
                + " channel=" + turboConfig.appChannel + " debug=" + turboConfig.enableDebug);
    }

    public static void registerOAIDListener(Context context, final OAIDListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.OnOAIDValid("");
            }
        });
    }

    public static void onAppActive() {
        event("app active");
    }

    public static void onRegister() {
        event("register");
    }

    private static void event(String name) {
        Log.i(TAG, "event '" + name + "' kept local" + (config == null ? " (init not called)" : ""));
    }
}
