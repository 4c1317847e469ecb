package me.jessyan.linkui.commonsdk.core;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.k;

import com.jess.arms.a.b.a_2;
import com.jess.arms.a.b.f;
import com.jess.arms.a.b.n;
import com.jess.arms.b.e;
import com.jess.arms.c.c;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.HttpsUtils;
import me.jessyan.linkui.commonsdk.network.interceptor.DefaultInterceptor;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

/**
 * module baseapp的全局配置信息.
 */

public class GlobalConfiguration implements e {

    @Override
    public void applyOptions(Context context, n.a_2 builder) {
        builder.a(RequestInterceptor.Level.NONE);
        c.b(context, Constants.ISDEBUG);
        builder.a("https://api.mallapp.example/")
                .a(new DefaultInterceptor())
                .a(new GlobalHttpHandlerImpl(context))
                .a(new ResponseErrorListenerImpl())
                .a((a_2.a_3) (context1, cacheBuilder) -> {
                        cacheBuilder.c().d();
                    }
                )
                .a(new f.a_2() {
                    @Override
                    public void configOkhttp(Context context, OkHttpClient.Builder builder) {
                        builder.sslSocketFactory(HttpsUtils.getSslSocketFactory(), HttpsUtils.getTrustManager());
                        builder.hostnameVerifier(HttpsUtils.getHostnameVerifier());
                        RetrofitUrlManager.getInstance().with(builder);
                    }
                });
        builder.a((context1, options) -> {
            options.a(true);
            return null;
        });
    }

    @Override
    public void injectAppLifecycle(Context context, List<com.jess.arms.base.a.e> lifecycles) {
         lifecycles.add(new com.jess.arms.base.a.e() {

            @Override
            public void onCreate(Application application) {
                //初始化ARouter
                com.alibaba.android.arouter.a.a_2.a(application);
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
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<k.b_2> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }


}
