/*
 * Shows a hint with one confirm button. Confirm sends the app back to the main screen and asks it
 * to select bottom item 0. It acts through AppManager and EventBus directly and calls back to no
 * caller.
 */
package me.jessyan.linkui.commonres.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.integration.AppManager;
import com.lxj.xpopup.core.BasePopupView;

import me.jessyan.linkui.commonres.R;

import org.simple.eventbus.EventBus;

public class DrawHintPopup extends BasePopupView {

    TextView contentTv;
    TextView confirmTv;    //确定

    public DrawHintPopup(Context context) {
        super(context);
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_draw_hint;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // contentTv is looked up but gets no text here, so it shows whatever the layout holds.
        contentTv = (TextView) findViewById(R.id.content_tv);
        confirmTv = (TextView) findViewById(R.id.confirm_tv);

        // Confirm is the only control given a listener.
        confirmTv.setOnClickListener(clickListener);

    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.confirm_tv){
                // Keeps MainActivity in killAll, posts item index 0 under the same tag
                // AppActivityPopup uses, and then calls dismiss().
                AppManager.getAppManager().killAll(new String[]{"com.zalteto.talmeno.app.mvp.ui.activity.MainActivity"});
                EventBus.getDefault().post(Integer.valueOf(0), "appMainActivity/setBottomBarCurrentItem");
                dismiss();
            }
        }
    };

    public interface DrawHintCallback{
        void onConfirm();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
