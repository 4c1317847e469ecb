/*
 * Shows a paged list from NewbornZonePresenter with a background image, a parallax toolbar,
 * pull-to-refresh and a rules popup. initData wires up the list, Paginate and the refresh
 * listener, then requests page 1. The presenter reports back through showRange, showImages,
 * setLoading, showLoading and hideLoading. pageNum, loadingMore and loadedAll are shared between
 * these callbacks and the Paginate callbacks: both refresh paths reset pageNum to 1, load-more
 * increments it, and loadingMore is true only while a page after the first is loading. Rule images
 * arrive as the tag of the toolbar's right view and are read back when that view is tapped.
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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.component.DaggerNewbornZoneComponent;
import com.dravivia.module_mall.mvp.contract.NewbornZoneContract;
import com.dravivia.module_mall.mvp.presenter.NewbornZonePresenter;
import com.dravivia.module_mall.mvp.ui.adapter2.NewbornGroupAdapter;
import com.dravivia.module_mall.mvp.ui.popup.GroupZoneRulePopup;
import com.dravivia.module_mall.mvp.ui.scroll.ParallaxScrollListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.paginate.Paginate;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.weight.recycleview.LoadMoreItemCreator;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = RouterHub.MALL_NEWBORNZONEACTIVITY)
public class NewbornZoneActivity extends BaseActivity<NewbornZonePresenter>
    implements NewbornZoneContract.View2 {

  //<editor-fold desc="properties">
  @Inject
  NewbornGroupAdapter adapter;
  @Inject
  ImageLoader imageLoader;
  @BindView(R2.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R2.id.public_toolbar_trans)
  Toolbar toolbar;
  @BindView(R2.id.bg_iv)
  ImageView bgIv;
  @BindView(R2.id.content_fl)
  View contentFl;
  @BindView(R2.id.public_toolbar_right_tv)
  View rightTv;
  @BindView(R2.id.refresh_v)
  SwipeRefreshLayout refreshLayout;
  /**
   * Created on the first tap on the rules view and reused on every later tap.
   */
  GroupZoneRulePopup rulePopup;
  private Paginate paginate;
  /**
   * One-based page number sent to the presenter. Both pull-to-refresh and the refresh event reset
   * it to 1.
   */
  private int pageNum = 1;
  private boolean loadingMore = false;
  /**
   * Written by setLoading and returned from hasLoadedAllItems, so a true value stops Paginate from
   * asking for more pages.
   */
  private boolean loadedAll = false;
  private ParallaxScrollListener parallaxScrollListener;
  //</editor-fold>

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerNewbornZoneComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle bundle) {
    return R.layout.activity_newborn_zone;
  }


  @Override
  public void showRange(String bgcover, String bgcolor) {
    // Color.parseColor throws IllegalArgumentException for an empty or unrecognised string, so
    // bgcolor must be a valid colour string such as "#FFFFFF".
    contentFl.setBackgroundColor(Color.parseColor(bgcolor));
    // With no cover URL, the background image view keeps its current image.
    if (!TextUtils.isEmpty(bgcover)) {
      imageLoader.loadImage(this, ImageConfigBuilder
          .builder()
          .url(bgcover)
          .imageView(bgIv)
          .build());
    }
    // showRange can run after every load, so the null check keeps a single parallax listener on
    // the list instead of adding one per response.
    if (parallaxScrollListener == null) {
      parallaxScrollListener = new ParallaxScrollListener(bgIv, toolbar, null, Color.parseColor("#F2211D"));
      recyclerView.addOnScrollListener(parallaxScrollListener);
    }
  }

  @Override
  public void showImages(List<String> images) {
    // Stores the rule image list on the view itself. Until this runs, the tag is null and a tap on
    // the view does nothing.
    rightTv.setTag(images);
  }

  @Override
  public void setLoading(boolean flag) {
    loadedAll = flag;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle("新人专区");
    LinearLayoutManager manager = new LinearLayoutManager(this);
    ArmsUtils.configRecyclerView(recyclerView, manager);
    recyclerView.setAdapter(adapter);
    setupPaginate();
    setupRefresh();
    mPresenter.loadNewbornZone(pageNum);
  }

  @OnClick(R2.id.public_toolbar_right_tv)
  public void onClick(View view) {
    if (view.getId() == R.id.public_toolbar_right_tv) {
      if (view.getTag() != null) {
        // The cast relies on showImages being the only code that sets this tag.
        showRulePopup((List<String>) view.getTag());
      }
    }
  }

  private void showRulePopup(List<String> tag) {
    if (rulePopup == null) {
      // The popup is built from the list passed on the first call. Later calls reuse it and ignore
      // their tag argument.
      rulePopup = (GroupZoneRulePopup) new XPopup.Builder(getActivity())
          .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
          .asCustom(new GroupZoneRulePopup(getActivity(), tag, R.mipmap.ic_new_rule_text));
    }
    rulePopup.show();
  }

  private void setupRefresh() {
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Resetting to 1 before the request makes showLoading leave loadingMore false, so a
        // pull-to-refresh never looks like a load-more to Paginate.
        pageNum = 1;
        mPresenter.loadNewbornZone(pageNum);
      }
    });
  }

  private void setupPaginate() {
    if (paginate == null) {
      Paginate.Callbacks callbacks = new Paginate.Callbacks() {
        @Override
        public void onLoadMore() {
          // The increment happens before the request, for example moving from page 1 to page 2
          // when the user reaches the end of the list.
          pageNum++;
          mPresenter.loadNewbornZone(pageNum);
        }

        @Override
        public boolean isLoading() {
          return loadingMore;
        }

        @Override
        public boolean hasLoadedAllItems() {
          return loadedAll;
        }
      };
      // A threshold of 0 makes onLoadMore fire only when the last item becomes visible.
      // LoadMoreItemCreator supplies the footer row shown while a page loads.
      paginate = Paginate.with(recyclerView, callbacks)
          .setLoadingTriggerThreshold(0)
          .setLoadingListItemCreator(new LoadMoreItemCreator())
          .build();
      // Starts with the loading footer hidden.
      paginate.setHasMoreDataToLoad(false);
    }
  }


  @Override
  public void showMessage(String message) {

  }

  @Override
  public void launchActivity(Intent intent) {

  }


  @Override
  public Activity getActivity() {
    return this;
  }


  /**
   * Any EventBus post carrying this tag reloads page 1. ThreadMode.POST runs the handler on the
   * thread that posted the event.
   */
  @Subscriber(mode = ThreadMode.POST, tag = "mallNewbornZoneActivity/refresh")
  private void refresh(int type) {
    pageNum = 1;
    mPresenter.loadNewbornZone(pageNum);
  }

  @Override
  public void showLoading() {
    // Only requests for page 2 onwards count as load-more, so isLoading stays false during the
    // first load and during refreshes.
    if (pageNum != 1) loadingMore = true;
  }

  @Override
  public void hideLoading() {
    // Stops the pull-to-refresh spinner. The null check covers a call that arrives after the views
    // were unbound.
    if (refreshLayout != null && refreshLayout.isRefreshing()) {
      refreshLayout.setRefreshing(false);
    }
    // Cleared after every finished request, so Paginate may trigger the next page.
    loadingMore = false;
  }

  @Override
  public void killMyself() {

  }

}
