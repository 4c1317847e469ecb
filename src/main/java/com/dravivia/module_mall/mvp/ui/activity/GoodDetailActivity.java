/*
 * Shows a product detail screen as a two-column staggered RecyclerView backed by the injected
 * adapter, and asks the presenter for the detail using the "ID" intent extra. The click handlers
 * read the injected items list and expect a GoodDetail at index 1 once it holds more than one
 * entry. showGood switches the bottom bar between the normal and seckill layouts and sets the
 * seckill button's label and enabled state. Bottom-bar and list-item clicks go through login
 * checks to a cached SKU popup, address, promotion and freight popups, image previews, or other
 * screens via ARouter. An event-bus subscriber reloads the detail when the address it shows is
 * deleted elsewhere.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.component.DaggerGoodDetailComponent;
import com.dravivia.module_mall.mvp.contract.GoodDetailContract;
import com.dravivia.module_mall.mvp.model.entity.ConfirmGood;
import com.dravivia.module_mall.mvp.presenter.GoodDetailPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.banner.DetailAdapter;
import com.dravivia.module_mall.mvp.ui.decoration.GridSpacingDecoration;
import com.dravivia.module_mall.mvp.ui.popup.FreightPopup;
import com.dravivia.module_mall.mvp.ui.popup.GoodDetailMorePopup;
import com.dravivia.module_mall.mvp.ui.popup.PromotionPopup;
import com.dravivia.module_mall.mvp.ui.popup.ShopAddressPopup;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kingja.loadsir.core.LoadService;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.dialog.SkuPopup;
import me.jessyan.linkui.commonres.utils.ImageViewUtils;
import me.jessyan.linkui.commonres.utils.LoadServiceHelper;
import me.jessyan.linkui.commonres.utils.LoginChecker;
import me.jessyan.linkui.commonres.utils.QiyuHelper;
import me.jessyan.linkui.commonsdk.core.RouterHub;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.model.enity.GoodDetail;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;
import me.jessyan.linkui.commonsdk.utils.TimeUtil;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import static com.jess.arms.utils.Preconditions.checkNotNull;

@Route(path = RouterHub.MALL_GOODDETAILACTIVITY)
public class GoodDetailActivity extends BaseActivity<GoodDetailPresenter> implements GoodDetailContract.View2 {
    /**
     * Filled by the Dagger component in setupActivityComponent. Items is read by index and type
     * here: a GoodDetail at index 1, then image url strings, then Good entries. showAddressPopup
     * writes into it and then notifies the adapter at the same position.
     */
    @Inject
    DetailAdapter adapter;
    @Inject
    List<Object> items;
    @BindView(R2.id.detail_rv)
    RecyclerView detailRv;
    @BindView(R2.id.normal_bottom_ll)
    View normalBottomLl;
    @BindView(R2.id.seckill_bottom_ll)
    View seckillBottomLl;
    @BindView(R2.id.seckill_buy_tv)
    TextView seckillBuyTv;
    @BindView(R2.id.more_iv)
    ImageView moreIv;

    /**
     * Cached SKU popup plus the GoodDetail it was built from; showSkuPopup compares skuPopupDetail
     * by reference to decide whether to rebuild.
     */
    BasePopupView skuPopup;
    GoodDetail skuPopupDetail;
    /**
     * Registered in initEmptyView and shared with the presenter.
     */
    LoadService loadService;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with the app component and this view, then injects; adapter, items
        // and mPresenter are used in initData, so injection has to have happened first.
        DaggerGoodDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_good_detail;
    }

    private void initEmptyView() {
        // Wraps detailRv with an empty-state placeholder using a fixed message and the empty-list
        // image; the presenter gets the same LoadService.
        loadService = LoadServiceHelper.registerLoadService(detailRv, "\u8FD9\u91CC\u4EC0\u4E48\u90FD\u6CA1\u6709\u54E6~", R.mipmap.ic_empty_list);
        mPresenter.setLoadService(loadService);
    }

    @Override
    public void initData(Bundle bundle) {
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        detailRv.setLayoutManager(staggeredGridLayoutManager);
        detailRv.addItemDecoration(new GridSpacingDecoration(this, 16, 14, 28, 28));
        detailRv.setAdapter(adapter);
        // Runs after the adapter is attached and before loadDetail, so the presenter already holds
        // the LoadService when loading starts.
        initEmptyView();
        adapter.setOnItemClickListener(clickListener);
        // The extra is null if the caller did not pass "ID".
        mPresenter.loadDetail(getIntent().getStringExtra("ID"));
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message instead of showing an empty snackbar.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showGood(Good good) {
        // Seckill state 1 enables buying, 0 disables the button with a fixed label, and 2 disables
        // it and shows the start time as HH:mm plus a fixed suffix. Any other value leaves the
        // button's earlier text and state. The start time is multiplied by 1000L to get
        // milliseconds, e.g. 3600 becomes 3600000, and the L keeps the product in long range.
        if (good.getIs_seckill() == 1) {
            if (good.getSeckillGoodsState() == 1) {
                seckillBuyTv.setText("\u7ACB\u5373\u8D2D\u4E70");
                seckillBuyTv.setEnabled(true);
            } else if (good.getSeckillGoodsState() == 0) {
                seckillBuyTv.setText("\u5DF2\u7ED3\u675F");
                seckillBuyTv.setEnabled(false);
            } else if (good.getSeckillGoodsState() == 2) {
                seckillBuyTv.setText(TimeUtil.formatTime(good.getSeckillStartTime() * 1000L, "HH:mm") + "\u5F00\u59CB\u79D2\u6740");
                seckillBuyTv.setEnabled(false);
            }
        }
        // The bottom bar depends only on is_seckill, not on the seckill state.
        setSeckillMode(good.getIs_seckill() == 1);
    }

    /**
     * Exactly one of the two bottom bars is visible after each call.
     */
    private void setSeckillMode(boolean isSeckill) {
        if (isSeckill) {
            seckillBottomLl.setVisibility(View.VISIBLE);
            normalBottomLl.setVisibility(View.GONE);
        } else {
            seckillBottomLl.setVisibility(View.GONE);
            normalBottomLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loading hooks are left empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R2.id.add_car_tv, R2.id.buy_tv, R2.id.to_car_ll, R2.id.service_ll, R2.id.more_iv, R2.id.seckill_service_tv, R2.id.seckill_buy_tv})
    public void onClick(View v) {
        if (v.getId() == R.id.add_car_tv) {
            // A false result from requireLogin stops the click here.
            if (!LoginChecker.requireLogin(getActivity())) {
                return;
            }
            showSkuPopup();
        } else if (v.getId() == R.id.buy_tv || v.getId() == R.id.seckill_buy_tv) {
            if (!LoginChecker.requireLogin(getActivity())) {
                return;
            }
            showSkuPopup();
        } else if (v.getId() == R.id.to_car_ll) {
            if (!LoginChecker.requireLogin(getActivity())) {
                return;
            }
            ARouter.getInstance().build(RouterHub.MALL_CARANDBAGACTIVITY).navigation(this);
        } else if (v.getId() == R.id.service_ll || v.getId() == R.id.seckill_service_tv) {
            // More than one item means the detail has loaded, so index 1 can be cast to
            // GoodDetail.
            if (items.size() > 1) {
                GoodDetail goodDetail = (GoodDetail) items.get(1);
                QiyuHelper.openQiyuActivity(this, goodDetail.getGoods().getTitle(), "", goodDetail.getGoods().getThumb(),
                        goodDetail.getGoods().getPrice(), goodDetail.getShare_url(), false, null);
            }
        } else if (v.getId() == R.id.more_iv) {
            if (items.size() > 1) {
                GoodDetail goodDetail = (GoodDetail) items.get(1);
                // The goods' images field is a JSON array of url strings; the first url goes to
                // the more popup.
                List<String> urls = JsonUtils.parseList(goodDetail.getGoods().getImages(), String.class);
                // Destroyed on dismiss; back press does not close it, but a touch outside does,
                // and no shadow is drawn.
                new XPopup.Builder(this).isDestroyOnDismiss(true)
                        .popupAnimation(PopupAnimation.TranslateFromTop).dismissOnBackPressed(false).dismissOnTouchOutside(true).hasShadowBg(false)
                        .asCustom(new GoodDetailMorePopup(this, goodDetail.getGoods().getId(), urls.get(0))).show();
            }
        }
    }

    private void showSkuPopup() {
        // Without a loaded detail, the SKU popup is not shown at all.
        if (items.size() > 1) {
            GoodDetail detail = (GoodDetail) items.get(1);
            // The popup and its listener are built again whenever the items list holds a
            // different detail, so a reload is always reflected.
            if (this.skuPopup == null || this.skuPopupDetail != detail) {
                this.skuPopupDetail = detail;
                // The listener captures this detail, so an order uses the detail present when the
                // popup was built; a reload replaces the popup per the check above.
                SkuPopup skuPopup = new SkuPopup(this, detail.getGoods(), 1, detail.getGoods().getIs_seckill() == 1 ? 4 : 1, new SkuPopup.SkuActionListener() {
                    @Override
                    public void onConfirm(String sku, Good good, long count, int addCarOrBy) {
                        // Action 1 adds to the cart using the screen's "ID" extra. Any other value
                        // builds a ConfirmGood and opens order submission.
                        if (addCarOrBy == 1) {
                            mPresenter.addToCart(getIntent().getStringExtra("ID"), sku, count);
                        } else {
                            ConfirmGood confirmGood = new ConfirmGood();
                            confirmGood.setDh_from(0);
                            confirmGood.setNum(count);
                            confirmGood.setGoods_id(detail.getGoods().getId());
                            confirmGood.setSku(sku);
                            // ADDRESS_ID is null when the detail has no user address.
                            String addressId = detail.getUser_address() != null ? detail.getUser_address().getId() : null;
                            // DHID, DH_FROM and GROUP_ID are forwarded from this screen's intent,
                            // and TYPE carries the goods' is_seckill flag.
                            ARouter.getInstance().build(RouterHub.MALL_SUBMITORDERACTIVITY
                            ).withParcelable("CONFIRM_GOOD", confirmGood)
                                    .withString("DHID", getIntent().getStringExtra("DHID"))
                                    .withString("DH_FROM", getIntent().getStringExtra("DH_FROM"))
                                    .withString("BUY_TYPE", "BUY_TYPE_GOOD")
                                    .withString("GROUP_ID", getIntent().getStringExtra("GROUP_ID"))
                                    .withInt("TYPE", detail.getGoods().getIs_seckill())
                                    .withString("ADDRESS_ID", addressId).navigation(GoodDetailActivity.this);
                        }
                    }
                });
                // Built without isDestroyOnDismiss, unlike the other popups here, so the cached
                // popup can be shown again.
                this.skuPopup = new XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateFromBottom).asCustom(skuPopup);
            }
            this.skuPopup.show();
        }
    }

    private void showAddressPopup(Object o, int pos) {
        GoodDetail detail = (GoodDetail) o;
        // Preselects the current address id, or null if none. On selection the detail is updated
        // in place and only row pos is redrawn.
        new XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateFromBottom).isDestroyOnDismiss(true).asCustom(new ShopAddressPopup(this, detail.getUser_address() == null ? null : detail.getUser_address().getId(), new ShopAddressPopup.AddressSelectListener() {
            @Override
            public void onSelected(ShopAddress address) {
                detail.setUser_address(address);
                items.set(pos, detail);
                adapter.notifyItemChanged(pos);
            }
        })).show();
    }

    private void showPromotionPopup() {
        new XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateFromBottom).isDestroyOnDismiss(true).asCustom(new PromotionPopup(this)).show();
    }

    private void showFreightPopup(String freightName, String freightRemark) {
        new XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateFromBottom).isDestroyOnDismiss(true).asCustom(new FreightPopup(this, freightName, freightRemark)).show();
    }

    /**
     * Dispatches by view type. Info rows handle address, SKU, comments, promotion and freight;
     * photo rows open the image preview. Other types are ignored.
     */
    private DefaultAdapter.OnRecyclerViewItemClickListener clickListener = new DefaultAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View v, int type, Object o, int pos) {
            if (type == adapter.infoType) {
                if (v.getId() == R.id.address_ll) {
                    if (!LoginChecker.requireLogin(getActivity())) {
                        return;
                    }
                    showAddressPopup(o, pos);
                } else if (v.getId() == R.id.sku_tv) {
                    if (!LoginChecker.requireLogin(getActivity())) {
                        return;
                    }
                    showSkuPopup();
                } else if (v.getId() == R.id.comment_rl) {
                    // The comment list gets the goods id converted to a string under "ID".
                    GoodDetail detail = (GoodDetail) o;
                    Intent intent = new Intent(GoodDetailActivity.this, EvaluateListActivity.class);
                    intent.putExtra("ID", String.valueOf(detail.getGoods().getId()));
                    launchActivity(intent);
                } else if (v.getId() == R.id.promotion_tv) {
                    showPromotionPopup();
                } else if (v.getId() == R.id.freight_tv) {
                    GoodDetail goodDetail = (GoodDetail) o;
                    showFreightPopup(goodDetail.getGoods().getFreight_name(), goodDetail.getGoods().getFreight_remark());
                }
            } else if (type == adapter.photoType) {
                if (v.getId() == R.id.photo_iv) {
                    // Image urls come before the first recommended good in the item list
                    List<Object> targets = new ArrayList<>();
                    for (Object item : items) {
                        if (item instanceof String) {
                            targets.add(item);
                        } else if (item instanceof Good) {
                            break;
                        }
                    }
                    // The preview index assumes photos start at adapter position 2. With items [x,
                    // GoodDetail, "a", "b", Good], targets is ["a", "b"], and tapping position 3
                    // opens index 1, "b".
                    ImageViewUtils.previewImageList(GoodDetailActivity.this, (ImageView) v, pos - 2, targets, null);
                }
            }
        }
    };

    /**
     * Reacts only when the deleted id matches the address currently in the detail; other deletions
     * are ignored. The reload uses the same "ID" extra as initData.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "accountShopAddressActivity/delete")
    private void onAddressDelete(String id) {
        if (items.size() > 1) {
            GoodDetail detail = (GoodDetail) items.get(1);
            if (detail.getUser_address() != null && id.equals(detail.getUser_address().getId())) {
                mPresenter.loadDetail(getIntent().getStringExtra("ID"));
            }
        }
    }
}
