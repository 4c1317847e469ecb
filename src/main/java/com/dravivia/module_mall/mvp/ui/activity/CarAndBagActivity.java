/*
 * Shows the shopping cart as a tabbed ViewPager2 page and lets the user toggle the cart's edit
 * mode. initView calls BannerNavigator.requireLoginOrFinish before returning the layout. initData
 * builds the pager with one CarFragment per tab title, links it to the TabLayout through custom
 * text tabs, and jumps to the page named by the POSITION extra. The page callback enlarges the
 * selected tab's text. The manage button flips its own label and pushes edit mode to every
 * CarFragment the fragment manager holds.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.ui.fragment.CarFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import me.jessyan.linkui.commonres.utils.BannerNavigator;
import me.jessyan.linkui.commonsdk.core.RouterHub;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * 购物车与购物袋
 */
@Route(path = RouterHub.MALL_CARANDBAGACTIVITY)
public class CarAndBagActivity extends BaseActivity {

    @BindView(R2.id.manger_tv)
    TextView mangerTv;
    @BindView(R2.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R2.id.pager)
    ViewPager2 viewPager;

    /**
     * The array's length sets both the page count and the tab labels, so a single entry gives a
     * single page.
     */
    private String[] tabTitles = {"购物车"};
    private TabLayoutMediator tabMediator;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Runs before the layout is returned, so the check happens before any view setup.
        BannerNavigator.requireLoginOrFinish(this);
        return R.layout.activity_car_bag;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViewPager();
    }

    private void initViewPager(){
        // Swiping is off, so pages change only through the tabs or setCurrentItem.
        viewPager.setUserInputEnabled(false);
        viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);

        FragmentStateAdapter pageAdapter = new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public androidx.fragment.app.Fragment createFragment(int position) {
                // Each position gets a new CarFragment.
                return CarFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        };
        viewPager.setAdapter(pageAdapter);
        viewPager.registerOnPageChangeCallback(pageChangeListener);
        tabMediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // ColorStateList takes the first matching state set, and the empty set matches
                // everything, so it must come last. A selected tab gets 343434 and any other tab
                // gets AAAAAA.
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_selected}, // selected
                        new int[]{} // default
                };
                int[] colors = new int[]{
                        getResources().getColor(R.color.public_color_343434),
                        getResources().getColor(com.dravivia.module_mall.R.color.public_color_AAAAAA)
                };
                ColorStateList colorStateList = new ColorStateList(states, colors);


                TextView textView = new TextView(CarAndBagActivity.this);
                textView.setText(tabTitles[position]);
                // 17 matches the unselected size that pageChangeListener restores.
                textView.setTextSize(17);
                textView.setTextColor(colorStateList);
                textView.setGravity(Gravity.CENTER);

                tab.setCustomView(textView);
            }
        });
        // attach creates the tabs and calls onConfigureTab once for each position.
        tabMediator.attach();


        // Defaults to page 0. ViewPager2 clamps an out-of-range value to the adapter's item range.
        int position = getIntent().getIntExtra("POSITION", 0);
        viewPager.setCurrentItem(position,false);
    }

    private ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Expects every tab's custom view to be the TextView set in onConfigureTab. Only the
            // tab at the selected position is enlarged to 18.
            int tabCount = tabLayout.getTabCount();
            for (int i = 0;i<tabCount;i++){
                TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                TextView tabView = (TextView) tabAt.getCustomView();
                if (tabAt.getPosition() == position){
                    tabView.setTextSize(18);
                }else {
                    tabView.setTextSize(17);
                }
            }
        }
    };


    @OnClick(R2.id.manger_tv)
    public void onClic(View view){
        // The label itself holds the state: "管理" means editing is off. Both branches apply the new
        // mode only to fragments that are CarFragment instances.
        if ("管理".equals(mangerTv.getText().toString())){
            mangerTv.setText("完成");
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            List<Fragment> fragments = supportFragmentManager.getFragments();
            for (int i=0;i<fragments.size();i++){
                Fragment fragment = fragments.get(i);
                if (fragment instanceof CarFragment){
                    ((CarFragment) fragment).setEditMode(true);
                }
            }

        }else {
            mangerTv.setText("管理");
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            List<Fragment> fragments = supportFragmentManager.getFragments();
            for (int i=0;i<fragments.size();i++){
                Fragment fragment = fragments.get(i);
                if (fragment instanceof CarFragment){
                    ((CarFragment) fragment).setEditMode(false);
                }
            }
        }
    }


}
