/*
 * Stand-in for AppUpdater (jenly1314, com.king.app.updater.AppUpdater), which Maven Central does
 * not serve. start() downloads the update into the app's files folder; installing it is left out.
 */
package com.king.app.updater;

import android.content.Context;
import android.util.Log;

import com.king.app.updater.http.IHttpManager;
import com.king.app.updater.http.OkHttpManager;

import java.io.File;

public class AppUpdater {
    private static final String TAG = "AppUpdater";
    private final Context context;
    private final String url;
    private final String filename;
    private IHttpManager httpManager;

    private AppUpdater(Context context, String url, String filename) {
        this.context = context.getApplicationContext();
        this.url = url;
        this.filename = filename;
    }

    public AppUpdater setHttpManager(IHttpManager httpManager) {
        this.httpManager = httpManager;
        return this;
    }

    /**
     * Runs the download in place and only logs its steps, unlike the library, which hands the
     * download to its own DownloadService and shows the progress in a notification.
     */
    public void start() {
        IHttpManager manager = httpManager != null ? httpManager : OkHttpManager.getInstance();
        String name = filename != null ? filename : context.getPackageName() + ".apk";
        manager.download(url, context.getFilesDir().getAbsolutePath(), name, null,
                new IHttpManager.DownloadCallback() {
                    @Override
                    public void onStart(String url) {
                        Log.i(TAG, "downloading " + url);
                    }

                    @Override
                    public void onFinish(File file) {
                        Log.i(TAG, "downloaded " + file);
                    }

                    @Override
                    public void onError(Exception e) {
                        Log.w(TAG, "download failed", e);
                    }
                });
    }

    public static class Builder {
        private String url;
        private String filename;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public AppUpdater build(Context context) {
            return new AppUpdater(context, url, filename);
        }
    }
}
