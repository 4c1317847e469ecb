package me.jessyan.linkui.commonres.load;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;

/**
 * "Please log in" state page. It has no layout file: the view is built in code, so
 * onCreateView returns 0 and LoadSir takes the view from onBuildView.
 */
public class LoginCallback extends Callback {

    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    protected View onBuildView(Context context) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setText("登录后查看");
        return textView;
    }
}
