/*
 * LoadSir page asking the user to turn on location: it shows view_open_gps_tip, and in onAttach
 * makes open_tv open the system location source settings screen.
 */
package me.jessyan.linkui.commonres.load;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

import me.jessyan.linkui.commonres.R;

/**
 * 提示打开定位
 */
public class GpsCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.view_open_gps_tip;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        view.findViewById(R.id.open_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context LoadSir passes is cast to Activity, so this page must be shown
                // inside an Activity; that Activity receives request code 10002 in
                // onActivityResult when the settings screen returns.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                ((Activity)context).startActivityForResult(intent, 10002);
            }
        });
    }

    @Override
    protected View onBuildView(Context context) {
        return super.onBuildView(context);
    }

    @Override
    public View getRootView() {
        return super.getRootView();
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // Returning true consumes taps on the page, so the reload listener is never called and
        // only open_tv acts.
        return true;
    }
}
