/*
 * Shows the user's shop addresses in a paged list fetched from CommonService.getShopAddress ten at
 * a time, and hands the tapped address to an AddressSelectListener before dismissing. onCreate
 * binds views, registers on EventBus, builds the empty-state LoadService, adapter and Paginate,
 * then requests page 1. The page, loading and lastPage fields are shared by loadAddresses, its
 * request callbacks and the Paginate callbacks that fetch later pages at the list end. A tagged
 * refresh event reloads from page 1, and onDestroy unregisters from EventBus.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.adapter.SelectAddressAdapter;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.kingja.loadsir.core.LoadService;
import com.lxj.xpopup.core.BasePopupView;
import com.paginate.Paginate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.linkui.commonres.load.EmptyCallback;
import me.jessyan.linkui.commonres.utils.LoadServiceHelper;
import me.jessyan.linkui.commonres.weight.recycleview.LoadMoreItemCreator;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ShopAddressPopup extends BasePopupView {
    @BindView(3507)
    RecyclerView addressRv;


    LoadService loadService;
    SelectAddressAdapter adapter;
    List<ShopAddress> addresses = new ArrayList<>();
    private AddressSelectListener selectListener;
    private AppComponent appComponent;
    private Paginate paginate;
    private int page = 1;
    /**
     * loading is true only while a page beyond the first is in flight; lastPage is set from the
     * size of the last successful response.
     */
    private boolean loading = false, lastPage = false;
    private String source;
    private DefaultAdapter.OnRecyclerViewItemClickListener itemClickListener = new DefaultAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int viewType, Object data, int position) {
            // Clicks on the edit icon open the edit screen with the row's address; any other click
            // in the row selects it.
            if(view.getId() == R.id.edit_iv){
                ARouter.getInstance().build("/account/AddShopAddressActivity").withSerializable("shop_address",(ShopAddress) data).navigation(getContext());
            }else{
                // Takes the address from the backing list by position rather than from the data
                // argument; the listener is called without a null check, so the constructor must
                // receive one.
                selectListener.onSelected(addresses.get(position));
                dismiss();
            }
        }
    };

    public ShopAddressPopup(Context context,String source, AddressSelectListener selectListener) {
        super(context);
        this.selectListener = selectListener;
        this.source = source;

    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_shop_address;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ThirdViewUtil.bindTarget(this, this);
        EventBus.getDefault().register(this);
        loadService = LoadServiceHelper.registerLoadService(addressRv, "您还没有添加收货地址哦~",R.mipmap.ic_empty_address);
        appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
        ArmsUtils.configRecyclerView(addressRv, new LinearLayoutManager(getContext()));
        adapter = new SelectAddressAdapter(addresses,source);
        addressRv.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        initPaginate();
        loadAddresses(page);
    }

    private void loadAddresses(int page) {
        // Each page asks for 10 items; that size must match the comparison below that detects the
        // last page.
        appComponent.repositoryManager().obtainRetrofitService(CommonService.class).getShopAddress(page, 10).doOnSubscribe(disposable -> onRequestStart(page,disposable))
                .subscribeOn(Schedulers.io()).doFinally(() -> onRequestFinished())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    // Inside this callback page is the parameter of loadAddresses, the page this
                    // request asked for, not the field.
                    public void handleResponse(BaseResponse<List<ShopAddress>> response) {
                        // An unsuccessful response leaves the list, lastPage and page untouched;
                        // only doFinally clears loading.
                        if (response.isSuccess()) {
                            if (response.getResult() == null) {
                                // A null result is treated as an empty page, which also marks it
                                // as the last one.
                                response.setResult(new ArrayList<>());
                            }
                            // a page shorter than the page size is the last one
                            lastPage = response.getResult().size() != 10;
                            if (page == 1) {
                                addresses.clear();
                            }
                            // Insertion starts at the old size: with 10 rows shown and 4 new ones,
                            // rows 10 to 13 are announced as inserted.
                            int oldPosition = addresses.size();
                            addresses.addAll(response.result);
                            if (page == 1) {
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.notifyItemRangeInserted(oldPosition, response.result.size());
                            }
                            if (addresses.size() > 0) {
                                loadService.showSuccess();
                            } else {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Rolls the field back so the next load-more retries the failed page, e.g.
                        // page 3 fails, page returns to 2 and onLoadMore requests 3 again; this is
                        // skipped when a later request has already moved the field on.
                        if (page > 1 && ShopAddressPopup.this.page == page) {
                            ShopAddressPopup.this.page = page - 1;
                        }
                    }
                });
    }

    private void onRequestStart(int page,Disposable disposable) throws Exception {
        // Page 1 loads do not set the flag, so Paginate's isLoading stays false during the initial
        // load and refreshes.
        if (page != 1) {
            loading = true;
        }
    }

    private void onRequestFinished() throws Exception {
        loading = false;
    }

    @Subscriber(mode = ThreadMode.POST,tag = "accountShopAddressActivity/refresh")
    private void onAddressChange(int event){
            // Resetting to page 1 makes the reload replace the list instead of appending to it.
            this.page = 1;
            loadAddresses(page);
    }



    @OnClick({3600, 3505})
    public void onClick(View view) {
        if (view.getId() == R.id.close_iv) {
            dismiss();
        } else if (view.getId() == R.id.add_tv) {
                ARouter.getInstance().build("/account/AddShopAddressActivity").navigation(getContext());
        }
    }

    private void initPaginate() {
        if (paginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // The page field advances before the request; a failed request moves it back
                    // in onError.
                    page += 1;
                    loadAddresses(page);
                }

                @Override
                public boolean isLoading() {
                    return loading;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return lastPage;
                }
            };
            // Threshold 0 requests the next page only when the last item becomes visible;
            // LoadMoreItemCreator supplies the row shown while loading.
            paginate = Paginate.with(addressRv, callbacks).setLoadingTriggerThreshold(0)
                    .setLoadingListItemCreator(new LoadMoreItemCreator()).build();
            paginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public interface AddressSelectListener {
        void onSelected(ShopAddress address);
    }
}
