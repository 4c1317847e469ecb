/*
 * Shows three message rows in messageLl, one for each tabTitles/tabIcons pair, and tags each row
 * with its index. A click reads that tag to open the system notice screen, the logistics notice
 * screen, or the Qiyu customer-service activity. On every onResume the fragment looks for a cached
 * User under "user_cache" and, if one exists, asks the presenter to load messages. The View2
 * callback showMessageCenter then fills unread counts and previews into the rows by child position
 * 0, 1 and 2, so it relies on initData having added exactly these rows in this order.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.Unicorn;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerMessageCenterComponent;
import com.talmeno.account.mvp.contract.MessageCenterContract;
import com.talmeno.account.mvp.model.entity.MessageCenter;
import com.talmeno.account.mvp.presenter.MessageCenterPresenter;
import com.talmeno.account.mvp.ui.weight.MessageView;

import me.jessyan.linkui.commonres.utils.QiyuHelper;
import me.jessyan.linkui.commonsdk.model.enity.User;

/**
 * 描述: "消息"页面
 */
public class MessageCenterFragment extends BaseFragment<MessageCenterPresenter> implements MessageCenterContract.View2 {

    @BindView(R2.id.toolbar)
    View toolbar;
    @BindView(R2.id.message_ll)
    LinearLayout messageLl;

    /**
     * tabTitles and tabIcons are paired by index and must stay the same length. That index also
     * becomes each row's tag and its child position, which both onClick and showMessageCenter
     * depend on.
     */
    private String[] tabTitles = {"\u7cfb\u7edf\u901a\u77e5","\u7269\u6d41\u901a\u77e5","\u7528\u6237\u54a8\u8be2"};
    private int[] tabIcons = {R.mipmap.ic_msg_center_system,R.mipmap.ic_msg_center_logistics,R.mipmap.ic_msg_center_service};

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with this fragment as its view and injects it. This injection is
        // what sets the mPresenter that checkLoginState calls.
        DaggerMessageCenterComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container; the returned view is used as the fragment's
        // root.
        return inflater.inflate(R.layout.activity_message_center, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the status bar area using toolbar and switches the status-bar icons to dark.
        com.gyf.immersionbar.ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(true).init();
        for(int i=0;i<tabTitles.length;i++){
            MessageView messageView = new MessageView(getActivity());
            messageView.setTitleAndPhoto(tabTitles[i],tabIcons[i]);
            // The row index is stored as a boxed Integer so that one shared listener shape can
            // choose the destination from the clicked view.
            messageView.setTag(i);
            messageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The unboxed tag picks the target: 0 opens SystemNoticeActivity, 1 opens
                    // LogisticsNoticeActivity and 2 opens customer service. Any other tag does
                    // nothing.
                    if((Integer)v.getTag()==0){
                        launchActivity(new Intent(getActivity(), SystemNoticeActivity.class));
                    }else if((Integer)v.getTag()==1){
                        launchActivity(new Intent(getActivity(), LogisticsNoticeActivity.class));
                    }else if((Integer)v.getTag()==2){
                        // Opens the Qiyu customer-service activity with every optional argument
                        // left null.
                        QiyuHelper.openQiyuActivity(getActivity(),null,null,null,null,null,null,null);
                    }
                }
            });
            // Rows are appended in loop order, so child index 0, 1 and 2 equals the tab index used
            // in showMessageCenter.
            messageLl.addView(messageView);
        }
    }

    /**
     * Requests messages only when a User is cached on the device under "user_cache". With no
     * cached user nothing is requested and the rows keep whatever they last showed.
     */
    private void checkLoginState(){
        User user = (User) com.jess.arms.utils.DataHelper.getDeviceData(getActivity(), "user_cache");
        if(user!=null){
            mPresenter.loadMessages();
        }
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails here, before the snackbar call.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    /**
     * Returns the hosting activity through Fragment.getActivity, which is null while the fragment
     * is detached.
     */
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running the check on every resume, not once, means counts are reloaded each time the
        // fragment comes back to the foreground.
        checkLoginState();
    }


    /**
     * Unread counts are always written. A preview is written only when the matching "first" notice
     * is non-null, so a null notice leaves that row's earlier text in place.
     */
    @Override
    public void showMessageCenter(MessageCenter messageCenter) {
        ((MessageView)messageLl.getChildAt(0)).setUnread(messageCenter.getSys_notice_unread());
        if(messageCenter.getSys_notice_first()!=null){
            ((MessageView)messageLl.getChildAt(0)).setMessageAndTime(messageCenter.getSys_notice_first().getMessage_body(),messageCenter.getSys_notice_first().getCreate_time());
        }
        ((MessageView)messageLl.getChildAt(1)).setUnread(messageCenter.getExpress_notice_unread());
        if(messageCenter.getExpress_notice_first()!=null){
            ((MessageView)messageLl.getChildAt(1)).setMessageAndTime(messageCenter.getExpress_notice_first().getMessage_body(),messageCenter.getExpress_notice_first().getCreate_time());
        }
        ((MessageView)messageLl.getChildAt(2)).setUnread(Unicorn.getUnreadCount());
        // The customer-service row takes its unread count and last message from the Unicorn SDK,
        // not from messageCenter.
        IMMessage lastMsg = Unicorn.queryLastMessage();
        if(lastMsg!=null){
            // Text messages show their content; any other type shows that type's send tip. The
            // time is divided by 1000, so 5000123 becomes 5000.
            if(lastMsg.getMsgType()==MsgTypeEnum.text){
                ((MessageView)messageLl.getChildAt(2)).setMessageAndTime(lastMsg.getContent(),lastMsg.getTime()/1000);
            }else{
                ((MessageView)messageLl.getChildAt(2)).setMessageAndTime(lastMsg.getMsgType().getSendMessageTip(),lastMsg.getTime()/1000);
            }
        }
    }
}
