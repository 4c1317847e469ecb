/*
 * Shows a paged list of logistics notices and opens a logistics detail screen when a notice's
 * logistics text is tapped. initData wires up the list, registers an empty/reload state with the
 * presenter, sets up endless scrolling and requests page 1 with 10 items per page. Paging state is
 * shared with the presenter through view callbacks. showLoading and hideLoading flag a running
 * load for pages after the first. setRefreshing records whether the last page has arrived, and the
 * paginator reads this to stop asking for more.
 */
package com.talmeno.account.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.core.LoadService;
import com.paginate.Paginate;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerLogisticsNoticeComponent;
import com.talmeno.account.mvp.contract.ExpressNoticeContract;
import com.talmeno.account.mvp.model.entity.LogisticsNotice;
import com.talmeno.account.mvp.presenter.LogisticsNoticePresenter;
import com.talmeno.account.mvp.ui.adapter.LogisticsNoticeAdapter;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.load.LoadingCallback;
import me.jessyan.linkui.commonres.utils.LoadServiceHelper;
import me.jessyan.linkui.commonres.weight.recycleview.LoadMoreItemCreator;

public class LogisticsNoticeActivity extends BaseActivity<LogisticsNoticePresenter> implements ExpressNoticeContract.View2 {
	LoadService loadService;
	@BindView(R2.id.star_rv)
	RecyclerView noticeRv;
	/**
	 * Page being requested: it starts at 1, each load-more adds one, and a reload resets it to 1.
	 */
	private int pageNum = 1;
	@Inject
	LogisticsNoticeAdapter adapter;
	/**
	 * Read by the paginator so it does not start another load while one is running.
	 */
	private boolean loadingMore;
	private boolean lastPage;
	private Paginate paginate;

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerLogisticsNoticeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_logistics_notice;
	}

	private void initEmptyView() {
		// The load service wraps the list to show an empty message with an icon, and its reload
		// callback restarts paging.
		loadService = LoadServiceHelper.registerLoadServiceWithReload(noticeRv, "这里什么都没有哦~",
				R.mipmap.ic_empty_list, new com.kingja.loadsir.callback.Callback.OnReloadListener() {
					@Override
					public void onReload(View v) {
						// A reload restarts from page 1 with lastPage reset, and shows the loading
						// state first.
						loadService.showCallback(LoadingCallback.class);
						pageNum = 1;
						lastPage = false;
						mPresenter.loadNotices(pageNum, 10);
					}
				});
		// Handed to the presenter, which can then switch between the loading, empty and content
		// states.
		mPresenter.setLoadService(loadService);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setTitle("物流通知");
		noticeRv.setLayoutManager(new LinearLayoutManager(this));
		adapter.setOnItemClickListener(itemClickListener);
		noticeRv.setAdapter(adapter);
		initEmptyView();
		initPagination();
		mPresenter.loadNotices(pageNum, 10);

	}

	private DefaultAdapter.OnRecyclerViewItemClickListener itemClickListener = new DefaultAdapter.OnRecyclerViewItemClickListener() {
		@Override
		public void onItemClick(View v, int action, Object obj, int position) {
			// Only taps on the logistics text act; other clicks in the row are ignored. The row
			// object is cast to LogisticsNotice, and its remark's address, order id and express
			// fields are passed as route extras.
			if (v.getId() == R.id.logistics_tv) {
				LogisticsNotice.Remark remarkObject = ((LogisticsNotice) obj).getRemarkObject();
				ARouter.getInstance().build("/mall/LogisticsActivity")
						.withSerializable("ADDRESS", remarkObject.getAddress_info())
						.withString("ORDERID", remarkObject.getOrder_id())
						.withString("ID", remarkObject.getExpress_info().getId())
						.withString("EXPRESSNO", remarkObject.getExpress_info().getExpress_no())
						.withString("EXPRESSNAME", remarkObject.getExpress_info().getExpress_type())
						.navigation(LogisticsNoticeActivity.this);
			}

		}
	};

	private void initPagination() {
		// Built once; the null check stops repeated calls from attaching a second paginator.
		if (paginate == null) {
			Paginate.Callbacks callbacks = new Paginate.Callbacks() {
				@Override
				public void onLoadMore() {
					pageNum++;
					mPresenter.loadNotices(pageNum, 10);
				}

				@Override
				public boolean isLoading() {
					return loadingMore;
				}

				@Override
				public boolean hasLoadedAllItems() {
					return lastPage;
				}
			};
			// A threshold of 0 asks for more only when the very last item comes into view, and the
			// item creator supplies the load-more row.
			paginate = Paginate.with(noticeRv, callbacks).setLoadingTriggerThreshold(0).setLoadingListItemCreator(new LoadMoreItemCreator()).build();
			// Starts with no load-more row shown.
			paginate.setHasMoreDataToLoad(false);
		}
	}

	@Override
	public void showLoading() {
		// First-page loads use the load service instead, so only later pages mark the paginator as
		// loading.
		if (pageNum != 1) {
			loadingMore = true;
		}
	}

	@Override
	public void hideLoading() {
		if (pageNum != 1) {
			loadingMore = false;
		}
	}

	@Override
	public void setRefreshing(boolean lastPage) {
		// The presenter reports here whether the fetched page was the last. Once this is true,
		// hasLoadedAllItems stops further onLoadMore calls until a reload resets it.
		this.lastPage = lastPage;
	}

	@Override
	public void showMessage(String toast) {
		Preconditions.checkNotNull(toast);
		ArmsUtils.snackbarText(toast);
	}

	@Override
	public void launchActivity(Intent intent) {
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public void killMyself() {
		finish();
	}
}
