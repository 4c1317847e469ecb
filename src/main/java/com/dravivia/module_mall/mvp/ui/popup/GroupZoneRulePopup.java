/*
 * Shows rule texts in a popup under a title image. The constructor stores the rules and a
 * background resource; onCreate sets that background and appends the rules to one text view, one
 * per line. The confirm button dismisses the popup.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.jess.arms.utils.ThirdViewUtil;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public class GroupZoneRulePopup extends BasePopupView {

    @BindView(R2.id.rule_title_iv)
    ImageView ruleTitleIv;
    @BindView(R2.id.rule_tv)
    TextView ruleTv;

    List<String> rules;

    /**
     * A drawable resource id applied as the title image's background.
     */
    int backgroundResId;


    public GroupZoneRulePopup(Context context, List<String> rules, int backgroundResId) {
        super(context);
        this.rules = rules;
        this.backgroundResId = backgroundResId;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_group_zone_rule;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ThirdViewUtil.bindTarget(this,this);

        // Binding above must come first or ruleTitleIv is null here.
        ruleTitleIv.setBackgroundResource(backgroundResId);

        // Every rule but the last is followed by a newline, so ["a", "b"] gives "a\nb" with no
        // trailing break. An empty list appends nothing. append keeps any text already in ruleTv.
        for (int i = 0; i < rules.size(); i++) {
            if (i == rules.size() - 1) {
                ruleTv.append(rules.get(i));
            } else {
                ruleTv.append(rules.get(i) + "\n");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R2.id.confirm_tv})
    public void onClick(View view) {
        if (view.getId() == R.id.confirm_tv) {
            dismiss();
        }
    }
}
