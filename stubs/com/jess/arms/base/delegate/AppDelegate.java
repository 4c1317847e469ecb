// Stand-in for MVPArms (JessYanCoding) com.jess.arms.base.delegate.AppDelegate: the framework's work behind
// BaseApplication. Reads the ConfigModules from the manifest, collects their lifecycles, applies their options,
// builds the AppComponent and registers the activity callbacks.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.integration.RepositoryManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * Reads the ConfigModules once, in the constructor, and gathers their app and activity hooks
 * there, so attachBaseContext can run the app hooks before onCreate. onCreate applies the modules'
 * options, gathers their fragment hooks, builds the component and registers the framework's
 * ActivityLifecycle ahead of the modules' callbacks. onTerminate unregisters those callbacks.
 */
public class AppDelegate implements App, AppLifecycles {

    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;
    private ActivityLifecycle mActivityLifecycle;

    public AppDelegate(Context context) {
        mModules = new ManifestParser(context).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(Application application) {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
            module.injectFragmentLifecycle(application, mFragmentLifecycles);
        }
        mAppComponent = buildAppComponent(application, builder.build());

        mActivityLifecycle = new ActivityLifecycle(mAppComponent, mFragmentLifecycles);
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(Application application) {
        if (mActivityLifecycle != null) {
            application.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    private static AppComponent buildAppComponent(Application application, GlobalConfigModule config) {
        AppManager appManager = AppManager.getAppManager().init(application);
        Gson gson = AppModule.provideGson(application, config.provideGsonConfiguration());
        OkHttpClient client = ClientModule.provideClient(application, config);
        IRepositoryManager repositoryManager = new RepositoryManager(
                ClientModule.provideRetrofit(config.provideBaseUrl(), client, gson), application);
        RxErrorHandler rxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.provideResponseErrorListener())
                .build();
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.setLoadImgStrategy(config.provideImageLoaderStrategy());
        File cacheFile = config.provideCacheFile(application);
        // The component is built here by hand as an anonymous class that returns fixed instances,
        // where MVPArms builds it with a Dagger-generated component.
        return new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public OkHttpClient okHttpClient() {
                return client;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public File cacheFile() {
                return cacheFile;
            }
        };
    }
}
