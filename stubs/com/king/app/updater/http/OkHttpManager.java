/*
 * Stand-in for AppUpdater (jenly1314) com.king.app.updater.http.OkHttpManager: downloads with
 * OkHttp on a background thread.
 */
package com.king.app.updater.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpManager implements IHttpManager {
    private static volatile OkHttpManager instance;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    private OkHttpManager() {
    }

    public static OkHttpManager getInstance() {
        if (instance == null) {
            synchronized (OkHttpManager.class) {
                if (instance == null) {
                    instance = new OkHttpManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void download(final String url, final String path, final String filename,
                         final Map<String, String> requestProperty, final DownloadCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(url);
                Request.Builder request = new Request.Builder().url(url);
                if (requestProperty != null) {
                    for (Map.Entry<String, String> header : requestProperty.entrySet()) {
                        request.addHeader(header.getKey(), header.getValue());
                    }
                }
                File file = new File(path, filename);
                try (Response response = okHttpClient.newCall(request.build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    file.getParentFile().mkdirs();
                    try (InputStream in = response.body().byteStream();
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        // This copy loop reports no progress, unlike the library's OkHttpManager,
                        // which passes the bytes read and the total to the callback's onProgress
                        // while it copies.
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    callback.onFinish(file);
                } catch (Exception e) {
                    callback.onError(e);
                }
            }
        }, "AppUpdater").start();
    }
}
