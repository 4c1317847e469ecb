/*
 * Shows the signed-in user's account page. It is a two-column grid whose first, full-width item is
 * a UserCenter header holding the user, the banners and the order counters. A toolbar fades in as
 * the list scrolls. The cached user in device storage decides what to fetch: initData, onResume,
 * onHiddenChanged and the login event ask the presenter for user info, which comes back through
 * showUserInfo and replaces item 0 of items. Order counts come back through showOrderNum and patch
 * the same header. The hidden flag limits order-count fetches to when the fragment is visible.
 * Unread-message counts come from cached config and an event-bus tag.
 */
package com.talmeno.account.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.paginate.Paginate;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.MyComponent;
import com.talmeno.account.mvp.contract.MineContract;
import com.talmeno.account.mvp.model.entity.OrderNum;
import com.talmeno.account.mvp.model.entity.UserCenter;
import com.talmeno.account.mvp.presenter.MyPresenter;
import com.talmeno.account.mvp.ui.activity.MessageCenterActivity;
import com.talmeno.account.mvp.ui.adapter.MyGoodsAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.weight.recycleview.LoadMoreItemCreator;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.linkui.commonsdk.model.enity.UserConfig;
import me.jessyan.linkui.commonsdk.utils.ClickUtils;
import me.jessyan.linkui.commonsdk.utils.PermissionUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Registered under this ARouter path so it can be looked up by route rather than by class.
 */
@Route(path = "/account/MyFragment")
public class MyFragment extends BaseFragment<MyPresenter> implements MineContract.View2 {
    @Inject
    RxPermissions rxPermissions;


