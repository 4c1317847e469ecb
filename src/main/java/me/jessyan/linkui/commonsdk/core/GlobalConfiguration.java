/*
 * Plugs the module's settings into the framework's ConfigModule hook. applyOptions builds the
 * network stack: base URL, image loader, interceptor, the GlobalHttpHandlerImpl request/response
 * hook, error listener, Gson settings, OkHttp TLS setup and RxCache options. The inject methods
 * add ARouter initialisation in the application onCreate, plus one activity and one fragment
 * lifecycle callback object.
 */
package me.jessyan.linkui.commonsdk.core;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.HttpsUtils;
import me.jessyan.linkui.commonsdk.image.GlideImageLoaderStrategy;
import me.jessyan.linkui.commonsdk.network.interceptor.DefaultInterceptor;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

/**
 * module baseapp的全局配置信息.
 */

public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Turns off the framework's built-in HTTP request and response logging.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        DataHelper.getIntergerSF(context, Constants.ISDEBUG);
        builder.baseurl("https://api.mallapp.example/")
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .addInterceptor(new DefaultInterceptor())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((AppModule.GsonConfiguration) (context1, cacheBuilder) -> {
                        // serializeNulls writes null fields as explicit JSON nulls;
                        // enableComplexMapKeySerialization writes maps with object keys as arrays
                        // of key/value pairs instead of using the keys' toString.
                        cacheBuilder.serializeNulls().enableComplexMapKeySerialization();
                    }
                )
                .okhttpConfiguration(new ClientModule.OkhttpConfiguration() {
                    @Override
                    public void configOkhttp(Context context, OkHttpClient.Builder builder) {
                        // The socket factory, trust manager and hostname verifier all come from
                        // HttpsUtils, so TLS checking is whatever that class defines.
                        builder.sslSocketFactory(HttpsUtils.getSslSocketFactory(), HttpsUtils.getTrustManager());
                        builder.hostnameVerifier(HttpsUtils.getHostnameVerifier());
                        // RetrofitUrlManager wraps this builder so base URLs can be switched at
                        // runtime per request.
                        RetrofitUrlManager.getInstance().with(builder);
                    }
                });
        builder.rxCacheConfiguration((context1, options) -> {
            // Serves expired cached data when the loader cannot supply fresh data.
            options.useExpiredDataIfLoaderNotAvailable(true);
            return null;
        });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
         lifecycles.add(new AppLifecycles() {

            // ARouter must be initialised before any route navigation, so it runs in the
            // application's onCreate.
            @Override
            public void onCreate(Application application) {
                //初始化ARouter
                ARouter.init(application);
            }

            @Override
            public void attachBaseContext(Context base) {

            }

            @Override
            public void onTerminate(Application application) {

            }
        });
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // One instance is shared by all activities, so its started-activity counter spans the
        // whole app.
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }


}
