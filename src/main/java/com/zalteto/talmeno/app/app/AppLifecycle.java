/*
 * Application-wide startup hooks registered through AppLifecycles. attachBaseContext installs
 * MultiDex, then onCreate resets a stored token flag and chooses full SDK setup or
 * pre-initialisation only, based on the stored IS_FIRST value. After that choice it configures the
 * nine-grid image loader, the LoadSir state pages and an HTTP response cache.
 */
package com.zalteto.talmeno.app.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.HttpResponseCache;
import android.widget.ImageView;

import androidx.multidex.MultiDex;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.ninegrid.NineGridView;
import com.zalteto.talmeno.app.app.support.SdkInitializer;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.io.IOException;

import me.jessyan.linkui.commonres.load.EmptyCallback;
import me.jessyan.linkui.commonres.load.LoadingCallback;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

public class AppLifecycle implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
        // This must run in attachBaseContext, before onCreate, so that classes in secondary dex
        // files can be loaded before any code touches them.
        MultiDex.install(base);
    }

    @Override
    public void onCreate(Application application) {
        // 重置首次token过期标记
        DataHelper.setIntergerSF(application.getApplicationContext(), "fitst_token_expiration", 0);
        // Full SDK setup runs for every stored IS_FIRST value except -1. Only at -1 does the else
        // branch disable QbSdk's sensitive API and call UMConfigure.preInit with two null
        // arguments.
        if (DataHelper.getIntergerSF(application.getApplicationContext(), "IS_FIRST") != -1) {
            //第三方SDK初始化
            SdkInitializer.initSdks(application.getApplicationContext());
        } else {
            QbSdk.disableSensitiveApi();
            /**
             * 只预初始化
             * */
            UMConfigure.preInit(application.getApplicationContext(),null,null);
        }

        // These three steps run on both branches, after the SDK choice has been made.
        initNineGridImageLoader();
        initLoadSir();
        initHttpResponseCache(application.getApplicationContext());

    }

    @Override
    public void onTerminate(Application application) {

    }

    private void initNineGridImageLoader() {
        //九宫格图片加载
        NineGridView.setImageLoader(new NineGridView.ImageLoader() {
            @Override
            public void onDisplayImage(Context context, ImageView imageView, String url) {
                // The app component's image loader is looked up on every call, and the config
                // passed to it carries only the URL and the target view.
                ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                        ImageConfigBuilder
                                .builder()
                                .url(url)
                                .imageView(imageView)
                                .build());
            }

            @Override
            public Bitmap getCacheImage(String url) {
                // Returns null, so no cached bitmap is supplied for any URL.
                return null;
            }
        });
    }

    /**
     * 初始化加载管理器
     */
    private void initLoadSir(){
        // commit() applies this builder as LoadSir's global default, so pages registered later use
        // these callbacks.
        LoadSir.beginBuilder()
                .addCallback(new EmptyCallback())//默认传入一个数据为空时的页面
                .setDefaultCallback(LoadingCallback.class)//设置默认状态页
                .commit();
    }


    private void initHttpResponseCache(Context context){
        // The cache sits in a fixed subdirectory of the app cache directory, which the platform
        // may clear when storage is low.
        File httpCacheDir = new File(context.getCacheDir(), "svgaanm");
        try {
            // The cap is 128 * 1024 * 1024 = 134,217,728 bytes. On IOException the stack trace is
            // printed and startup continues with no cache installed.
            HttpResponseCache.install(httpCacheDir,128 * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
