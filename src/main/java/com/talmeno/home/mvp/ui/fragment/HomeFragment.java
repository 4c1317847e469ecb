package com.talmeno.home.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talmeno.home.R;
import com.talmeno.home.R2;
import com.talmeno.home.component.DaggerHomeComponent;
import com.talmeno.home.mvp.contract.HomeContract;
import com.talmeno.home.mvp.model.entity.HomeIcon;
import com.talmeno.home.mvp.presenter.HomePresenter;
import com.talmeno.home.mvp.ui.popup.HomeCatePopup;
import com.talmeno.home.mvp.ui.popup.SuspensionPopup;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.weight.viewpager.ColoredTitleView;
import me.jessyan.linkui.commonsdk.model.enity.Cate;
import me.jessyan.linkui.commonsdk.model.enity.CommonConfig;
import me.jessyan.linkui.commonsdk.model.enity.SearchKeyword;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.linkui.commonsdk.model.enity.UserConfig;
import me.jessyan.linkui.commonsdk.utils.ClickUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Home screen: a pager with one GroupHomeFragment per cateList entry, a title strip kept in step
 * with it, and a header whose colour comes from the cache or from pushed config. Many public
 * methods are event-bus subscribers matched by tag string, so renaming a tag silently stops
 * delivery.
 */
