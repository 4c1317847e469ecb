/*
 * A first-run popup, laid out from popup_start_rule, asks the user to accept the app's rules.
 * Cancel reports false and confirm reports true to RuleCallback, and both then dismiss the popup.
 * onCreate binds the views through ButterKnife and turns the first two 《…》 pairs in the rule
 * string into clickable links. Those links open the terms page and the privacy page in
 * WebViewActivity through ARouter.
 */
package com.zalteto.talmeno.app.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.BasePopupView;
import com.zalteto.talmeno.app.R;

public class FirstRulePopup extends BasePopupView {
    private RuleCallback callback;
    @BindView(R.id.tv_link)
    TextView linkTv;
    /**
     * These addresses are passed as the URL extra when a link is tapped.
     */
    private String privacyUrl="http://web.appsite.example/policy/privacy-policy.html";
    private String termsUrl="http://web.appsite.example/policy/terms-of-service.html";
    public FirstRulePopup(Context context, RuleCallback callback) {
        super(context);
        this.callback=callback;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_start_rule;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        setupLinks();
    }

    /**
     * Any clicked view other than cancel_tv counts as acceptance.
     */
    @OnClick({R.id.cancel_tv,R.id.yes_tv})
    public void onClick(View view) {
        if (view.getId()==R.id.cancel_tv){
            if (callback!=null){
                callback.onResult(false);
            }
            dismiss();
        }else {
            if (callback!=null){
                callback.onResult(true);
            }
            dismiss();
        }
    }
    /**
     * The rule string must hold two 《》 pairs in order, terms first. Each end index is one past its
     * closing bracket, so the brackets are inside the link: with 《 at 3 and 》 at 8, the span
     * covers 3 to 9.
     */
    private void setupLinks() {
        String fullText = getContext().getString(R.string.rule);
        int termsStart = fullText.indexOf("《");
        int termsEnd = fullText.indexOf("》", termsStart) + 1;
        int privacyStart = fullText.indexOf("《", termsEnd);
        int privacyEnd = fullText.indexOf("》", privacyStart) + 1;

        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
        TermsLinkSpan termsLinkSpan = new TermsLinkSpan();
        spannable.setSpan(termsLinkSpan, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        PrivacyLinkSpan privacyLinkSpan = new PrivacyLinkSpan();
        spannable.setSpan(privacyLinkSpan, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        linkTv.setText(spannable);
        // Without LinkMovementMethod, taps on the spans would not reach their onClick.
        linkTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Draws the terms text underlined in a fixed color after the default link styling, and on tap
     * routes to the web page with a title bar.
     */
    private class TermsLinkSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#FB5E54"));
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(View view) {
            ARouter.getInstance().build("/app/WebViewActivity")
                    .withString("URL", termsUrl)
                    .withString("TITLE", "云帆服务协议")
                    .withBoolean("HAS_TITLEBAR", true)
                    .navigation(getContext());
        }
    }

    private class PrivacyLinkSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#FB5E54"));
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(View view) {
            ARouter.getInstance().build("/app/WebViewActivity")
                    .withString("URL", privacyUrl)
                    .withString("TITLE", "隐私条款")
                    .withBoolean("HAS_TITLEBAR", true)
                    .navigation(getContext());
        }
    }
    /**
     * Replaces the constructor's callback; a null callback is allowed and is checked on each
     * click.
     */
    public void setCallBack(RuleCallback callback){
        this.callback=callback;
    }
    public interface RuleCallback {
        void onResult(boolean orNo);
    }
}
