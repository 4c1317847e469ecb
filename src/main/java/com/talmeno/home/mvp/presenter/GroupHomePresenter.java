/*
 * Drives a home feed list made of header blocks, a category placeholder and pages of group goods,
 * all held in one injected item list. loadHomeData fetches header data and turns it into banner,
 * info and zone items kept in fields. It then hands off to loadGoods for page 1, both after a
 * successful response and after an error. loadGoods requests a page of ten goods, rebuilds or
 * trims the list, and sends matching change notifications to the injected adapter. Only the latest
 * goods request is kept in disposable, so each new loadGoods call cancels the previous one and
 * onDestroy cancels the last. setLoadService must be called before a goods page succeeds, because
 * success is reported through loadService.
 */
package com.talmeno.home.mvp.presenter;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.drakeet.multitype.MultiTypeAdapter;
import com.jess.arms.mvp.BasePresenter;
import com.kingja.loadsir.core.LoadService;
import com.talmeno.home.mvp.contract.GroupHomeContract;
import com.talmeno.home.mvp.model.entity.GroupCate;
import com.talmeno.home.mvp.model.entity.HomeData;
import com.talmeno.home.mvp.model.entity.HomeInfo;
import com.talmeno.home.mvp.model.entity.HomeTopBanner;
import com.talmeno.home.mvp.model.entity.HomeZone;
import com.talmeno.home.mvp.model.entity.LogSb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Empty;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@com.jess.arms.di.scope.FragmentScope
public class GroupHomePresenter extends BasePresenter<GroupHomeContract.Model, GroupHomeContract.View2> {

    @Inject
    RxErrorHandler errorHandler;     //错误处理

    @Inject
    Application application;

    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    @Inject
    com.jess.arms.integration.AppManager appManager;

    /**
     * Feed rows in display order: the optional topBanner, homeInfo and homeZone, then groupCate,
     * then goods, then either an Empty row or the Integer footer. Every change made to this list
     * is followed by a matching notify call on adapter.
     */
    @Inject
    List<Object> items;

    @Inject
    MultiTypeAdapter adapter; //这个类自动帮我们实例化

    /**
     * Set through setLoadService; showLoadSuccess dereferences it, so it must be set before any
     * goods page loads successfully.
     */
    LoadService loadService;

    public void setLoadService(LoadService loadService) {
        this.loadService = loadService;
    }

    /**
     * Header items built by loadHomeData and re-added by loadGoods whenever page 1 is loaded with
     * clear set. Each stays null until home data arrives with a result, and a null one is left out
     * of the list.
     */
    HomeTopBanner topBanner;
    HomeInfo homeInfo;
    HomeZone homeZone;
    /**
     * Subscription of the latest goods request, replaced in onSubscribe.
     */
    Disposable disposable;

    /**
     * One placeholder row that separates the headers from the goods. The same instance is re-added
     * on every clearing reload, so its position is the tab index passed to setCurrentTab.
     */
    GroupCate groupCate = new GroupCate();

    /**
     * Boxed to Integer when added, so contains() at the footer check compares it by value with 4,
     * and the Integer filter in the page-1 trim removes it.
     */
    public int loadMoreFooter = 4;

    /**
     * Set only on page 1 but read on later pages too, so an empty first page keeps suppressing the
     * footer until the next page-1 load.
     */
    boolean showEmpty = false;