@Route(path = "/home/HomeFragment")
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View2 {
    @Inject
    List<Cate> cateList;
    /**
     * Passed to refreshLayout whenever page 0 is selected. Every other page always gets false.
     */
    boolean refreshOnFirstPage = true;
    @BindView(R2.id.home_vp)
    ViewPager2 homeVp;
    @BindView(R2.id.toolbar)
    View toolbar;
    @BindView(R2.id.title_ll)
    AppBarLayout titleLl;
    @BindView(R2.id.tab_layout)
    View tabLayout;
    @BindView(R2.id.search_tv)
    TextView searchTv;
    @BindView(R2.id.message_point_iv)
    ImageView messagePointIv;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.refresh_v)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.suspension_pop)
    SuspensionPopup suspensionPopup;

    HomeCatePopup catePopup;
    SearchKeyword searchKeyword;
    /**
     * Acts only while page 0 is showing, so scrolling never overrides the false that
     * onPageSelected sets for other pages.
     */
    private AppBarLayout.OnOffsetChangedListener appBarOffsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            if (homeVp.getCurrentItem() == 0)
                refreshLayout.setEnableRefresh(offset >= 0);
        }
    };

    /**
     * One title per cateList entry. The count is read live, so cateList must be injected before
     * initMagicIndicator attaches this adapter.
     */
    private net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter titleAdapter =
            new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return cateList.size();
        }

        @Override
        public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
            return null;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            final SimplePagerTitleView titleView = new ColoredTitleView(context);
            titleView.setText(cateList.get(index).getName());
            // Normal and selected colours are both white, so colour never marks the selected
            // title.
            titleView.setNormalColor(getResources().getColor(R.color.public_white));
            titleView.setSelectedColor(getResources().getColor(R.color.public_white));
            // Size is 36 in AutoSize mm units, converted here. It is given as pixels so it is not
            // scaled a second time.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(getActivity(), 36));
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The debounce key combines view id and index, so each title is throttled on
                    // its own.
                    if (ClickUtils.isFastClick(v.getId() + index))
                        return;
                    // Jumps without the smooth animation, so the pages in between are not scrolled
                    // through.
                    homeVp.setCurrentItem(index, false);
                }
            });
            return titleView;
        }
    };

    /**
     * Keeps the title strip, the category popup and the floating popup in step with the pager.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Page 0 gets 1 and other pages get 0. The edited params only take effect once they
            // are set back on the view below.
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) titleLl.getChildAt(0).getLayoutParams();
            if (position == 0) {
                refreshLayout.setEnableRefresh(refreshOnFirstPage);
                layoutParams.setScrollFlags(1);
            } else {
                refreshLayout.setEnableRefresh(false);
                layoutParams.setScrollFlags(0);
            }
            titleLl.getChildAt(0).setLayoutParams(layoutParams);
            // Every pager callback is forwarded to magicIndicator, so the title strip follows both
            // taps and scrolling.
            magicIndicator.onPageSelected(position);
            // catePopup is built on the first "more" tap, so it is null until then.
            if (catePopup != null)
                catePopup.setSelectedPosition(position);
            // The floating popup shows only on page 0, and only once it holds a HomeIcon.
            if (position == 0 && suspensionPopup.getHomeIcon() != null)
                suspensionPopup.setVisibility(View.VISIBLE);
            else
                suspensionPopup.setVisibility(View.GONE);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            magicIndicator.onPageScrollStateChanged(state);
        }
    };

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    /**
     * Injection fills cateList. It must run before initViewPager and initMagicIndicator read the
     * list.
     */
    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerHomeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * onHiddenChanged reaches only the fragment whose own hidden state changed, so it is forwarded
     * to the pager's children by hand.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(false).init();
        // The cached colour is applied at once, so the header does not show the default before
        // config arrives. It must be a string Color.parseColor accepts, such as "#FF5500", or
        // parsing throws.
        String firstPageColor = com.jess.arms.utils.DataHelper.getStringSF(getActivity(), "FIRST_PAGE_COLOR_CACHE");
        if (!TextUtils.isEmpty(firstPageColor))
            changeBarColor(Color.parseColor(firstPageColor));

        registerAppBarListener();

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With no categories yet, a pull reloads them. Otherwise it refreshes the current
                // list, which happens only when page 0 is showing.
                if (cateList == null || cateList.size() == 0) {
                    HomeFragment.this.mPresenter.loadCates(true);
                } else
                    refreshList(0);
            }
        });

        // mPresenter is the presenter field inherited from BaseFragment
        mPresenter.loadCates(false);
        // Null is fine here: the text comes from the field or from the cached keyword.
        setSearchKey(null);
    }

    private void registerAppBarListener() {
        titleLl.addOnOffsetChangedListener(appBarOffsetListener);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "appMainActivity/getCommonConfigSuccess")
    public void getConfigSuccess(CommonConfig config) {
        if (!TextUtils.isEmpty(config.getFirst_page_color()))
            changeBarColor(Color.parseColor(config.getFirst_page_color()));
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "homeHomeFragment/changeBarColor")
    public void changeBarColor(int color) {
        toolbar.setBackgroundColor(color);
        tabLayout.setBackgroundColor(color);

        refreshLayout.setPrimaryColors(new int[]{color});
        ClassicsHeader classicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        classicsHeader.setAccentColor(getResources().getColor(R.color.public_white));
        refreshLayout.getLayout().invalidate();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "appMainActivity/getSearchKeywordSuccess")
    public void setSearchKey(SearchKeyword keyword) {
        // A given keyword replaces the field; the cache is read only while the field is still null.
        if (keyword != null)
            searchKeyword = keyword;
        else if (searchKeyword == null)
            searchKeyword = (SearchKeyword) com.jess.arms.utils.DataHelper.getDeviceData(getActivity(), "keyword_cache");
        // The prefix is shown even when no keyword is known.
        String searchText = "大家都在搜#";
        if (searchKeyword != null)
            searchText = "大家都在搜#" + searchKeyword.getShop_search_keyword();
        searchTv.setText(searchText);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "appMainActivity/msgCountChange")
    public void checkMessageUnRead(UserConfig config) {
        // A null config leaves the dot as it is. INVISIBLE keeps the dot's space in the layout.
        if (config != null)
            messagePointIv.setVisibility(config.getUnread_count() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Subscriber(mode = ThreadMode.POST, tag = "appHomeFragment/showNewBorn")
    public void showSuspensionPopup(HomeIcon homeIcon) {
        // Once the user has closed the popup, new icons are ignored.
        if (!suspensionPopup.isClosed())
            suspensionPopup.setData(homeIcon);
    }

    @Subscriber(mode = ThreadMode.POST, tag = "appHomeFragment/hideNewBorn")
    public void hideSuspensionPopup(int tag) {
        suspensionPopup.setData(null);
    }

    @Subscriber(mode = ThreadMode.POST, tag = "appHomeFragment/startSuspensionAnim")
    public void startSuspensionAnim(boolean aBoolean) {
        suspensionPopup.setExpanded(aBoolean);
    }

    @Subscriber(mode = ThreadMode.POST, tag = "accountLoginActivity/loginSuccess")
    private void loginSuccess(User user) {
        scrollToTop(1);
        mPresenter.loadCates(true);
    }

    @OnClick({R2.id.search_rl, R2.id.car_ib, R2.id.more_tv})
    public void onClick(View view) {
        if (ClickUtils.isFastClick(view.getId()))
            return;
        if (view.getId() == R.id.search_rl) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/mall/MALLSEARCHACTIVITY")
                    .withInt("TYPE", 2)
                    .navigation(getContext());
        } else if (view.getId() == R.id.car_ib) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/account/MessageCenterActivity")
                    .navigation(getContext());
        } else if (view.getId() == R.id.more_tv) {
            // Opens only when categories exist. The popup is built once, with the page current at
            // that time; later selections reach it through setSelectedPosition in onPageSelected.
            if (cateList != null && cateList.size() > 0) {
                if (catePopup == null) {
                    HomeFragment fragment = this;
                    catePopup = (HomeCatePopup) new com.lxj.xpopup.XPopup.Builder(getActivity())
                            .hasShadowBg(true)
                            .atView(view)
                            .asCustom(new HomeCatePopup(getActivity(), cateList, homeVp.getCurrentItem(),
                                    position -> fragment.switchToPage(position)));
                }
                catePopup.show();
            }
        }
    }

    private void switchToPage(int position) {
        homeVp.setCurrentItem(position, false);
    }

    @Override
    public void initMagicIndicator() {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator navigator =
                new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(getActivity());
        navigator.setAdjustMode(false);
        navigator.setAdapter(titleAdapter);
        magicIndicator.setNavigator(navigator);
    }

    @Override
    public void initViewPager() {
        // Keeps one page on each side. Swiping is off, so pages change only through titles, the
        // popup or events.
        homeVp.setOffscreenPageLimit(1);
        homeVp.setUserInputEnabled(false);
        homeVp.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            public int getItemCount() {
                // Count and items are read from cateList by position, so changing the list changes
                // which fragments get created.
                return cateList.size();
            }

            @Override
            public Fragment createFragment(int position) {
                // Each page receives its position and its category id.
                return GroupHomeFragment.newInstance(position, cateList.get(position).getId());
            }
        });
        homeVp.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "appHomeFragment/scrollToGroup")
    public void scrollToGroup(int index) {
        // Always returns to page 0, using the default smooth scroll.
        homeVp.setCurrentItem(0);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "appHomeFragment/setAppBarExpanded")
    public void setAppBarExpanded(boolean aBoolean) {
        if (homeVp.getCurrentItem() == 0)
            titleLl.setExpanded(aBoolean);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "appHomeFragment/scrollToTop")
    public void scrollToTop(int params) {
        // Works only on page 0. The instanceof check skips any behavior that is not an
        // AppBarLayout.Behavior.
        if (homeVp.getCurrentItem() == 0) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) titleLl.getLayoutParams()).getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "appHomeFragment/refreshList")
    @Override
    public void refreshList(int isForce) {
        // Only page 0 is refreshed from here; on other pages the call does nothing.
        if (homeVp.getCurrentItem() == 0) {
            // child fragments of the ViewPager2 adapter are tagged "f" + item id
            GroupHomeFragment fragment = (GroupHomeFragment) getChildFragmentManager().findFragmentByTag("f" + homeVp.getCurrentItem());
            if (fragment != null)
                fragment.refreshList();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "appHomeFragment/finishRefresh")
    public void finishRefresh(int isForce) {
        // refreshLayout is null after unbind, so late events are ignored.
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // Refreshing uses the SmartRefreshLayout instead, so no SwipeRefreshLayout is exposed.
        return null;
    }

    @Override
    public void hideLoading() {
        finishRefresh(0);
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
    public void showLoading() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroy() {
        ImmersionBar.destroy(this);
        super.onDestroy();
    }
}
