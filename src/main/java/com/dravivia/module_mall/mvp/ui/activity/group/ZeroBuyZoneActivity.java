/*
 * Shows a paged two-column grid list for the screen titled 一分购, with a background image and color,
 * a rules popup and a link to a history screen. setupActivityComponent injects the presenter,
 * adapter and image loader. initData then sets up the RecyclerView, pagination and
 * pull-to-refresh, and asks the presenter for page 1. Results come back through the
 * ZeroBuyZoneView methods. pageIndex, loading and loadMoreFailed are shared between those
 * callbacks and the Paginate and refresh listeners.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import com.alibaba.android.arouter.facade.annotation.Route;
import me.jessyan.linkui.commonsdk.core.RouterHub;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.component.DaggerZeroBuyZoneComponent;
import com.dravivia.module_mall.mvp.contract.ZeroBuyZoneContract;
import com.dravivia.module_mall.mvp.presenter.ZeroBuyZonePresenter;
import com.dravivia.module_mall.mvp.ui.adapter2.ZeroBuyZoneAdapter;
import com.dravivia.module_mall.mvp.ui.popup.GroupZoneRulePopup;
import com.dravivia.module_mall.mvp.ui.scroll.ParallaxScrollListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.paginate.Paginate;
import me.jessyan.linkui.commonres.weight.recycleview.LoadMoreItemCreator;
import com.dravivia.module_mall.mvp.ui.decoration.GridSpacingDecoration;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

import java.util.List;

import javax.inject.Inject;

/**
 * @description : 一分购专区
 */
@Route(path = RouterHub.MALL_ZEROBUYZONEACTIVITY)
public class ZeroBuyZoneActivity extends BaseActivity<ZeroBuyZonePresenter> implements ZeroBuyZoneContract.ZeroBuyZoneView {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.bg_iv)
    ImageView bgIv;
    @BindView(R2.id.content_fl)
    View contentFl;
    @Inject
    ImageLoader imageLoader;
    @BindView(R2.id.refresh_v)
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.public_toolbar_trans)
    Toolbar toolbar;
    @BindView(R2.id.public_toolbar_right_tv)
    TextView rightTv;

    @BindView(R2.id.rule_tv)
    View ruleTv;

    /**
     * The popup is built on the first rules click and kept, so it holds the rule list and image
     * given on that first click.
     */
    GroupZoneRulePopup rulePopup;

    @Inject
    ZeroBuyZoneAdapter adapter;

    private Paginate paginate;
    /**
     * Page numbers start at 1. A refresh resets pageIndex to 1, and each load-more adds one, so
     * three load-more calls after the first load request page 4.
     */
    private int pageIndex = 1;
    private long lastClickTime;
    /**
     * loading mirrors setLoadingVisible. loadMoreFailed is set true by showLoading and false by
     * hideLoading, but only when pageIndex is not 1. Both flags are read by the Paginate
     * callbacks.
     */
    private boolean loadMoreFailed = false, loading = false;
    private ParallaxScrollListener parallaxScrollListener;

    @Override
    public void showBuyResult(String bgImg, String bgColor) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // bgColor must be a valid color value.
        contentFl.setBackgroundColor(Color.parseColor(bgColor));
        // A null or empty URL skips the load and leaves bgIv showing whatever it had before.
        if (!TextUtils.isEmpty(bgImg))
            imageLoader.loadImage(this, ImageConfigBuilder.builder().url(bgImg).imageView(bgIv).build());
        // The scroll listener is registered on recyclerView once. The parallax effect fades the
        // background, toolbar and rule view as the list scrolls.
        if (parallaxScrollListener == null) {
            parallaxScrollListener = new ParallaxScrollListener(bgIv, toolbar, ruleTv, Color.parseColor("#F2211D"));
            recyclerView.addOnScrollListener(parallaxScrollListener);
        }
    }

    @Override
    public void showZoneGoods(List<String> rules) {
        // The rule texts are kept as the view's tag, and onClick reads them back. Until this runs
        // the tag is null and a tap on the rule view does nothing.
        ruleTv.setTag(rules);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        loading = visible;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // This builds the Dagger component with this activity as the view and injects the
        // presenter, adapter and image loader. initData relies on mPresenter and adapter being set
        // here.
        DaggerZeroBuyZoneComponent.builder().setAppComponent(appComponent).setViewModule(this).build().inject(this);
    }

    @Override
    public void showMessage(String s) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_zerobuy_zone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("一分购");
        rightTv.setText("1分购记录");
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(getActivity(), 14, 7, 22, 22));
        // setHasFixedSize tells the RecyclerView that changes to its items do not change its own
        // size, so it can skip re-measuring itself on adapter updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        setupPaginate();
        setupRefresh();

        // The first request always asks for page 1, the initial value of pageIndex.
        mPresenter.loadZeroBuyZone(pageIndex);
    }

    @OnClick({R2.id.rule_tv, R2.id.public_toolbar_right_tv})
    public void onClick(View v) {
        if (v.getId() == R.id.rule_tv) {
            // The tag stays null until showZoneGoods runs. The unchecked cast relies on
            // showZoneGoods having stored a List<String>.
            if (v.getTag() != null) {
                showRulePopup((List<String>) v.getTag());
            }
        } else if (v.getId() == R.id.public_toolbar_right_tv) {   //购买记录
            // The history screen is opened by its route path, with TYPE set to 1.
            ARouter.getInstance().build("/mall/GroupHistoryActivity").withInt("TYPE", 1).navigation(getActivity()); //1分购
        }
    }

    private void showRulePopup(List<String> rules) {
        // Only the first call builds the popup, using the rules passed then. Later calls just show
        // the same popup again.
        if (rulePopup == null) {
            rulePopup = (GroupZoneRulePopup) new XPopup.Builder(getActivity())
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(new GroupZoneRulePopup(getActivity(), rules, R.mipmap.ic_zero_rule_text));
        }
        rulePopup.show();
    }

    private void setupRefresh() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again at page 1. The spinner is stopped in hideLoading.
                pageIndex = 1;
                mPresenter.loadZeroBuyZone(pageIndex);
            }
        });
    }

    private void setupPaginate() {
        if (paginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // While loading is true, no new page is requested and pageIndex does not
                    // advance.
                    if (!loading) {
                        pageIndex++;
                        mPresenter.loadZeroBuyZone(pageIndex);
                    }
                }

                @Override
                public boolean isLoading() {
                    // Paginate reads this as the in-progress state, and here it reports
                    // loadMoreFailed; hasLoadedAllItems below reports the loading flag.
                    return loadMoreFailed;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return loading;
                }
            };

            // With a threshold of 0, onLoadMore fires only when the last item comes into view, and
            // LoadMoreItemCreator supplies the loading row.
            paginate = Paginate.with(recyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .setLoadingListItemCreator(new LoadMoreItemCreator())
                    .build();
            // Paginate starts with no more data marked, so the loading row is not added to the
            // list.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void showLoading() {
        // On page 1, which covers the first load and every refresh, loadMoreFailed is left
        // unchanged.
        if (pageIndex != 1) {
            loadMoreFailed = true;
        }
    }

    @Override
    public void hideLoading() {
        // The null check covers calls made after unbind has cleared refreshLayout.
        // setRefreshing(false) is only called while a refresh is showing.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        if (pageIndex != 1) {
            loadMoreFailed = false;
        }
    }
}