    @Inject
    public GroupHomePresenter(GroupHomeContract.Model model, GroupHomeContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Fetches one page of ten goods and merges it into items. Page 1 resets the list, with clear
     * choosing between a full rebuild of the headers and a trim of just the goods rows; other
     * pages append. topCount is passed through to the model, and pageIndex is sent one-based.
     */
    public void loadGoods(int page, int topCount, int pageIndex, boolean clear) {
        // Cancels any goods request still in flight, so an older page cannot land after a newer
        // one.
        if (disposable != null) {
            disposable.dispose();
        }

        // Page size is fixed at 10; the same number decides below whether the page was short.
        mModel.getHomeGoods(page, 10, topCount, pageIndex + 1)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GroupGood>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<GroupGood>> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keep the handle so that the next loadGoods call or onDestroy() can dispose this
                        // request.
                        disposable = d;
                    }

                    public void handleResponse(BaseResponse<List<GroupGood>> listBaseResponse) {
                        try {
                            if (listBaseResponse.isSuccess()) {
                                // A null result is treated as an empty page so the size checks
                                // below work.
                                if (listBaseResponse.getResult() == null) {
                                    listBaseResponse.setResult(new ArrayList<>());
                                }
                                // Passes true when the page did not hold exactly 10 goods, e.g. 7
                                // or 0.
                                mRootView.setRefreshing(listBaseResponse.getResult().size() != 10);

                                if (page == 1) {
                                    // Full rebuild: with all three headers present, items becomes
                                    // banner, info, zone, groupCate, so setCurrentTab gets 3.
                                    if (clear) {
                                        items.clear();
                                        if (topBanner != null) {
                                            items.add(topBanner);
                                        }
                                        if (homeInfo != null) {
                                            items.add(homeInfo);
                                        }

                                        if (homeZone != null) {
                                            items.add(homeZone);
                                        }
                                        items.add(groupCate); //插入占位
                                        mRootView.setCurrentTab(items.size() - 1);
                                    } else {
                                        // Soft reload keeps the headers and groupCate and removes
                                        // only the goods, the Empty row and the Integer footer,
                                        // before the new page is appended.
                                        Iterator<Object> iterator = items.iterator();
                                        while (iterator.hasNext()) {
                                            Object o = iterator.next();
                                            if (o instanceof GroupGood || o instanceof Empty || o instanceof Integer) {
                                                iterator.remove();
                                            }
                                        }
                                    }
                                }

                                // Start index of the appended range; e.g. 14 existing rows plus 10
                                // goods notifies positions 14 to 23.
                                int oldSize = items.size();
                                items.addAll(listBaseResponse.getResult());

                                if (page == 1) {
                                    // An empty first page shows one Empty row instead of goods.
                                    // Page 1 always refreshes the whole adapter because the list
                                    // may have been rebuilt.
                                    showEmpty = listBaseResponse.getResult().size() == 0;
                                    if (showEmpty) {
                                        items.add(new Empty(R.mipmap.ic_empty_list, "这里什么都没有哦~"));
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter.notifyItemRangeInserted(oldSize, listBaseResponse.result.size());
                                }

                                // A short page marks the end: page 3 with 6 goods appends the
                                // footer, unless the empty row is showing, and contains() stops a
                                // second footer from being added.
                                if (listBaseResponse.getResult().size() != 10 && !showEmpty
                                        && !items.contains(loadMoreFooter)) {
                                    items.add(loadMoreFooter);
                                    adapter.notifyItemInserted(items.size() - 1);
                                }

                                showLoadSuccess();
                                // After a first page, the view scrolls to the category
                                // placeholder.
                                if (page == 1) {
                                    mRootView.scrollToGroupCate();
                                }
                            }
                        } catch (Exception e) {
                            // Any exception here is printed and swallowed, so a failed merge
                            // leaves items in whatever state it had reached.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Shows the view's loading state when the goods request is subscribed.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * This runs from doFinally on completion, error or disposal, hence the guard on mRootView.
     */
    private void hideLoading() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    private void showLoadSuccess() {
        loadService.showSuccess();
    }

    /**
     * Fetches the header data and stores it as topBanner, homeInfo and homeZone, then starts a
     * clearing page-1 goods load with the view's span and column counts. The goods load also runs
     * when this request errors, so the feed still fills without headers; a response that is not a
     * success loads nothing further.
     */
    public void loadHomeData() {
        mModel.getHomeData()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeData>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeData> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<HomeData> listBaseResponse) {
                        try {
                            if (listBaseResponse.isSuccess()) {
                                if (listBaseResponse.getResult() != null) {
                                    // Headers are rebuilt only when a result is present; otherwise
                                    // the previous ones, or null, stay and loadGoods reuses them.
                                    topBanner = new HomeTopBanner();
                                    topBanner.setBanners(listBaseResponse.getResult().getFirst_page_banner());

                                    // Stores the first banner's background colour through
                                    // DataHelper.setStringSF under FIRST_PAGE_COLOR_CACHE, but
                                    // only when a first banner with other params exists.
                                    if (topBanner.getBanners() != null && topBanner.getBanners().size() > 0
                                            && topBanner.getBanners().get(0).getOther_params() != null) {
                                        com.jess.arms.utils.DataHelper.setStringSF(mRootView.getHostActivity(),
                                                "FIRST_PAGE_COLOR_CACHE",
                                                topBanner.getBanners().get(0).getOther_params().getBg_color());
                                    }

                                    homeInfo = new HomeInfo();
                                    homeInfo.setIcon(listBaseResponse.getResult().getIcon());
                                    homeInfo.setBannerList(listBaseResponse.getResult().getFirst_page_capsule());
                                    homeInfo.setWithdrawLog(listBaseResponse.getResult().getWithdraw_log());

                                    homeZone = new HomeZone();
                                    homeZone.setBannerList(listBaseResponse.getResult().getMarket_space());
                                    homeZone.setBrandList(listBaseResponse.getResult().getSpecial_session());
                                    homeZone.setSeckillInfo(listBaseResponse.getResult().getSeckill_info());

                                    // Only when the view reports page index 0 does this post an
                                    // EventBus event tagged to show or hide the new-user zone
                                    // entry, carrying either the zone data or 0.
                                    if (mRootView.getPageIndex() == 0) {
                                        if (listBaseResponse.getResult().getNew_zone() == null) {
                                            //隐藏入口
                                            EventBus.getDefault().post(0, "appHomeFragment/hideNewBorn");
                                        } else {
                                            //显示新人专属专区入口
                                            EventBus.getDefault().post(listBaseResponse.getResult().getNew_zone(),
                                                    "appHomeFragment/showNewBorn");
                                        }
                                    }
                                }
                                // Runs even when the result was null, as long as the response
                                // succeeded.
                                loadGoods(1, mRootView.getSpanCount(), mRootView.getColumnCount(), true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Falls back to loading goods, so a header failure still shows the feed.
                        loadGoods(1, mRootView.getSpanCount(), mRootView.getColumnCount(), true);
                    }
                });
    }

    /**
     * Turns each string into a LogSb whose digits and dots are coloured with public_color_FD2467,
     * with one span per character, so "12" gets two separate spans.
     */
    private List<LogSb> highlightNumbers(List<String> rawStringList) {
        List<LogSb> logList = new ArrayList<>();
        for (int i = 0; i < rawStringList.size(); i++) {
            String rawString = rawStringList.get(i);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(rawString);
            for (int j = 0; j < rawString.length(); j++) {
                if (Character.isDigit(rawString.charAt(j))) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mRootView.getHostActivity().getResources().getColor(R.color.public_color_FD2467));
                    spannableStringBuilder.setSpan(foregroundColorSpan, j, j + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            // Dots are found by repeated indexOf, each search starting one past the previous
            // match. For "1.5.0" the searches start at 1, 2 and 4, colour positions 1 and 3, and
            // the -1 result ends the loop.
            if (rawString.contains(".")) {
                int index = 0;
                for (int j = 0; j < rawString.length(); j++) {
                    index++;
                    index = rawString.indexOf(".", index);
                    if (index > 0) {
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mRootView.getHostActivity().getResources().getColor(R.color.public_color_FD2467));
                        spannableStringBuilder.setSpan(foregroundColorSpan, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        break;
                    }
                }
            }

            LogSb log = new LogSb(spannableStringBuilder);
            logList.add(log);
        }

        return logList;
    }

    /**
     * Drops the injected references and disposes the last goods request so its callbacks no longer
     * reach the view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;

        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
