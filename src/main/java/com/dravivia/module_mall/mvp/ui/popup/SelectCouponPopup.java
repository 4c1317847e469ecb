/*
 * Offers coupon choices in a popup with two tabs, each a SelectMoneyCouponFragment in a
 * ViewPager2. The current choice lives in selectId: it starts as the coupon id passed in, changes
 * through setSelectId or the selection-change event, and goes to the listener on confirm. onCreate
 * registers with EventBus and onDestroy unregisters, so events arrive only between those calls.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.fragment.SelectMoneyCouponFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.utils.ThirdViewUtil;
import com.lxj.xpopup.core.BasePopupView;

import com.google.android.material.tabs.TabLayoutMediator;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SelectCouponPopup extends BasePopupView {
    @BindView(4297)
    TabLayout tabLayout;
    @BindView(4013)
    ViewPager2 viewPager;
    private TabLayoutMediator mediator;
    /**
     * The array length fixes the tab and page count at two, and each entry becomes its tab's text.
     */
    private String[] titles = {"" , ""};
    String selectId = null;
    AppCompatActivity activity;
    String sourceId = null;
    OnCouponSelectListener listener ;
    public SelectCouponPopup(AppCompatActivity activity , String couponId , String ruleId, OnCouponSelectListener listener) {
        super(activity);
        this.activity = activity;
        this.selectId = couponId;
        this.sourceId = ruleId;
        this.listener = listener;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_use_coupon;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ThirdViewUtil.bindTarget(this, this);
        EventBus.getDefault().register(this);
        setupPager();
    }

    private void setupPager(){
        // -1 is ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT, which leaves page retention to the
        // inner RecyclerView's caching.
        viewPager.setOffscreenPageLimit(-1);
        // The adapter uses the activity's fragment manager and lifecycle, so the page fragments
        // belong to the activity; setSelectId and onSelectChange depend on finding them there.
        viewPager.setAdapter(new FragmentStateAdapter(activity.getSupportFragmentManager(), activity.getLifecycle()) {

            @Override
            public Fragment createFragment(int position) {
                return SelectMoneyCouponFragment.newInstance(position, selectId , "BUY_TYPE_GROUP" ,sourceId);
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        mediator = new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> {
                    // A selected tab takes the first colour, and any other state falls to the
                    // empty state set and the second colour, since ColorStateList uses the first
                    // entry that matches.
                    final int[][] states = new int[][]{
                            new int[]{android.R.attr.state_selected },
                            new int[]{}
                    };
                    final int[] colors = new int[]{
                            getResources().getColor(R.color.public_color_FF2467),
                            getResources().getColor(R.color.public_color_777777)
                    };
                    ColorStateList colorStateList = new ColorStateList(states, colors);
                    TextView textView = new TextView(getContext());
                    textView.setText(titles[position]);
                    textView.setTextSize(17);
                    textView.setTextColor(colorStateList);
                    textView.setGravity(Gravity.CENTER);
                    tab.setCustomView(textView);
                });
        mediator.attach();
        viewPager.setCurrentItem(0);
    }

    @OnClick({3600, 3607})
    public void onClick(View view){
        if (view.getId() == R.id.close_iv){
            dismiss();
        }else if (view.getId() == R.id.confirm_tv){
            // Reports selectId as last set: the id passed in, an empty string after a deselection,
            // or null if none was given.
            listener.onCouponSelected(selectId);
            dismiss();
        }
    }

    public void setSelectId(String id){
        selectId = id;
        // Pushes the new id into every SelectMoneyCouponFragment the activity's fragment manager
        // holds.
        for(Fragment fragment:activity.getSupportFragmentManager().getFragments()){
            if (fragment instanceof SelectMoneyCouponFragment){
                ((SelectMoneyCouponFragment) fragment).updateCouponId(id);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN , tag = "mallSelectCouponActivity/onSelectChange")
    public void onSelectChange(Object args[]){
        // Reads args[3] as the selected flag and args[2] as the coupon id; a deselection sets
        // selectId to an empty string. Fewer than four entries, or a non-Boolean at index 3,
        // throws.
        if ((boolean)args[3]){
            selectId = args[2].toString();
        }else {
            selectId = "";
        }
        // The whole argument array is forwarded unchanged to each coupon fragment.
        for(Fragment fragment:activity.getSupportFragmentManager().getFragments()){
            if (fragment instanceof SelectMoneyCouponFragment){
                ((SelectMoneyCouponFragment) fragment).handleSelectChange(args);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    public interface OnCouponSelectListener{
        void onCouponSelected(String couponId);
    }
}
