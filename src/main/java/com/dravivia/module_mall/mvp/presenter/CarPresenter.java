/*
 * Manages a shopping cart screen: it loads the cart into a flat mixed list for a MultiTypeAdapter,
 * appends recommended goods, and changes quantity, spec and deletion through the model.
 * loadCarList flattens shops and their goods into cartList and usually chains loadGuessYouLike,
 * which appends a title string and goods after the cart rows. Quantity and spec edits update one
 * row in place, while deletion reloads the whole cart. A LoadService status view, set through
 * setLoadService before loading, switches among loading, content and empty states, and every
 * request runs on io, delivers on the main thread and is bound to the view's lifecycle.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.dravivia.module_mall.mvp.contract.CartContract;
import com.dravivia.module_mall.mvp.model.entity.CarGood;
import com.dravivia.module_mall.mvp.model.entity.Shop;
import com.jess.arms.mvp.BasePresenter;
import com.kingja.loadsir.core.LoadService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.load.EmptyCallback;
import me.jessyan.linkui.commonres.load.LoadingCallback;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Empty;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 购物车
 */
@com.jess.arms.di.scope.FragmentScope
public class CarPresenter extends BasePresenter<CartContract.Model, CartContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    /**
     * Renders cartList, which can hold Shop headers, CarGood rows, an Empty placeholder, the
     * "猜你喜欢" title string and Good items. Positions passed in by the view index this list.
     */
    @Inject
    com.drakeet.multitype.MultiTypeAdapter adapter;
    @Inject
    List<Object> cartList;

    /**
     * Not injected; loadCarList uses it on its first line, so setLoadService must be called first.
     */
    LoadService loadService;

    @Inject
    public CarPresenter(CartContract.Model model, CartContract.View2 view) {
        super(model, view);
    }

    public void setLoadService(LoadService loadService) {
        this.loadService = loadService;
    }

    /**
     * @param withoutGuess true 不加载猜你喜欢
     */
    public void loadCarList(boolean withoutGuess) {
        // Puts the status view into the loading state before the request; updateEmptyView replaces
        // it later in the branches below or after the recommendation load.
        loadService.showCallback(LoadingCallback.class);
        mModel.carList().subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showCarLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideCarLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        BaseResponse<List<Shop>> response = (BaseResponse<List<Shop>>) value;
                        if (response.isSuccess()) {
                            // A null result shows only the Empty placeholder with a count of 0 and
                            // always loads recommendations, even when withoutGuess is true.
                            if (response.getResult() == null) {
                                cartList.clear();
                                cartList.add(new Empty());
                                adapter.notifyDataSetChanged();
                                mRootView.showCount(0);
                                loadGuessYouLike();
                                return;
                            }
                            // Each shop row is followed by its goods, the last of which is flagged
                            // with setLast(true); num counts goods only. Shops with 2 and 3 goods
                            // give 7 rows [shop, g, g(last), shop, g, g, g(last)] and
                            // showCount(5).
                            int num = 0;
                            cartList.clear();
                            for (Shop shop : response.getResult()) {
                                cartList.add(shop);
                                shop.getGoods().get(shop.getGoods().size() - 1).setLast(true);
                                cartList.addAll(shop.getGoods());
                                num += shop.getGoods().size();
                            }
                            // An empty result list still leaves one Empty row, so the later
                            // updateEmptyView shows content rather than the empty callback.
                            if (cartList.size() == 0) {
                                cartList.add(new Empty());
                            }
                            adapter.notifyDataSetChanged();
                            mRootView.showCount(num);

                            // When withoutGuess is true, the status view is settled here because
                            // no recommendation request follows to do it.
                            if (!withoutGuess) {
                                loadGuessYouLike();
                            } else {
                                updateEmptyView();
                            }
                        } else {
                            updateEmptyView();
                            mRootView.showMessage(response.msg);
                        }
                    }

                    // After the error handler runs, updateEmptyView clears the loading state that
                    // was shown before the request.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        updateEmptyView();
                    }

                });
    }

    private void showCarLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCarLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * 获取猜你喜欢-推荐商品
     */
    public void loadGuessYouLike() {
        mModel.guessYouLike().subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showGuessLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideGuessLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        BaseResponse<List<Good>> response = (BaseResponse<List<Good>>) value;
                        if (response.isSuccess()) {
                            if (response.getResult() == null) {
                                response.setResult(new ArrayList<>());
                            }
                            // The title string is its own row, so the inserted range is one longer
                            // than the goods list: 7 cart rows and 4 goods give
                            // notifyItemRangeInserted(7, 5). A null result still adds the title
                            // row.
                            int lastSize = cartList.size();
                            cartList.add("猜你喜欢");
                            cartList.addAll(response.getResult());
                            adapter.notifyItemRangeInserted(lastSize, response.getResult().size() + 1);
                            updateEmptyView();

                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    private void showGuessLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideGuessLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * 编辑购物车商品数量
     */
    public void editCartNum(final int position, final int num, View view) {
        // position must point at a CarGood row, because the cast fails on shop, title, Good or
        // Empty rows.
        CarGood good = (CarGood) cartList.get(position);
        // The tapped view is disabled from subscription until the request ends, so it takes no
        // further taps while the edit is pending.
        mModel.editCartNum(good.getCart_id(), num).subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> showEditLoading(view, d))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideEditLoading(view))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        BaseResponse response = (BaseResponse) value;
                        // num only picks the local direction: 0 lowers the stored count by one and
                        // any other value raises it by one, so a count of 3 becomes 2 for num 0
                        // and 4 for num 5. The view is then given the original num.
                        if (response.isSuccess()) {
                            //num为0时减一，否则加一
                            ((CarGood) cartList.get(position)).setNum(num == 0 ? ((CarGood) cartList.get(position)).getNum() - 1
                                    : ((CarGood) cartList.get(position)).getNum() + 1);
                            adapter.notifyItemChanged(position);
                            mRootView.showNum(position, num);
                        } else {
                            // On rejection, and likewise in onError, the row is rebound from its
                            // unchanged model.
                            adapter.notifyItemChanged(position);
                            mRootView.showMessage(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        adapter.notifyItemChanged(position);
                    }
                });
    }

    private void showEditLoading(View view, Disposable disposable) throws Exception {
        mRootView.showLoading();
        view.setEnabled(false);
    }

    private void hideEditLoading(View view) throws Exception {
        mRootView.hideLoading();
        view.setEnabled(true);
    }


    /**
     * 修改购物车规格
     */
    public void editCartSku(final int position, String cartIds, long skuId, final boolean refresh) {
        // good is the row object read before the request; onNext reads it again to compute the old
        // total.
        CarGood good = (CarGood) cartList.get(position);
        mModel.editCartSku(good.getCart_id(), cartIds, skuId).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSkuLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSkuLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        BaseResponse<CarGood> response = (BaseResponse<CarGood>) value;
                        if (response.isSuccess()) {
                            // With no returned item, the cart is reloaded without recommendations
                            // instead of patching the row.
                            if (response.getResult() == null) {
                                loadCarList(true);
                                return;
                            }
                            // oldTotal uses the price and count held before the setters below. A
                            // price of 1500 × 2 gives 3000, and a returned price of 1200 × 3 gives
                            // newTotal 3600, so showSku(position, 3000, 3600) is called when
                            // refresh is true.
                            long oldTotal = good.getGoods_price() * good.getNum();
                            CarGood carGood = response.getResult();
                            ((CarGood) cartList.get(position)).setGoods_price(carGood.getGoods_price());
                            ((CarGood) cartList.get(position)).setRemark(carGood.getRemark());
                            ((CarGood) cartList.get(position)).setGoods_status(carGood.getGoods_status());
                            ((CarGood) cartList.get(position)).setGoods_thumb(carGood.getGoods_thumb());
                            ((CarGood) cartList.get(position)).setSku_value(carGood.getSku_value());
                            ((CarGood) cartList.get(position)).setNum(carGood.getNum());
                            adapter.notifyItemChanged(position);
                            if (refresh) {
                                long newTotal = carGood.getGoods_price() * carGood.getNum();
                                mRootView.showSku(position, oldTotal, newTotal);
                            }
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        adapter.notifyItemChanged(position);
                    }
                });
    }

    private void showSkuLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSkuLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * 删除选中的购物车商品
     */
    public void deleteCarts(List<Object> list, long selectCount) {
        // Collects cart ids of selected CarGood rows in list order, skipping other row types, and
        // stops once selectCount ids are found: selectCount 2 with selections at rows 1 and 5
        // stops at row 5. With selectCount 0 the early exit never matches, because tempCount is
        // incremented before the check, so every selected row is collected.
        List<Object> cartIds = new ArrayList<>();
        int tempCount = 0;
        for (Object o : list) {
            if (o instanceof CarGood) {
                CarGood carGood = (CarGood) o;
                if (carGood.isSelect()) {
                    cartIds.add(carGood.getCart_id());
                    tempCount++;
                    if (tempCount == selectCount) {
                        break;
                    }
                }
            }
        }

        // The ids go to the model as one JSON array string.
        mModel.delectCar(JsonUtils.toJson((Object) cartIds))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showDeleteLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideDeleteLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        BaseResponse response = (BaseResponse) value;
                        if (response.isSuccess()) {
                            // After a confirmed delete the whole cart and the recommendations are
                            // reloaded, rather than rows being removed locally.
                            loadCarList(false);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    private void showDeleteLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDeleteLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Shows content whenever any row exists, including the Empty placeholder, so the empty
     * callback appears only when the list is fully empty.
     */
    private void updateEmptyView() {
        if (cartList.size() > 0) {
            loadService.showSuccess();
        } else {
            loadService.showCallback(EmptyCallback.class);
        }
    }


    /**
     * After the base teardown, drops the references to the error handler, app manager, image
     * loader and application; the adapter, list and loadService are kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
