/*
 * Shows the user's discount coupons in a paged vertical list. initData attaches the injected
 * adapter, wraps the list in a LoadSir load service, installs an endless-scroll Paginate and asks
 * the presenter for page 1. Three fields hold the paging state. page counts requests. loading is
 * set only for pages after the first, through showLoading and hideLoading, and keeps Paginate from
 * firing while a request runs. noMoreData is set by the presenter through setRefreshing and
 * reports the end of the list. A reload from the load service resets page and noMoreData before
 * fetching again.
 */
package com.talmeno.account.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.paginate.Paginate;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerMyDiscountCouponComponent;
import com.talmeno.account.mvp.contract.DiscountCouponContract;
import com.talmeno.account.mvp.presenter.MyDiscountCouponPresenter;
import com.talmeno.account.mvp.ui.adapter.DiscountCouponAdapter;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.load.LoadingCallback;
import me.jessyan.linkui.commonres.utils.LoadServiceHelper;
import me.jessyan.linkui.commonres.weight.recycleview.LoadMoreItemCreator;

public class MyDiscountCouponFragment extends BaseFragment<MyDiscountCouponPresenter> implements DiscountCouponContract.View2 {
    @Inject
    DiscountCouponAdapter adapter;
    /**
     * Filled by MyDiscountCouponFragment_ViewBinding from the inflated layout, so it is usable
     * only after the view exists.
     */
    @BindView(R2.id.coupon_rv)
    RecyclerView couponRv;

    /**
     * Passed to the presenter in initLoadService so that both sides switch the same loading, empty
     * and error views.
     */
    LoadService loadService;



    private Paginate paginate;
    /**
     * 1-based number of the most recently requested page: initData asks for 1, each scroll trigger
     * asks for the next, and reload goes back to 1.
     */
    private int page = 1;
    private boolean loading = false;
    private boolean noMoreData = false;


    public static MyDiscountCouponFragment newInstance() {
        return new MyDiscountCouponFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Fills this fragment's injected members, the adapter and mPresenter, which initData
        // relies on.
        DaggerMyDiscountCouponComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_discount_coupon, container, false);
    }

    private void initLoadService() {
        // Wraps couponRv so LoadSir can swap in a loading, empty or error view, with an
        // empty-state text and image. On reload it shows the loading view and clears noMoreData,
        // so Paginate may ask for later pages again.
        loadService = LoadServiceHelper.registerLoadServiceWithReload(couponRv, "这里什么都没有哦~", R.mipmap.ic_empty_list, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                page=1;
                noMoreData=false;
                mPresenter.loadDiscountCoupons(page);
            }
        });
        // The presenter keeps this service to show the callback that fits each result.
        mPresenter.setLoadService(loadService);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        com.jess.arms.utils.ArmsUtils.configRecyclerView(couponRv, new LinearLayoutManager(getActivity()));
        couponRv.setAdapter(adapter);



        // The load service is registered and handed to the presenter before the first request, so
        // the page 1 response always has a service to report to.
        initLoadService();
        initPaginate();

        mPresenter.loadDiscountCoupons(page);
    }

    private void initPaginate(){
        // Guard so that a second call does not attach another Paginate to the same list.
        if (paginate==null){
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // page is increased before the request, so successive scroll triggers ask for
                    // 2, 3 and so on after the page 1 load from initData.
                    page++;
                    mPresenter.loadDiscountCoupons(page);
                }

                @Override
                public boolean isLoading() {
                    // Paginate does not call onLoadMore while this returns true.
                    return loading;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return noMoreData;
                }
            };

            // A threshold of 0 fires load-more only when the last item comes into view.
            // LoadMoreItemCreator supplies the footer row.
            paginate = Paginate.with(couponRv, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .setLoadingListItemCreator(new LoadMoreItemCreator())
                    .build();
            // Starts with Paginate's load-more footer row switched off.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // Only later pages touch the Paginate flag, and page 1 leaves it unchanged. Example: after
        // two scroll loads page is 3, so loading becomes true and blocks another onLoadMore until
        // hideLoading runs.
        if (page!=1){
            loading=true;
        }
    }

    @Override
    public void hideLoading() {
        if (page!=1){
            loading=false;
        }
    }

    @Override
    public void setRefreshing(boolean loading) {
        // The presenter's value is stored as noMoreData. True makes hasLoadedAllItems report the
        // end, so Paginate stops asking for pages.
        this.noMoreData = loading;
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull fails fast on a null message before the snackbar utility is reached.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails in checkNotNull before any activity start is attempted.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }




    @Override
    public void killMyself() {

    }





}
