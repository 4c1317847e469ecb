/*
 * Shows a RecyclerView of banks fetched from AccountService.getAllBank and reports the tapped Bank
 * to a BankSelectListener. onCreate obtains the AppComponent from the context, binds bankRv, puts
 * a SelectBankAdapter over bankList and loads page 1. The response is added into bankList and the
 * adapter is told to redraw. Only page 1 is requested, since no code here calls loadBanks again.
 */
package com.talmeno.account.mvp.ui.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ThirdViewUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.talmeno.account.R;
import com.talmeno.account.mvp.model.api.service.AccountService;
import com.talmeno.account.mvp.model.entity.Bank;
import com.talmeno.account.mvp.ui.adapter.SelectBankAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Lists banks from getAllBank; tapping one reports it to the listener and then calls dismiss().
 */
public class SelectBankPopup extends BasePopupView {

    @BindView(R.id.bank_rv)
    RecyclerView bankRv;

    com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Handed to the adapter in onCreate; loadBanks fills this same list and then calls
     * notifyDataSetChanged.
     */
    List<Bank> bankList = new ArrayList<>();

    SelectBankAdapter adapter;

    private int pageNum = 1;

    private BankSelectListener listener;

    /**
     * The adapter supplies the item as an Object; the cast expects a Bank from bankList.
     */
    private DefaultAdapter.OnRecyclerViewItemClickListener itemClickListener = new DefaultAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int viewType, Object data, int position) {
            listener.onBankSelected((Bank) data);
            dismiss();
        }
    };

    public SelectBankPopup(Context context, BankSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_select_bank;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must be set before loadBanks, which takes both the Retrofit service and the error
        // handler from it.
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext());
        ThirdViewUtil.bindTarget(this, this);

        bankRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectBankAdapter(bankList);
        adapter.setOnItemClickListener(itemClickListener);
        bankRv.setAdapter(adapter);

        loadBanks(pageNum);
    }

    /**
     * Asks for one page of 20 banks and handles the reply on the main thread, where the adapter
     * may be touched. RxJava uses the subscribeOn nearest the source, so the request runs on the
     * io scheduler. Failures go to rxErrorHandler; a response that is not successful, or has a
     * null result, leaves the list as it was.
     */
    private void loadBanks(int pageNum) {
        appComponent.repositoryManager()
                .obtainRetrofitService(AccountService.class).getAllBank(pageNum, 20)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Bank>>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<List<Bank>> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<List<Bank>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            if (listBaseResponse.getResult() == null) {
                                return;
                            }
                            // Page 1 clears the list before adding, so with 20 results bankList
                            // ends up holding exactly those 20; any other page would append.
                            if (pageNum == 1) {
                                bankList.clear();
                            }
                            bankList.addAll(listBaseResponse.getResult());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    public interface BankSelectListener {
        void onBankSelected(Bank bank);
    }
}
