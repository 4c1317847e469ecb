/*
 * LoadSir empty-state page for invitations that shows view_invite_empty and, once attached, makes
 * its invite_tv view post an EventBus event, while taps elsewhere on the page trigger no reload.
 */
package me.jessyan.linkui.commonres.load;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

import me.jessyan.linkui.commonres.R;

import org.simple.eventbus.EventBus;

/**
 * 空页面（邀请）
 */
public class EmptyInviteCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.view_invite_empty;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);

        // The listener is wired in onAttach against the view LoadSir passes in, so it targets the
        // page actually shown.
        view.findViewById(R.id.invite_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the value 1 under the tag homeSubFriendActivity/share; only subscribers
                // registered for that tag receive it.
                EventBus.getDefault().post(1, "homeSubFriendActivity/share");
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
        // Returning true consumes the tap, so the LoadSir reload listener is not called for this
        // page.
        return true;
    }
}
