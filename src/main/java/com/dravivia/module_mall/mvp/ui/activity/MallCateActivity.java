/*
 * Shows the goods categories under one parent category as swipeable pages with a matching tab
 * strip. initData reads the TITLE and ID extras, wires the injected page adapter into the pager
 * and a TabLayoutMediator, then asks the presenter to load the category list. The injected cates
 * list supplies each tab's label, so it must hold an entry for every page position the adapter
 * reports. A page-change callback restyles the tab texts so the selected tab is larger and bold.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.component.DaggerMallCateComponent;
import com.dravivia.module_mall.mvp.contract.CateContract;
import com.dravivia.module_mall.mvp.presenter.MallCatePresenter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.core.RouterHub;
import me.jessyan.linkui.commonsdk.model.enity.Cate;

/**
 * @desc 商品大类页面
 */
@Route(path = RouterHub.MALL_MALLCATEACTIVITY)
public class MallCateActivity extends com.jess.arms.base.BaseActivity<MallCatePresenter> implements CateContract.View2 {

    @BindView(R2.id.pager)
    ViewPager2 viewPager;
    @BindView(R2.id.cate_tl)
    TabLayout cateTl;
    @BindView(R2.id.public_toolbar_title)
    TextView titleTv;

    @Inject
    FragmentStateAdapter cateAdapter;

    private TabLayoutMediator tabLayoutMediator;

    @Inject
    List<Cate> cates;

    /**
     * Builds the Dagger component with this activity as the view; this fills mPresenter,
     * cateAdapter and cates, which initData and the tab strategy use.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMallCateComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mall_cate; //这个类也必须使用ButterKnife,初始化视图
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("TITLE"));

        setupViewPager();

        // A missing ID extra reaches the presenter as the text "null", because String.valueOf
        // turns a null reference into that string.
        mPresenter.loadCateList(String.valueOf(getIntent().getStringExtra("ID")));
    }

    private void setupViewPager() {
        viewPager.setUserInputEnabled(true);
        // -1 is ViewPager2's default offscreen limit, which leaves page retention to
        // RecyclerView's own caching.
        viewPager.setOffscreenPageLimit(-1);
        viewPager.setAdapter(cateAdapter);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // The mediator calls this once per tab it creates, giving each a centered TextView labeled
        // from cates at the same position.
        tabLayoutMediator = new TabLayoutMediator(cateTl, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // A ColorStateList uses the first state set that matches, so a selected tab takes
                // the first color and every other tab falls through to the empty set and takes the
                // second.
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_selected}, new int[]{}
                };

                int[] colors = new int[]{
                        getResources().getColor(R.color.public_color_FF2467),
                        getResources().getColor(R.color.public_color_777777),
                };

                ColorStateList colorStateList = new ColorStateList(states, colors);

                TextView categoryTv = new TextView(MallCateActivity.this);
                categoryTv.setText(cates.get(position).getName());
                categoryTv.setTextSize(15);
                categoryTv.setTextColor(colorStateList);
                categoryTv.setGravity(Gravity.CENTER);
                tab.setCustomView(categoryTv);
            }
        });
        // attach builds one tab per adapter item and keeps tabs and pages in sync from then on; it
        // needs the adapter set above, which is why setAdapter comes first.
        tabLayoutMediator.attach();
        titleTv.setText(getIntent().getStringExtra("TITLE"));
    }

    /**
     * Only size and typeface change here; color follows the selector set in the tab strategy. The
     * cast to TextView holds because that strategy gives every tab a TextView. Example: selecting
     * page 2 of 4 makes tab 2 17sp bold and sets tabs 0, 1 and 3 back to 15sp normal.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            int tabCount = cateTl.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = cateTl.getTabAt(i);
                TextView tabView = (TextView) tab.getCustomView();
                if (tab.getPosition() == position) {
                    tabView.setTextSize(17);
                    tabView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    tabView.setTextSize(15);
                    tabView.setTypeface(Typeface.DEFAULT);
                }

            }
        }
    };

    @Override
    public void showMessage(String message) {
        // A null message fails here before any snackbar is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己时调用
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Returns the activity itself as the context the contract asks for.
     */
    @Override
    public com.jess.arms.base.BaseActivity getFragmentContext() {
        return this;
    }

    /**
     * Loading state isn't shown on this page; both loading callbacks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
