/*
 * Lists user reviews for the goods whose id arrives in the "ID" intent extra, loaded page by page
 * and filtered by a two-button radio group. initData sets up the list and the paginator first.
 * Checking the first radio button then fires the filter listener, which makes the first request.
 * The presenter reports back through showLoading and hideLoading for load-more, setLoading for the
 * last-page flag, and showEvaluate for the header count and rating.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.component.DaggerEvaluateListComponent;
import com.dravivia.module_mall.mvp.contract.EvaluateContract;
import com.dravivia.module_mall.mvp.model.entity.Evaluate;
import com.dravivia.module_mall.mvp.presenter.EvaluateListPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.EvaluateListAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.paginate.Paginate;
import com.willy.ratingbar.ScaleRatingBar;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.weight.recycleview.LoadMoreItemCreator;

/**
 * 用户评价列表
 */
public class EvaluateListActivity extends BaseActivity<EvaluateListPresenter> implements EvaluateContract.View2 {

    @BindView(3693)
    RecyclerView evaluateRv;
    @BindView(4426)
    RadioGroup typeRg;
    @BindView(3736)
    TextView hightRateTv;
    @BindView(3735)
    ScaleRatingBar hightRateRb;

    /**
     * Injected by the component built in setupActivityComponent and attached to evaluateRv in
     * initRecyclerView.
     */
    @Inject EvaluateListAdapter evaluateAdapter;

    private int pageIndex = 1;
    private Paginate paginate; //分页管理
    private boolean isLoadingMore = false;
    private boolean lastPage = false;
    /**
     * 0 when the first radio button is checked and 1 otherwise. It is sent with every page
     * request.
     */
    private int reviewType = 0;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEvaluateListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_evaluate_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("用户评价");

        initRecyclerView();
        initPaginate();
        // Runs last because checking the first button triggers the initial load, which needs the
        // list and paginator in place.
        initTypeFilter();

    }

    private void initRecyclerView(){
        evaluateRv.setLayoutManager(new LinearLayoutManager(this));
        evaluateRv.setAdapter(evaluateAdapter);

    }

    private void initTypeFilter() {
        // The listener is set before the first button is checked, so that check fires it and
        // starts loading.
        typeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pageIndex = 1;
                // Only the first child maps to type 0. Any other checked id maps to type 1.
                if (checkedId == typeRg.getChildAt(0).getId()){
                    reviewType = 0;
                }else {
                    reviewType = 1;
                }
                // A filter change restarts from page 1 and reads the ID extra again on each
                // request.
                mPresenter.loadGoodsEvaluates(pageIndex,getIntent().getStringExtra("ID"),reviewType);
            }
        });
        ((RadioButton)typeRg.getChildAt(0)).setChecked(true);
    }


    private void initPaginate() {
        if (paginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // pageIndex is incremented first, so showLoading sees a value above 1 and sets
                    // isLoadingMore.
                    pageIndex++;
                    mPresenter.loadGoodsEvaluates(pageIndex,getIntent().getStringExtra("ID"),reviewType);
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return lastPage;
                }
            };
            // A threshold of 0 fires onLoadMore only when the last item comes into view.
            paginate = Paginate.with(evaluateRv, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .setLoadingListItemCreator(new LoadMoreItemCreator())
                    .build();
            // Starts with the loading row hidden.
            paginate.setHasMoreDataToLoad(false);
        }
    }


    @Override
    public void showLoading() {
        // First-page loads leave isLoadingMore alone. Only later pages set and clear it.
        if (pageIndex != 1) {
            isLoadingMore = true;
        }
    }

    @Override
    public void hideLoading() {
        if (pageIndex != 1) {
            isLoadingMore = false;
        }
    }

    @Override
    public void setLoading(boolean lastPage) {
        this.lastPage = lastPage;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void showEvaluate(Evaluate evaluate) {
        ((RadioButton)typeRg.getChildAt(1)).setText("有图/视频("+evaluate.getMediaCount()+")");
        // Shows the positive-rate percentage, for example "85%好评率".
        hightRateTv.setText(evaluate.getHightRate()+"%好评率");
        // intValue drops any fraction before the rate is mapped to stars.
        hightRateRb.setRating(toRatingStars(evaluate.getHightRate().intValue()));
    }

    @Override
    public void killMyself() {

    }

    /**
     * Maps a percentage to 0 to 5 stars in steps of 20. For example, 0 or less gives 0, 20 gives
     * 1, 41 gives 3, and 85 gives 5.
     */
    private int toRatingStars(int hightRate){
        if (hightRate <=0){
            return 0;
        }else if (hightRate <= 20){
            return 1;
        }else if (hightRate <= 40){
            return 2;
        }else if (hightRate <= 60){
            return 3;
        }else if (hightRate <= 80){
            return 4;
        }else {
            return 5;
        }
    }
}
