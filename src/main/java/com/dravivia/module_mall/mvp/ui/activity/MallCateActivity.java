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

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R3;
import com.dravivia.module_mall.component.DaggerMallCateComponent;
import com.dravivia.module_mall.mvp.contract.CateContract;
import com.dravivia.module_mall.mvp.presenter.MallCatePresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.weight.TabLayoutMediator;
import me.jessyan.linkui.commonsdk.model.enity.Cate;

/**
 * @desc 商品大类页面
 */
public class MallCateActivity extends com.jess.arms.base.c<MallCatePresenter> implements CateContract.View2 {

    @BindView(R3.id.pager)
    ViewPager2 viewPager;
    @BindView(R3.id.cate_tl)
    TabLayout cateTl;
    @BindView(R3.id.public_toolbar_title)
    TextView titleTv;

    @Inject
    FragmentStateAdapter cateAdapter;

    private TabLayoutMediator tabLayoutMediator;

    @Inject
    List<Cate> cates;

    @Override
    public void a(com.jess.arms.a.a.a_2 appComponent) {
        // cateAdapter and cates are read in setupViewPager, so injection has to happen before that
        // runs.
        DaggerMallCateComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_mall_cate; //这个类也必须使用ButterKnife,初始化视图
    }

    @Override
    public void b(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("TITLE"));

        setupViewPager();

        // A missing ID extra is sent as the text "null", not as null.
        k_3.loadCateList(String.valueOf(getIntent().getStringExtra("ID")));
    }

    private void setupViewPager() {
        viewPager.setUserInputEnabled(true);
        // -1 is ViewPager2's default limit, so pages beyond the visible one are left to
        // RecyclerView's own caching.
        viewPager.setOffscreenPageLimit(-1);
        viewPager.setAdapter(cateAdapter);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        tabLayoutMediator = new TabLayoutMediator(cateTl, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.h tab, int position) {
                // The empty state matches every tab, so it must stay after state_selected. In the
                // other order, no tab would ever take the first colour.
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_selected}, new int[]{}
                };

                int[] colors = new int[]{
                        getResources().getColor(R.color.public_color_FF2467),
                        getResources().getColor(R.color.public_color_777777),
                };

                ColorStateList colorStateList = new ColorStateList(states, colors);

                TextView categoryTv = new TextView(MallCateActivity.this);
                // position indexes the injected cates list, so it needs at least as many entries
                // as the adapter has pages.
                categoryTv.setText(cates.get(position).getName());
                categoryTv.setTextSize(15);
                categoryTv.setTextColor(colorStateList);
                categoryTv.setGravity(Gravity.CENTER);
                tab.a(categoryTv);
            }
        });
        tabLayoutMediator.attach();
        titleTv.setText(getIntent().getStringExtra("TITLE"));
    }

    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Every tab is reset on each selection, so the selected one is 17 bold and all others
            // 15 regular. This is the same 15 the tabs are built with.
            int tabCount = cateTl.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.h tab = cateTl.a(i);
                TextView tabView = (TextView) tab.b();
                if (tab.d() == position) {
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
    public void b_(String message) {
        com.jess.arms.c.i.a(message);
        com.jess.arms.c.a_2.a(message);
    }

    @Override
    public void a(Intent intent) {
        com.jess.arms.c.i.a(intent);
        com.jess.arms.c.a_2.a(intent);
    }

    /**
     * 杀死自己时调用
     */
    @Override
    public void h_() {
        finish();
    }

    @Override
    public com.jess.arms.base.c getFragmentContext() {
        return this;
    }

    @Override
    public void f_() {

    }

    @Override
    public void g_() {

    }
}
