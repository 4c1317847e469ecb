/*
 * Shows the details of one group-buy order in a popup and handles its buttons. A caller hands an
 * order to updateOrder, which stores it and shows the popup. On the first show, onCreate binds the
 * views and renders the stored order through setData; on later calls, updateOrder runs setData
 * itself. setData resets the views it toggles, then fills texts, prices and either the member grid
 * or the result list by order state (1, 2, 3 to 4, or 5). A countdown runs only for state 1 and is
 * cancelled on each redraw and on dismiss.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.GroupOrder;
import com.dravivia.module_mall.mvp.model.entity.GroupOrderProcess;
import com.dravivia.module_mall.mvp.ui.adapter2.GroupHistoryUserAdapter;
import com.dravivia.module_mall.mvp.ui.adapter2.GroupHistoryWinUserAdapter;
import com.jess.arms.utils.ThirdViewUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.linkui.commonres.dialog.ConfirmPopup;
import me.jessyan.linkui.commonres.dialog.SharePopup;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.linkui.commonsdk.utils.TimeUtil;

public class GroupHistoryDetailPopup extends BasePopupView {

    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.group_id_tv)
    TextView groupIdTv;
    @BindView(R2.id.sponsor_head_iv)
    ImageView sponsorHeadIv;
    @BindView(R2.id.is_win_tip_tv)
    TextView isWinTiptv;

    @BindView(R2.id.aprice_tv)
    TextView apriceTv;
    @BindView(R2.id.cumulative_money_tv)
    TextView cumulativeMoneyTv;
    @BindView(R2.id.num_tv)
    TextView numTv;


    @BindView(R2.id.user_rv)
    RecyclerView userRv;
    @BindView(R2.id.result_rv)
    RecyclerView resultRv;

    @BindView(R2.id.confirm_tv)
    TextView confirmTv;
    @BindView(R2.id.money_tip_tv)
    TextView moneyTipTv;
    @BindView(R2.id.aprice_tag_tv)
    TextView apriceTagTv;
    @BindView(R2.id.cumulative_money_tag_tv)
    TextView cumulativeMoneyTagTv;
    @BindView(R2.id.cumulative_money_tip_tv)
    TextView cumulativeMoneyTipTv;
    @BindView(R2.id.withdraw_tv)
    TextView withdrawTv;

    @BindView(R2.id.success_tag_left_iv)
    View successTagLeftIv;
    @BindView(R2.id.success_tag_right_iv)
    View successTagRightIv;

    /**
     * Obtained from the app component in onCreate, so it is null until the popup has been created.
     */
    ImageLoader imageLoader;
    /**
     * Set by updateOrder before show(); onCreate reads it, so it must be set before the first show
     * or setData fails on the null order.
     */
    GroupOrder groupOrder;
    /**
     * Only one timer is kept; startCountDown and cancelCountDown replace or clear it.
     */
    CountDownTimer countDownTimer;
    /**
     * The layout's own text for moneyTipTv, captured once so setData can restore it after states
     * 1, 3, 4 and 5 overwrite it.
     */
    private CharSequence moneyTipDefault;

    /**
     * True until the first updateOrder call; that first show is rendered by onCreate instead of by
     * updateOrder.
     */
    boolean firstLoad = true;

    public GroupHistoryDetailPopup(Context context) {
        super(context);
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_group_history_detail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before moneyTipTv is read and before setData touches any view.
        ThirdViewUtil.bindTarget(this,this);
        moneyTipDefault = moneyTipTv.getText();
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
        setData(groupOrder);
    }

    /**
     * Later calls refresh an already created popup in place, because onCreate does not run again
     * to redraw it.
     */
    public void updateOrder(GroupOrder groupOrder) {
        this.groupOrder = groupOrder;
        show();
        if(firstLoad){
            firstLoad = false;
        }else{
            setData(this.groupOrder);
        }
    }


    /**
     * Each state branch sets only the views it changes, so the resets above the branches keep
     * values from a previous order from leaking into the next one.
     */
    public void setData(GroupOrder groupOrder) {
        groupIdTv.setText("团编号："+groupOrder.getGroup_sn());
        resultRv.setVisibility(View.GONE);
        userRv.setVisibility(View.GONE);
        apriceTagTv.setVisibility(View.GONE);
        cumulativeMoneyTagTv.setVisibility(View.VISIBLE);
        cumulativeMoneyTipTv.setVisibility(View.GONE);
        withdrawTv.setVisibility(View.VISIBLE);
        successTagLeftIv.setVisibility(View.GONE);
        successTagRightIv.setVisibility(View.GONE);
        moneyTipTv.setText(moneyTipDefault);
        cancelCountDown();
        // A null member list becomes an empty one, so size() and padProcessList work; this changes
        // the passed order object.
        if(groupOrder.getFullprocess() == null){
            groupOrder.setFullprocess(new ArrayList<>());
        }
        if (groupOrder.getState() == 1) {
            titleTv.setText("拼团中");
            confirmTv.setText("邀请好友一起拼团");
            apriceTagTv.setVisibility(View.VISIBLE);
            apriceTagTv.setText(groupOrder.getGoods().getWin_num() + "人拼中");
            apriceTv.setText(TextFormatter.formatPrice(groupOrder.getGoods().getMoney()));
            cumulativeMoneyTv.setText(TextFormatter.formatPrice(groupOrder.getGoods().getCy_money()));
            cumulativeMoneyTagTv.setVisibility(View.GONE);
            cumulativeMoneyTipTv.setVisibility(View.VISIBLE);
            moneyTipTv.setText(Html.fromHtml("拼中得商品<br />并返现 <font color= '#FF0961'>"+TextFormatter.formatPrice(groupOrder.getGoods().getMoney())+"</font> 元"));
            cumulativeMoneyTipTv.setText(Html.fromHtml("未拼中全额退款<br />并返现 <font color= '#FF0961'>"+TextFormatter.formatPrice(groupOrder.getGoods().getCy_money())+"</font> 元"));
            withdrawTv.setVisibility(View.GONE);
            // The progress shows joined members over group size, e.g. 3 joined in an 8-person
            // group gives 3/8.
            numTv.setText(Html.fromHtml("— 开团进度 <font color= '#FF0961'>"+groupOrder.getFullprocess().size()+"/"+groupOrder.getGoods().getNum()+"</font>  —"));
            // getLeftTime is taken as seconds; startCountDown turns it into milliseconds.
            startCountDown(groupOrder.getLeftTime());
            userRv.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
            com.jess.arms.utils.ArmsUtils.configRecyclerView(userRv, gridLayoutManager);
            setUserRvHeight(groupOrder.getGoods().getNum());
            // The grid always shows num cells: real members first, then placeholder entries.
            userRv.setAdapter(new GroupHistoryUserAdapter(padProcessList(groupOrder.getFullprocess(),groupOrder.getGoods().getNum())));
        } else if (groupOrder.getState() == 2) {
            resultRv.setVisibility(View.VISIBLE);
            titleTv.setText("拼团结束");
            isWinTiptv.setText(groupOrder.getIs_winner()==1?"恭喜你拼中了!":"很遗憾，您没有拼中商品");
            confirmTv.setText(groupOrder.getIs_winner()==1?"查看订单":"再次去拼团");
            if(groupOrder.getIs_winner()==1){
                successTagLeftIv.setVisibility(View.VISIBLE);
                successTagRightIv.setVisibility(View.VISIBLE);
            }
            apriceTv.setText(TextFormatter.formatPrice(groupOrder.getIs_winner()==1?groupOrder.getGoods().getMoney():groupOrder.getGoods().getCy_money()));
            com.jess.arms.utils.ArmsUtils.configRecyclerView(resultRv, new LinearLayoutManager(getContext()));
            resultRv.setAdapter(new GroupHistoryWinUserAdapter(groupOrder.getFullprocess(),groupOrder.getGoods().getMoney(),groupOrder.getGoods().getCy_money()));
            cumulativeMoneyTv.setText(TextFormatter.formatPrice(groupOrder.getGoods().getCumulativeMoney()));
            numTv.setText("— "+groupOrder.getGoods().getNum()+"人团，"+groupOrder.getGoods().getWin_num()+"人拼中 —");
        } else if (groupOrder.getState() == 3 || groupOrder.getState() == 4) {
            titleTv.setText("拼团失败");
            isWinTiptv.setText("已超时");
            apriceTv.setText("0");
            moneyTipTv.setText("成团失败");
            confirmTv.setText("再次去拼团");
            cumulativeMoneyTv.setText(TextFormatter.formatPrice(groupOrder.getGoods().getCumulativeMoney()));
            numTv.setText("— 成团失败 —");
            userRv.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
            com.jess.arms.utils.ArmsUtils.configRecyclerView(userRv, gridLayoutManager);
            setUserRvHeight(groupOrder.getGoods().getNum());
            userRv.setAdapter(new GroupHistoryUserAdapter(padProcessList(groupOrder.getFullprocess(),groupOrder.getGoods().getNum())));
        } else if (groupOrder.getState() == 5) {
            titleTv.setText("拼团失败");
            isWinTiptv.setText("活动商品已售罄");
            apriceTv.setText("0");
            moneyTipTv.setText("成团失败");
            confirmTv.setText("再次去拼团");
            cumulativeMoneyTv.setText(TextFormatter.formatPrice(groupOrder.getGoods().getCumulativeMoney()));
            numTv.setText("— 成团失败 —");
            userRv.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
            com.jess.arms.utils.ArmsUtils.configRecyclerView(userRv, gridLayoutManager);
            setUserRvHeight(groupOrder.getGoods().getNum());
            userRv.setAdapter(new GroupHistoryUserAdapter(padProcessList(groupOrder.getFullprocess(),groupOrder.getGoods().getNum())));
        }
        // The sponsor avatar comes from the first member entry; with no entries or an empty avatar
        // URL, sponsorHeadIv keeps whatever image it already had.
        if(groupOrder.getFullprocess()!=null && groupOrder.getFullprocess().size()>0 && !TextUtils.isEmpty(groupOrder.getFullprocess().get(0).getAvatar())){
            imageLoader.loadImage(getContext(), ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading).url(groupOrder.getFullprocess().get(0).getAvatar()).imageView(sponsorHeadIv).build());
        }
    }

    /**
     * The grid has 4 columns, so more than 4 members means at least two rows. For example, num 6
     * picks the 280 dimension and num 4 picks the 140 one. The cast requires userRv's parent to be
     * a FrameLayout.
     */
    private void setUserRvHeight(int num){
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) userRv.getLayoutParams();
        if(num>4){
            lp.height = (int)getResources().getDimension(R.dimen.public_height_280mm);
        }else{
            lp.height = (int)getResources().getDimension(R.dimen.public_width_140mm);
        }
        userRv.setLayoutParams(lp);
    }

    /**
     * Copies the list so the order's own list is not changed, then appends entries with id "-1"
     * until the size reaches num. For example, 3 members with num 8 adds 5 entries. A list already
     * at or above num comes back as an unchanged copy.
     */
    private List<GroupOrderProcess> padProcessList(List<GroupOrderProcess> groupOrderProcessList, int num){
        List<GroupOrderProcess> list = new ArrayList<>();
        list.addAll(groupOrderProcessList);
        for (int i = list.size();i<num;i++){
            GroupOrderProcess groupOrderProcess = new GroupOrderProcess();
            groupOrderProcess.setId("-1");
            list.add(groupOrderProcess);
        }

        return list;
    }

    /**
     * Any running timer is cancelled first so two timers never write to isWinTiptv. The duration
     * is one second short of s: s = 60 gives 59000 ms, ticking every 1000 ms.
     */
    private void startCountDown(long s) {
        cancelCountDown();
        countDownTimer = new CountDownTimer((s * 1000) - 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // A formatting error is printed and that tick leaves the previous text in place.
                try {
                    String time = TimeUtil.formatCountdown(millisUntilFinished);
                    isWinTiptv.setText(time);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onFinish() {
                //计时结束
                this.cancel();
            }
        };
        countDownTimer.start();
    }

    /**
     * The three ids match the listeners set up by the view binding class.
     */
    @OnClick({R2.id.withdraw_tv,R2.id.confirm_tv,R2.id.close_iv})
    public void onClick(View view) {
        if (view.getId() == R.id.withdraw_tv) {

            // With no cached user, the withdraw tap does nothing.
            User user = (User) com.jess.arms.utils.DataHelper.getDeviceData(getContext(), "user_cache");
            if (user != null) {
                // Only is_certification == 1 opens the withdrawal screen; any other value asks for
                // certification first.
                if (user.getIs_certification() == 1) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/account/Withdrawal").navigation(getContext());
                } else {
                    new com.lxj.xpopup.XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .asCustom(new ConfirmPopup(getContext(), "实名认证", "为保护您的资金安全，请先进行实名认证-绑定支付宝再操作哦~", "去认证", new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/account/NameAuthEditActivity").navigation(getContext());
                                }
                            }))
                            .show();
                }
            }

        } else if (view.getId() == R.id.confirm_tv) {//分享拼团
            // The action is chosen by the button's current label, so these strings must match
            // exactly the ones setData assigns; any other label does nothing.
            if("邀请好友一起拼团".equals(confirmTv.getText().toString())){
                // Sharing reads getShare(), so the order must carry share data when it is in state
                // 1.
                new com.lxj.xpopup.XPopup.Builder(getContext())
                        .isDestroyOnDismiss(false)
                        .popupAnimation(PopupAnimation.TranslateFromBottom)
                        .asCustom(new SharePopup(getContext(), groupOrder.getShare().getWxshareTitle(), groupOrder.getShare().getWxshareContent(), groupOrder.getShare().getWxshareUrl(), groupOrder.getShare().getWxshareimg(),1))
                        .show();
            }//再次去拼团
            else if("再次去拼团".equals(confirmTv.getText().toString())){
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mall/GroupDetail").withString("ID",groupOrder.getGhg_id()).navigation(getContext());
            }//查看订单
            else if("查看订单".equals(confirmTv.getText().toString())){
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mall/OrderDetail").withString("ID",groupOrder.getOrder_info().getOrder_id()).navigation(getContext());
            }
        } else if (view.getId() == R.id.close_iv) {//关闭弹窗
            dismiss();
        }
    }

    /**
     * Nulling the field makes repeated calls harmless.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Stops the countdown so it does not keep updating a hidden popup.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        cancelCountDown();
    }
}
