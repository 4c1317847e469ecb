/*
 * Stand-in for AppUpdater (jenly1314) com.king.app.updater.http.IHttpManager: how an update is
 * downloaded.
 */
package com.king.app.updater.http;

import java.io.File;
import java.util.Map;

public interface IHttpManager {
    /** Downloads url into path/filename, reporting to callback. */
    void download(String url, String path, String filename, Map<String, String> requestProperty,
                  DownloadCallback callback);

    interface DownloadCallback {
        void onStart(String url);

        void onFinish(File file);

        void onError(Exception e);
    }
}
