/*
 * Builds the full-width header of a mall list: a swipeable category pager with dot indicators and
 * a rounded, scaled banner carousel. The constructor creates one FragmentStateAdapter that reads
 * the mallHead field on demand. Each setData therefore only swaps in new data and re-runs
 * initCategoryPager and initBanner for the lists that are non-empty. The item view's context must
 * be a FragmentActivity, which serves both as the fragment host and as the banner's lifecycle
 * owner.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.MallHead;
import com.dravivia.module_mall.mvp.ui.fragment.MallCateFragment;
import com.jess.arms.base.BaseHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ScaleInTransformer;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.adapter.RoundedBannerAdapter;
import me.jessyan.linkui.commonres.utils.BannerNavigator;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;

public class MallGoodHeadHolder extends BaseHolder<Object> {


    private com.jess.arms.di.component.AppComponent appComponent;

    @BindView(R2.id.mall_banner)
    Banner mallBanner;
    @BindView(R2.id.cate_vp)
    ViewPager2 cateVp;
    @BindView(R2.id.indicator_ll)
    LinearLayout indicatorLl;

    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    FragmentStateAdapter cateAdapter;
    /**
     * The latest bound header. The pager adapter and the page callback read it when they run, so
     * they see the most recent data.
     */
    MallHead mallHead;
    /**
     * Guards against adding the banner's lifecycle observer more than once when setData runs again
     * on the same holder.
     */
    private boolean lifecycleObserverAdded;

    public MallGoodHeadHolder(View itemView) {
        super(itemView);
        this.appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {  // 处理item占整一行，视情况而定是否处理
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }

        // Fragments are owned by the activity's FragmentManager and follow its lifecycle; these
        // casts throw if the row is inflated with any other context.
        cateAdapter =  new FragmentStateAdapter(((FragmentActivity) itemView.getContext()).getSupportFragmentManager(), ((FragmentActivity) itemView.getContext()).getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Called only for positions below getItemCount, which is zero while mallHead or
                // its list is null, so mallHead is non-null here.
                return MallCateFragment.newInstance(mallHead.cateList.get(position));
            }

            @Override
            public int getItemCount() {
                if (mallHead!=null&&mallHead.cateList != null ) return mallHead.cateList.size();
                return 0;
            }
        };
    }


    @Override
    public void setData(Object data, int position) {
        // A null or empty list skips its section and leaves whatever an earlier bind put there.
        mallHead = (MallHead) data;
        if(mallHead.cateList != null && mallHead.cateList.size()>0)
            initCategoryPager();

        if(mallHead.bannerList != null && mallHead.bannerList.size()>0)
            initBanner() ;

    }









    public void initCategoryPager(){
        // Keeps one page on each side of the current one created.
        cateVp.setOffscreenPageLimit(1);
        cateVp.setAdapter(cateAdapter);
        cateVp.setCurrentItem(0);

        // Dots are rebuilt from scratch: none for a single category, otherwise one per category.
        // For example, 3 categories give 3 dots, with the first highlighted.
        indicatorLl.removeAllViews();
        if(mallHead.cateList.size()>1){
            for (int i = 0; i < mallHead.cateList.size(); i++) {
                addIndicatorDot();
            }
        }
        if(indicatorLl.getChildCount()>0){
            ((ImageView)indicatorLl.getChildAt(0)).setImageDrawable(indicatorLl.getContext().getResources().getDrawable(R.color.public_color_FF2467));
        }

        cateVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // This size check matches the dot building above: with one category no dots exist,
                // and getChildAt would return null.
                if(mallHead.cateList.size()>1){
                    for (int i = 0; i < mallHead.cateList.size(); i++) {
                        ImageView imageView = (ImageView) indicatorLl.getChildAt(i);
                        if(position==i){
                            imageView.setImageDrawable(indicatorLl.getContext().getResources().getDrawable(R.color.public_color_FF2467));
                        }else{
                            imageView.setImageDrawable(indicatorLl.getContext().getResources().getDrawable(R.color.public_color_CDCDCD));
                        }

                    }

                }


            }
        });
    }

    private void addIndicatorDot(){
        RoundedImageView indicatorView = new RoundedImageView(indicatorLl.getContext());
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.setOval(true);
        indicatorView.setImageDrawable(indicatorLl.getContext().getResources().getDrawable(R.color.public_color_CDCDCD));

        // Each dot is a 12 by 12 AutoSize mm square made round by setOval, spaced by a 10 mm left
        // margin.
        LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(AutoSizeUtils.mm2px(indicatorLl.getContext(),12f), AutoSizeUtils.mm2px(indicatorLl.getContext(),12f));
        dotParams.leftMargin = AutoSizeUtils.mm2px(indicatorLl.getContext(),10f);
        indicatorLl.addView(indicatorView, dotParams);

    }
    private void initBanner() {

        mallBanner.setVisibility(View.VISIBLE);

        final RoundedBannerAdapter bannerAdapter = new RoundedBannerAdapter(mallHead.bannerList, 16);
        // The banner's ViewPager2 holds its RecyclerView as its first child. 28 mm side padding
        // with clipToPadding off lets neighbouring pages show at the edges.
        RecyclerView recyclerView = (RecyclerView) mallBanner.getViewPager2().getChildAt(0);
        recyclerView.setPadding(AutoSizeUtils.mm2px(mallBanner.getContext(), 28), 0, AutoSizeUtils.mm2px(mallBanner.getContext(), 28), 0);
        recyclerView.setClipToPadding(false);
        // Both transformers apply together, giving a 28 mm gap between pages plus a scale effect.
        mallBanner.addPageTransformer(new MarginPageTransformer(AutoSizeUtils.mm2px(mallBanner.getContext(), 28)));
        mallBanner.addPageTransformer(new ScaleInTransformer());
        if (!lifecycleObserverAdded) {
            // The banner's context is cast to LifecycleOwner so the banner follows the activity's
            // lifecycle.
            mallBanner.addBannerLifecycleObserver((LifecycleOwner) mallBanner.getContext());
            lifecycleObserverAdded = true;
        }
        mallBanner.setAdapter(bannerAdapter);
        mallBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Items come from bannerList, so each click payload is cast to CommonBanner before
                // navigation.
                BannerNavigator.navigateBanner(mallBanner.getContext(), (CommonBanner) data);
            }
        });
    }

    @Override
    protected void onRelease() {

    }

}
