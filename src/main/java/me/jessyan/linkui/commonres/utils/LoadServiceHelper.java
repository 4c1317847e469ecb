/*
 * Wraps a view in a LoadSir LoadService whose state layouts come from this module's callbacks.
 * Both factory methods register the callbacks, customize the empty-state layout through a
 * Transport, and put the view into the loading state before returning. The caller later switches
 * to content or another state through the returned service. The reload variant also registers
 * EmptyInviteCallback and a reload listener.
 */
package me.jessyan.linkui.commonres.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonres.load.EmptyCallback;
import me.jessyan.linkui.commonres.load.EmptyInviteCallback;
import me.jessyan.linkui.commonres.load.GpsCallback;
import me.jessyan.linkui.commonres.load.LoadingCallback;
import me.jessyan.linkui.commonres.load.LoginCallback;
import me.jessyan.linkui.commonres.load.NetErrorCallback;

public class LoadServiceHelper {

    /**
     * emptyIconRes uses -1 as its "no icon" value. A null or empty emptyText keeps whatever text
     * the empty layout already has.
     */
    public static LoadService registerLoadService(View view, final String emptyText, final int emptyIconRes) {

        LoadService loadService = new LoadSir.Builder()
                .addCallback(new EmptyCallback())
                .addCallback(new LoginCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new GpsCallback())
                .addCallback(new NetErrorCallback()).build()
                .register(view);

        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                if (!TextUtils.isEmpty(emptyText)) {
                    TextView tv = view.findViewById(R.id.empty_tv);
                    tv.setText(emptyText);
                }

                ImageView iv = view.findViewById(R.id.empty_iv);
                if (emptyIconRes != -1) {
                    iv.setBackgroundResource(emptyIconRes);
                } else {
                    // With -1 the background is cleared, so the empty layout shows no icon at all.
                    iv.setBackground(null);
                }
            }
        });

        loadService.showCallback(LoadingCallback.class);
        return loadService;
    }


    /**
     * Unlike registerLoadService, -1 here leaves the empty icon untouched, so the layout's own
     * background stays. onReloadListener is handed to register together with the view.
     */
    public static LoadService registerLoadServiceWithReload(View view, final String emptyText, final int emptyIconRes, Callback.OnReloadListener onReloadListener) {

        LoadService loadService = new LoadSir.Builder()
                .addCallback(new EmptyCallback())
                .addCallback(new LoginCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new GpsCallback())
                .addCallback(new EmptyInviteCallback())
                .addCallback(new NetErrorCallback()).build()
                .register(view, onReloadListener);

        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                if (!TextUtils.isEmpty(emptyText)) {
                    TextView tv = view.findViewById(R.id.empty_tv);
                    tv.setText(emptyText);
                }

                if (emptyIconRes != -1) {
                    ImageView iv = view.findViewById(R.id.empty_iv);
                    iv.setBackgroundResource(emptyIconRes);
                }
            }
        });

        loadService.showCallback(LoadingCallback.class);
        return loadService;
    }
}
