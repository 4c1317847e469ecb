/*
 * ARouter interceptor with priority 1 that lets every navigation through unchanged; init keeps the
 * supplied Context in a field.
 */
package com.zalteto.talmeno.app.app;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

@Interceptor(priority = 1, name = "RouterInterceptor")
public class RouterInterceptor implements IInterceptor {
    private Context context;

    public RouterInterceptor() {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback interceptorCallback) {
        // Passing the same postcard to onContinue hands it on to the next step unchanged. Without
        // this call the navigation would not proceed.
        interceptorCallback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
