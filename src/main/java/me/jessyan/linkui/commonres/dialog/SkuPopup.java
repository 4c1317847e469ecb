/*
 * Bottom sheet for choosing a product's spec values and a quantity before confirming, buying or
 * adding to cart. onCreate binds the views, lays out the buttons by popupType and fills the spec
 * list; picking a value in every spec group sends a CommonService.getSkuGoodInfo request whose
 * result updates the shown price, stock, image and the good's sku id. For spec goods the buttons
 * stay disabled until that request succeeds with stock. A button tap dismisses the popup and then
 * reports the sku id, good, count and an action code to the SkuActionListener.
 */
package me.jessyan.linkui.commonres.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonres.adapter.SkuAdapter;
import me.jessyan.linkui.commonres.holder.SkuViewHolder;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonres.weight.layout.CountView;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.model.enity.Sku;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SkuPopup extends BasePopupView {

    //商品信息
    Good good;
    ImageView faceImage;
    TextView stockText, priceText, selectedSkuText;
    RecyclerView skuList;
    CountView countView;
    TextView buyText, carText, confirmText;
    ImageView closeImage;

    int initCount;
    //规格样式列表
    List<Object> skuItems;
    //规格分组个数
    int leafCount;
    //已选择的叶子
    Map<Integer, Sku.Leaf> selectedLeaves = new HashMap<>();
    //当前已选择的item
    private int selectedGroup, selectedItem;
    //弹窗类型
    int popupType;

    /**
     * Reached only after dismissal from a confirm, buy or cart tap; the close icon never calls it.
     */
    private SkuActionListener callback;
    ImageLoader imageLoader;
    AppComponent appComponent;

    /**
     * Only stores the arguments; views and the AppComponent are bound later in onCreate.
     */
    public SkuPopup(Context context, Good good, int initCount, int popupType, SkuActionListener callback) {
        super(context);
        this.good = good;
        this.callback = callback;
        this.popupType = popupType;
        this.initCount = initCount;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_sku;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The image loader must be ready before initSkuList, because setSkuInfo loads the
        // thumbnail through it.
        appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
        imageLoader = appComponent.imageLoader();
        faceImage = findViewById(R.id.face_iv);
        stockText = findViewById(R.id.stock_tv);
        priceText = findViewById(R.id.price_tv);
        selectedSkuText = findViewById(R.id.select_sku_tv);
        skuList = findViewById(R.id.sku_rv);

        confirmText = findViewById(R.id.confirm_tv);
        buyText = findViewById(R.id.buy_tv);
        carText = findViewById(R.id.car_tv);

        countView = findViewById(R.id.count_v);
        closeImage = findViewById(R.id.close_iv);
        confirmText.setOnClickListener(clickListener);
        buyText.setOnClickListener(clickListener);
        carText.setOnClickListener(clickListener);
        closeImage.setOnClickListener(clickListener);
        countView.setCount(initCount);

        // popupType 1 shows buy and cart, 4 shows buy only and uses seckill_price in setSkuInfo,
        // any other value shows confirm only; type 3 also changes which id the spec request sends.
        if (popupType == 1) {
            confirmText.setVisibility(GONE);
            buyText.setVisibility(VISIBLE);
            carText.setVisibility(VISIBLE);
        } else if (popupType == 4) {
            confirmText.setVisibility(GONE);
            buyText.setVisibility(VISIBLE);
            carText.setVisibility(GONE);
        } else {
            buyText.setVisibility(GONE);
            carText.setVisibility(GONE);
            confirmText.setVisibility(VISIBLE);
        }
        initSkuList();
        // Order matters: setSkuInfo inside initSkuList enables the buttons whenever stock is
        // non-zero, and for spec goods this call disables them again until a full spec has been
        // fetched.
        setConfirmBtnStaus(good.getIs_sku() == 0);
    }

    private void initSkuList() {
        //初始化规格商品列表
        skuList.setLayoutManager(new LinearLayoutManager(getContext()));
        setSkuInfo(good);
        if (good.getIs_sku() == 0) {
            //不是规格商品
        } else {
            // Flattens the specs into alternating entries, group name then its leaf list, so specs
            // color and size give [colorText, colorLeaves, sizeText, sizeLeaves]; leafCount counts
            // groups, not leaves.
            List<Sku> skus = JsonUtils.parseList(good.getSku_list(), Sku.class);
            leafCount = skus.size();
            skuItems = new ArrayList<>();
            for (int i = 0; i < skus.size(); i++) {
                Sku sku = skus.get(i);
                skuItems.add(sku.getText());
                skuItems.add(sku.getLeaf());
            }
            SkuAdapter adapter = new SkuAdapter(skuItems, skuSelectListener);
            skuList.setAdapter(adapter);
        }
    }


    /**
     * Switches all three buttons together between enabled and a faded background variant.
     */
    private void setConfirmBtnStaus(boolean enable) {
        confirmText.setEnabled(enable);
        buyText.setEnabled(enable);
        carText.setEnabled(enable);
        confirmText.setBackgroundColor(getResources().getColor(enable ? R.color.public_color_FF3880 : R.color.public_color_33FF3880));
        buyText.setBackground(getResources().getDrawable(enable ? R.drawable.public_shape_ff27a5_ff215d_con_0 : R.drawable.public_shape_33ff27a5_33ff215d_con_0));
        carText.setBackground(getResources().getDrawable(enable ? R.drawable.public_shape_facf00_ff9727_cor_0 : R.drawable.public_shape_33facf00_33ff9727_corners_0));
    }

    private void setSkuInfo(Good good) {
        // The placeholder is set first so a good without a thumbnail never keeps an earlier spec's
        // image.
        faceImage.setImageResource(R.mipmap.ic_no_sku);
        // A null good, passed after a failed spec request, shows zero stock, the out-of-stock
        // price text and disabled buttons.
        if (good == null) {
            stockText.setText("库存" + 0 + "件");
            priceText.setText("无库存");
            setConfirmBtnStaus(false);
        } else {
            // The click listener reads this tag as the sku id, sending "0" when it is absent.
            confirmText.setTag(good.getSku_id());
            if (!TextUtils.isEmpty(good.getThumb()))
                imageLoader.loadImage(getContext(), ImageConfigBuilder.builder().url(good.getThumb()).imageView(faceImage).build());
            // For popupType 4 a positive seckill_price is shown; zero or less falls back to price.
            if (popupType == 4) {
                if (good.getSeckill_price() > 0)
                    priceText.setText(TextFormatter.buildPriceSpan(good.getSeckill_price(), AutoSizeUtils.mm2px(getContext(), 24)));
                else //没有秒杀价则使用普通价格
                    priceText.setText(TextFormatter.buildPriceSpan(good.getPrice(), AutoSizeUtils.mm2px(getContext(), 24)));
            }else
            priceText.setText(TextFormatter.buildPriceSpan(good.getPrice(), AutoSizeUtils.mm2px(getContext(), 24)));
            // Stock decides the button state here, overriding whatever was set before this call.
            if (good.getStock() == 0) {
                setConfirmBtnStaus(false);
                stockText.setText("暂无库存");
                stockText.setTextColor(getResources().getColor(R.color.public_color_FF225E));
            } else {
                setConfirmBtnStaus(true);
                stockText.setText("库存" + good.getStock() + "件");
                stockText.setTextColor(getResources().getColor(R.color.public_color_343434));
            }
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.close_iv) {
                dismiss();
                return;
            }
            // dismissWith runs the callback only after the popup has finished dismissing.
            dismissWith(new Runnable() {
                @Override
                public void run() {
                    // Action codes: 0 for confirm, 1 for cart, 2 for anything else, which is the
                    // buy button.
                    int action = (view.getId() == R.id.confirm_tv) ? 0 : (view.getId() == R.id.car_tv) ? 1 : 2;
                    callback.onConfirm(confirmText.getTag() == null ? "0" : confirmText.getTag().toString(), good, countView.getCount(), action);
                }
            });
        }
    };

    public interface SkuActionListener {
        void onConfirm(String sku, Good good, long productCount, int action);
    }

    private SkuViewHolder.SkuSelectListener skuSelectListener = new SkuViewHolder.SkuSelectListener() {
        @Override
        public void onItemSelected(int group, int item) {
            if (group == selectedGroup && item == selectedItem)
                return;
            selectedGroup = group;
            selectedItem = item;
            // group indexes skuItems directly, so it is the flat position of a leaf list (1, 3,
            // ...), and selectedLeaves is keyed by that position; a new pick in a group replaces
            // the old one.
            List<Sku.Leaf> leaves = (List<Sku.Leaf>) skuItems.get(group);
            selectedLeaves.put(group, leaves.get(item));
            StringBuilder selectTxtBuilder = new StringBuilder();
            StringBuilder selectSkuBuilder = new StringBuilder();
            // Joins the chosen leaves in map order, e.g. Red (id 5) and XL (id 9) give "Red XL "
            // and "5|9|"; the last character is trimmed below, and the map is never empty here
            // because of the put above.
            for (Map.Entry<Integer, Sku.Leaf> entry : selectedLeaves.entrySet()) {
                selectTxtBuilder.append(entry.getValue().getText()).append(" ");
                selectSkuBuilder.append(entry.getValue().getId()).append("|");
            }
            selectedSkuText.setText("已选：" + selectTxtBuilder.substring(0, selectTxtBuilder.length() - 1));
            // The tag keeps the plain text so onNext can copy it into good.setSku.
            selectedSkuText.setTag(selectTxtBuilder.substring(0, selectTxtBuilder.length() - 1));
            // The request is sent only once every group has a pick, that is, once the map size
            // reaches the group count.
            if (selectedLeaves.size() == leafCount) {
                // popupType 3 sends the good's goods_id as the second argument, other types its
                // id; results are observed on the main thread because the handlers update views.
                appComponent.repositoryManager().obtainRetrofitService(CommonService.class)
                        .getSkuGoodInfo(selectSkuBuilder.substring(0, selectSkuBuilder.length() - 1), popupType == 3 ? String.valueOf(good.getGoods_id()) : good.getId())
                        .subscribeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ErrorHandleSubscriber<BaseResponse<Good>>(appComponent.rxErrorHandler()) {

                            @Override
                            public void onNext(BaseResponse<Good> baseResponse) {
                                if (baseResponse.isSuccess()) {
                                    // A successful response with no result changes nothing,
                                    // leaving the buttons as they were.
                                    if (baseResponse.getResult() == null)
                                        return;
                                    // setSkuInfo below decides the buttons again from the returned
                                    // stock, so a zero-stock spec still ends disabled.
                                    setConfirmBtnStaus(true);
                                    Good g = baseResponse.result;
                                    // The sku id, a non-empty thumbnail and the spec text are
                                    // copied into the good handed to the listener, while the
                                    // confirm tag gets its id from setSkuInfo.
                                    good.setSku_id(g.getSku_id());
                                    if (!TextUtils.isEmpty(g.getThumb()))
                                        good.setThumb(g.getThumb());
                                    good.setSku(selectedSkuText.getTag().toString());
                                    setSkuInfo(baseResponse.getResult());
                                } else {
                                    // A failed response and an error both show the out-of-stock
                                    // state.
                                    setConfirmBtnStaus(false);
                                    setSkuInfo(null);
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                setConfirmBtnStaus(false);
                                setSkuInfo(null);
                            }
                        });
            }
        }
    };
}
