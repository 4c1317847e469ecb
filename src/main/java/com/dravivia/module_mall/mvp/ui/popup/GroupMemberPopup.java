/*
 * Shows a list of group members in a popup. The member list is given to the constructor, stored,
 * and bound once to an adapter in a vertical list when onCreate runs. The close button dismisses
 * the popup.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.GroupOrderProcess;
import com.dravivia.module_mall.mvp.ui.adapter2.GroupMemberAdapter;
import com.jess.arms.utils.ThirdViewUtil;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public class GroupMemberPopup extends BasePopupView {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Held by reference and passed as is to the adapter; it must be non-null when onCreate runs.
     */
    List<GroupOrderProcess> processes;

    public GroupMemberPopup(Context context, List<GroupOrderProcess> processes) {
        super(context);
        this.processes = processes;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_group_member;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before recyclerView is used below.
        ThirdViewUtil.bindTarget(this,this);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getContext()));
        GroupMemberAdapter adapter = new GroupMemberAdapter(processes);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R2.id.close_iv})
    public void onClick(View view) {
        if(view.getId()==R.id.close_iv){
            dismiss();
        }
    }
}