    @BindView(R2.id.my_rv)
    RecyclerView myRv;
    @BindView(R2.id.refresh_v)
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.toolbar)
    Toolbar toolBar;
    @BindView(R2.id.set_iv)
    ImageView setIv;
    @BindView(R2.id.message_iv)
    ImageView messageIv;
    @BindView(R2.id.public_toolbar_title)
    TextView titleTv;
    @BindView(R2.id.message_unread_count_tv)
    TextView messageUnreadCountTv;

    @Inject
    MyGoodsAdapter adapter;
    /**
     * List this fragment edits directly before notifying adapter. Index 0 always holds userCenter
     * once showUserInfo has run.
     */
    @Inject
    List<Object> items;
    @Inject
    ImageLoader imageLoader;



    private Paginate paginate;
    private int page = 1;
    private boolean loading = false;
    /**
     * Returned unchanged from hasLoadedAllItems, so true stops load-more. It is set by the
     * presenter through setRefreshing.
     */
    private boolean hasMoreData = true;
    public static MyFragment newInstance() {
        return new MyFragment();
    }


    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Fills the injected members, among them adapter, items, imageLoader and mPresenter,
        // before initData uses them.
        MyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Last user passed to showUserInfo. refreshUser compares its id with the cached one to decide
     * whether a server fetch is needed.
     */
    User user;
    /**
     * One header object reused for every update. showOrderNum reads indices 1 to 4 of its order
     * list, so that list must hold at least five entries.
     */
    UserCenter userCenter=new UserCenter();
    /**
     * Starts true and is cleared in initData, then follows onHiddenChanged. refreshUser fetches
     * order counts only while it is false.
     */
    boolean hidden=true;
    /**
     * Running sum of vertical scroll deltas. It drives the toolbar fade in onScrolled.
     */
    long scrollY;
    @Override
    public void onResume() {
        super.onResume();
        // The cache is read on every resume. A null user means no one is signed in, so the header
        // is redrawn with no user, and showUserInfo(null) still places userCenter at item 0.
        User user0 = (User) com.jess.arms.utils.DataHelper.getDeviceData(getActivity(), "user_cache");
        if (user0==null){
            showUserInfo(null);
        }else{
            refreshUser(user0);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden=hidden;
        if (!hidden){
            // Refreshes from the cache when the fragment becomes visible. refreshUser ignores a
            // null user.
            refreshUser((User) com.jess.arms.utils.DataHelper.getDeviceData(getActivity(),"user_cache"));
        }
    }

    private void refreshUser(User user1) {
        if (user1!=null){
            // A missing or different user id triggers a server fetch, while the same id just
            // redraws from the cached object. Example: user holds id A and the cache holds B, so
            // loadUserInfo(B) runs.
            if (user==null||!user1.getId().equals(user.getId())){
                mPresenter.loadUserInfo(user1.getId());
            }else{
                showUserInfo(user1);
            }
            // Order counts are fetched only while visible, whichever branch ran above.
            if (!hidden){
                mPresenter.loadOrderNum();
            }
        }
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void showUserInfo(User user) {
        // A null user clears only the header's user. The banner list and title keep their earlier
        // values.
        this.user=user;
        userCenter.setUser(user);
        if (user!=null){
            userCenter.setBannerList(user.getUserBannerList());
            titleTv.setText(user.getNickname());
        }
        // Inserted once on the first call and replaced in place afterwards, so the header is never
        // duplicated.
        if (items.size()==0){
            items.add(userCenter);
            adapter.notifyItemInserted(0);
        }else{
            items.set(0,userCenter);
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    public void setCount(int count) {
    }

    /**
     * Receives unread counts posted under this tag on the main thread. initData also calls it
     * directly with the cached config.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "appMainActivity/msgCountChange")
    public void checkMessageUnRead(UserConfig userConfig) {
        if (userConfig!=null){
            messageUnreadCountTv.setText(String.valueOf(userConfig.getUnread_count()));
            // The badge is hidden when the count is zero or less and shown otherwise.
            messageUnreadCountTv.setVisibility(userConfig.getUnread_count()>0? View.VISIBLE:View.GONE);
        }
    }
    @Override
    public void showOrderNum(OrderNum orderNum) {
        // Indices 1 to 4 take the unpaid, unsent, unreceived and unevaluated counts in that order.
        // Index 0 is left as is, and item 0 of the list is then refreshed.
        userCenter.getOrderList().get(1).setUnread_count(orderNum.getUnpay());
        userCenter.getOrderList().get(2).setUnread_count(orderNum.getUnsend());
        userCenter.getOrderList().get(3).setUnread_count(orderNum.getUnreceive());
        userCenter.getOrderList().get(4).setUnread_count(orderNum.getUnevaluate());
        items.set(0,userCenter);
        adapter.notifyItemChanged(0);
    }
    @Override
    public void showBanner(List<CommonBanner> bannerList) {

    }



    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // Blocks Paginate's onLoadMore until hideLoading clears the flag.
        loading=true;
    }

    @Override
    public void hideLoading() {
        // Stops a running pull-to-refresh spinner. It is null-checked because unbind sets
        // refreshLayout to null.
        if (refreshLayout!=null){
            if (refreshLayout.isRefreshing()){
                refreshLayout.setRefreshing(false);
            }
        }
        loading=false;
    }

    @Override
    public void setRefreshing(boolean loading) {
        // The presenter's value becomes hasMoreData, which hasLoadedAllItems returns directly, so
        // true stops further onLoadMore calls.
        this.hasMoreData = loading;
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }




    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }





    @Override
    public void initData(Bundle savedInstanceState) {
        // Marks the fragment visible so that refreshUser may fetch order counts.
        hidden=false;
        // ImmersionBar offsets toolBar below the status bar and switches the status bar to dark
        // icons.
        ImmersionBar.with(this)
                .titleBar(toolBar)
                .statusBarDarkFont(true)
                .init();

        initRecyclerView();
        initPaginate();
        // Cached user. Without one, no fetch starts here, and the swipe handler below stops its
        // spinner at once.
        user = (User) com.jess.arms.utils.DataHelper.getDeviceData(getContext(), "user_cache");
        if (user!=null){
            mPresenter.loadUserInfo(user.getId());
        }
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.public_color_FF2467));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no user there is nothing to refresh, so the spinner is stopped straight
                // away instead of waiting for hideLoading.
                if (user!=null){
                    mPresenter.loadUserInfo(user.getId());
                }else{
                    refreshLayout.setRefreshing(false);
                }
            }
        });
        // Seeds the unread badge from cached config before any event arrives.
        UserConfig userConfig= (UserConfig) com.jess.arms.utils.DataHelper.getDeviceData(getActivity(),"user_config_cache");
        if (userConfig!=null){
            checkMessageUnRead(userConfig);
        }
    }
    private void initRecyclerView() {
        RecyclerView.ItemAnimator itemAnimator = myRv.getItemAnimator();
        // Change animations are turned off so that each notifyItemChanged(0) on the header does
        // not cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // Position 0, the header, spans both columns. Every other item takes one of the two.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (i==0){
                    return 2;
                }
                return 1;
            }
        });
        myRv.setLayoutManager(gridLayoutManager);
        myRv.setAdapter(adapter);

        myRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Adds up dy, so scrollY tracks the distance from the top as long as the list
                // starts at the top.
                scrollY += dy;
                //tab 滑动渐变
                float f = Math.abs(scrollY * 1.0f);
                // The fade runs over the toolbar's bottom edge, measured in the toolbar's parent.
                int maxHeight =toolBar.getBottom();//将动的距离限定值控件的bottom  状态栏的高度不算
                // Within range the alpha equals the scroll fraction. With maxHeight 200 and
                // scrollY 50 the factor is 0.25, so opaque white becomes alpha 63. Past the range
                // both colours are set fully opaque.
                if (scrollY <= maxHeight) {
                    titleTv.setTextColor(fadeColor(getResources().getColor(R.color.public_color_333333),f/maxHeight));
                    toolBar.setBackgroundColor(fadeColor(getResources().getColor(R.color.public_white),f/ maxHeight));
                } else {
                    toolBar.setBackgroundColor(getResources().getColor(R.color.public_white));
                    titleTv.setTextColor(getResources().getColor(R.color.public_color_333333));
                }
            }
        });
    }

    public void initPaginate(){
        if (paginate==null){
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Requests the next goods page for the current user. page is increased first,
                    // so the first scroll trigger asks for 2.
                    page++;
                    mPresenter.loadGoods(user,page);
                }

                @Override
                public boolean isLoading() {
                    return loading;
                }



                @Override
                public boolean hasLoadedAllItems() {
                    return hasMoreData;
                }
            };
            // A threshold of 0 fires load-more only at the last item. The footer row comes from
            // LoadMoreItemCreator.
            paginate = Paginate.with(myRv, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .setLoadingListItemCreator(new LoadMoreItemCreator())
                    .build();
            // Starts with Paginate's load-more footer row switched off.
            paginate.setHasMoreDataToLoad(false);
        }

    }

    @OnClick({R2.id.set_iv, R2.id.message_iv})
    public void onClick(View view) {
        // Repeated taps on the same view within ClickUtils' time window are dropped.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        // The message icon starts MessageCenterActivity directly. The settings icon goes through
        // PermissionUtils.navigate with its route path.
        if (view.getId()==R.id.message_iv){
            view.getContext().startActivity(new Intent(view.getContext(), MessageCenterActivity.class));
        }else if (view.getId()==R.id.set_iv){
            PermissionUtils.navigate(view.getContext(),"/account/SetActivity");
        }
    }



    /**
     * Delivered on the thread that posts the login event, and fetches the newly signed-in user's
     * info.
     */
    @Subscriber(mode = ThreadMode.POST,tag = "accountLoginActivity/loginSuccess")
    private void loginSuccess(User user){
        mPresenter.loadUserInfo(user.getId());
    }



    /**
     * Keeps red, green and blue and scales only alpha. Example: 0xFF333333 with factor 0.5 gives
     * alpha 127, while factor 0 gives a fully transparent colour.
     */
    public int fadeColor(int color, float factor) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int a = Color.alpha(color);
        a = (int) (a * factor);
        return Color.argb(a, r, g, b);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the pull-to-refresh spinner when leaving, so it is not shown still spinning on
        // return.
        if (refreshLayout!=null){
            if (refreshLayout.isRefreshing()){
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void killMyself() {

    }







}
