/*
 * Shows the shopping cart as a two-column list in which each Shop header is followed by its
 * CarGood rows. The selected total, the selected count and the cart count are kept as running
 * fields rather than recomputed from the list. Selection listeners handed to the binders flip the
 * select flags on items, adjust those fields and call updateSummary to redraw the footer. The
 * presenter is asked to reload on resume and on a refresh event, and its view callbacks showCount,
 * showNum and showSku adjust the same fields. The confirm button either opens order submission for
 * the selected rows or, in edit mode, asks the presenter to delete them.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drakeet.multitype.MultiTypeAdapter;
import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.component.DaggerCarComponent;
import com.dravivia.module_mall.mvp.contract.CartContract;
import com.dravivia.module_mall.mvp.model.entity.CarGood;
import com.dravivia.module_mall.mvp.model.entity.CarIdRemark;
import com.dravivia.module_mall.mvp.model.entity.Shop;
import com.dravivia.module_mall.mvp.presenter.CarPresenter;
import com.dravivia.module_mall.mvp.ui.activity.SubmitOrderActivity;
import com.dravivia.module_mall.mvp.ui.adapter.CarGoodBinder;
import com.dravivia.module_mall.mvp.ui.adapter.GoodBinder;
import com.dravivia.module_mall.mvp.ui.adapter.ShopBinder;
import com.dravivia.module_mall.mvp.ui.adapter.StringBinder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.core.LoadService;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.adapter.EmptyBinder;
import me.jessyan.linkui.commonres.dialog.ConfirmPopup;
import me.jessyan.linkui.commonres.dialog.SkuPopup;
import me.jessyan.linkui.commonres.utils.LoadServiceHelper;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import com.dravivia.module_mall.mvp.ui.decoration.GridSpacingDecoration;
import me.jessyan.linkui.commonsdk.model.enity.Empty;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class CarFragment extends BaseFragment<CarPresenter> implements CartContract.View2 {

    @BindView(R2.id.car_rv)
    RecyclerView carRv;
    @BindView(R2.id.total_price_tv)
    TextView totalPriceTv;
    @BindView(R2.id.confirm_tv)
    TextView confirmTv;
    @BindView(R2.id.check_all_cb)
    CheckBox checkAllCb;
    @BindView(R2.id.freight_tv)
    TextView freightTv;


    @Inject
    MultiTypeAdapter adapter;

    /**
     * Positions reported by the binders are used directly as indices into this list, so it must
     * hold the rows the adapter shows, in the same order.
     */
    @Inject
    List<Object> items;

    /**
     * Sum of goods price times num over the selected CarGood rows, in the units that
     * TextFormatter.formatPrice receives.
     */
    private long totalPrice = 0;

    /**
     * Number of cart rows as last set by showCount; it is only compared with selectedCount to
     * drive the select-all checkbox.
     */
    private long totalCount = 0;

    /**
     * Number of selected CarGood rows; zero makes confirm do nothing and keeps select-all
     * unchecked.
     */
    private long selectedCount = 0;

    /**
     * When true, the footer acts as a delete bar instead of a checkout bar.
     */
    boolean editing = false;

    LoadService loadService;

    public static CarFragment newInstance(){
        CarFragment fragment = new CarFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCarComponent
                .builder()
                .setAppComponent(appComponent)
                .setViewModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_car, container, false);
    }

    /**
     * Wraps carRv with an empty-state page and hands that LoadService to the presenter. It needs
     * carRv already bound, which is why it runs from initData.
     */
    private void initEmptyView() {
        loadService = LoadServiceHelper.registerLoadService(carRv, "这里什么都没有哦~",
                R.mipmap.ic_empty_list);
        mPresenter.setLoadService(loadService);
    }
    /**
     * Change animations are switched off so that each notifyItemChanged from a selection toggle
     * redraws the row in place instead of cross-fading it. Binders are registered before
     * setAdapter, and updateSummary runs last so the footer starts at zero totals.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ((SimpleItemAnimator) carRv.getItemAnimator()).setSupportsChangeAnimations(false);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        carRv.setLayoutManager(layoutManager);
        // Spacing in AutoSize mm units: 16 below each item, 14 on each side of the column gap, and
        // 28 at the outer edges.
        carRv.addItemDecoration(new GridSpacingDecoration(getContext(),16,14,28,28));

        adapter.register(Shop.class,new ShopBinder(shopSelectListener));
        adapter.register(Empty.class,new EmptyBinder());
        adapter.register(CarGood.class,new CarGoodBinder(itemActionListener,goodSelectListener,skuClickListener));
        adapter.register(Good.class,new GoodBinder());
        adapter.register(String.class, new StringBinder());
        carRv.setAdapter(adapter);

        initEmptyView();
        updateSummary();
    }

    /**
     * Quantity taps go straight to the presenter; the totals change only later, when showNum is
     * called.
     */
    private CarGoodBinder.ItemActionListener itemActionListener = new CarGoodBinder.ItemActionListener() {
        @Override
        public void onCountClick(View view, int position, int num, int extra) {
            mPresenter.editCartNum(position,num,view);
        }
    };

    private CarGoodBinder.GoodSelectListener goodSelectListener = new CarGoodBinder.GoodSelectListener() {
        @Override
        public void onSelectChanged(int childrenPosition, boolean isSelect) {
            ((CarGood)items.get(childrenPosition)).setSelect(isSelect);
            adapter.notifyItemChanged(childrenPosition);
            // Example: selecting a row priced 1200 with num 3 adds 3600 to totalPrice and one to
            // selectedCount; deselecting it takes both back.
            if (isSelect){
                totalPrice+=((CarGood)items.get(childrenPosition)).getGoods_price()
                        *((CarGood)items.get(childrenPosition)).getNum();
                selectedCount++;
            }else {
                totalPrice-=((CarGood)items.get(childrenPosition)).getGoods_price()
                        *((CarGood)items.get(childrenPosition)).getNum();
                selectedCount--;
            }
            updateSummary();

            // walk back to the shop header that owns this good
            int groupPosition = 0;
            for (int i = childrenPosition; i >=0 ; i--) {
                if (items.get(i) instanceof Shop){
                    groupPosition = i;
                    break;
                }
            }

            // The header becomes selected only when every good in its own goods list is selected.
            // This relies on that list holding the same CarGood objects as items, since only the
            // items entry was just updated. Any deselection clears the header at once.
            if (isSelect){
                boolean isShopSelect = true;
                for (int i = 0; i <((Shop)items.get(groupPosition)).getGoods().size() ; i++) {
                    if (!((Shop)items.get(groupPosition)).getGoods().get(i).isSelect()){
                        isShopSelect = false;
                        break;
                    }
                }

                ((Shop)items.get(groupPosition)).setSelect(isShopSelect);
            }else {
                ((Shop)items.get(groupPosition)).setSelect(isSelect);
            }
            adapter.notifyItemChanged(groupPosition);
        }
    };

    private ShopBinder.ShopSelectListener shopSelectListener = new ShopBinder.ShopSelectListener() {
        @Override
        public void onSelectChanged(int groupPosition, boolean isSelect) {
            ((Shop)items.get(groupPosition)).setSelect(isSelect);
            for (int i = 0; i < ((Shop)items.get(groupPosition)).getGoods().size(); i++) {
                // Only goods whose flag actually changes touch the totals, so selecting a partly
                // selected shop never counts a good twice.
                if (isSelect != ((Shop)items.get(groupPosition)).getGoods().get(i).isSelect()){
                    ((Shop)items.get(groupPosition)).getGoods().get(i).setSelect(isSelect);
                    if (isSelect){
                        totalPrice+=((Shop)items.get(groupPosition)).getGoods().get(i).getGoods_price()
                                *((Shop)items.get(groupPosition)).getGoods().get(i).getNum();
                        selectedCount++;
                    }else {
                        totalPrice-=((Shop)items.get(groupPosition)).getGoods().get(i).getGoods_price()
                                *((Shop)items.get(groupPosition)).getGoods().get(i).getNum();
                        selectedCount--;
                    }
                }
            }
            updateSummary();
            // Refreshes the header plus the rows right after it, which assumes the shop's goods
            // sit directly below their header in items.
            adapter.notifyItemRangeChanged(groupPosition,((Shop)items.get(groupPosition)).getGoods().size()+1);
        }

    };

    private CarGoodBinder.SkuClickListener skuClickListener = new CarGoodBinder.SkuClickListener() {
        @Override
        public void onSkuClick(int position) {
            CarGood cartGood = (CarGood) items.get(position);
            Good good = new Good();
            good.setPrice(cartGood.getGoods_price());
            good.setThumb(cartGood.getGoods_thumb());
            good.setId(String.valueOf(cartGood.getGood_id()));
            good.setSku_list(cartGood.getSku_list());
            good.setIs_sku(cartGood.getIs_sku());
            new XPopup.Builder(getActivity())
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .isDestroyOnDismiss(true)
                    .asCustom(new SkuPopup(getActivity(), good, cartGood.getNum(), 2, (sku1, good1, skuId, count) ->
                            mPresenter.editCartSku(position,sku1,skuId,cartGood.isSelect()))
                    )
                    .show();

        }

    };

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, with false, whereas the refresh event passes true.
        mPresenter.loadCarList(false);
    }

    /**
     * Rebuilds the footer from editing, totalPrice and selectedCount. The button label shows the
     * selected count in both modes, and the button dims to half opacity while nothing is selected,
     * matching the early return in onClick.
     */
    private void updateSummary() {
        if (editing){
            freightTv.setVisibility(View.GONE);
            totalPriceTv.setText("");
            confirmTv.setText("删除（"+selectedCount+"）");
        }else {
            freightTv.setVisibility(View.VISIBLE);
            totalPriceTv.setText("合计：¥"+ TextFormatter.formatPrice(totalPrice));
            confirmTv.setText("结算（"+selectedCount+"）");
        }
        if (selectedCount == 0){
            confirmTv.setAlpha(0.5f);
        }else {
            confirmTv.setAlpha(1f);
        }
        // Select-all shows as checked only when every counted row is selected and at least one is,
        // so an empty cart, where both counts are 0, stays unchecked.
        checkAllCb.setChecked(totalCount==selectedCount&&selectedCount!=0);
    }

    @Override
    public void showNum(int position,int num) {
        // Only selected rows change the total, and only by one unit price: num equal to 1 adds it
        // and any other value subtracts it, so num is read as a direction rather than as the new
        // quantity.
        if (((CarGood)items.get(position)).isSelect()){
            if (num == 1){
                totalPrice=totalPrice+((CarGood)items.get(position)).getGoods_price();
            }else {
                totalPrice=totalPrice-((CarGood)items.get(position)).getGoods_price();
            }
            updateSummary();
        }
    }

    @Override
    public void showSku(int position, long oldSkuId, long newSkuId) {
        // The total shifts by newSkuId minus oldSkuId as passed in, and the selected count stays
        // the same.
        totalPrice=totalPrice-oldSkuId+newSkuId;
        updateSummary();
    }

    @Override
    public void showCount(int count) {
        // Resets the price and selection totals and takes count as the new row total before
        // redrawing the footer.
        totalPrice = 0;
        selectedCount = 0;
        totalCount = count;
        updateSummary();
    }

    /**
     * Applies one selection state to every leading Shop and CarGood row, adjusting the totals only
     * for goods whose flag changes; headers are set without touching the totals.
     */
    private void selectAll(boolean isSelect) {
        int count = 0;
        for (Object o : items){
            if (o instanceof Shop){
                count++;
                ((Shop)o).setSelect(isSelect);
            }else if (o instanceof CarGood){
                count++;
                CarGood good = (CarGood)o;
                if (isSelect != good.isSelect()){
                    good.setSelect(isSelect);
                    if (isSelect){
                        totalPrice+= good.getGoods_price()*good.getNum();
                        selectedCount++;
                    }else {
                        totalPrice-= good.getGoods_price()*good.getNum();
                        selectedCount--;
                    }
                }
            }else {
                // cart entries end at the first item that is neither a shop nor a good
                break;
            }
        }
        // count covers only those leading cart rows, so rows after them are not refreshed.
        adapter.notifyItemRangeChanged(0,count);
        updateSummary();
    }

    @OnClick({R2.id.confirm_tv, R2.id.check_all_cb})
    public void onClick(View view) {
        if (view.getId() == R.id.confirm_tv) {
            if (selectedCount==0){
                return;
            }
            // Checkout collects, in list order, the cart id of each selected good, each paired
            // with an empty remark.
            if (!editing){
                int count = 0;
                List<CarIdRemark> cartIds = new ArrayList<>();
                for (Object o:items) {
                    if (o instanceof CarGood){
                        CarGood good = (CarGood) o;
                        if (!good.isSelect()){
                            continue;
                        }
                        // A selected good with status 0 stops checkout with a message naming it,
                        // and nothing is launched.
                        if (good.getGoods_status() == 0) {
                            showMessage("'" + good.getGoods_title() + "'已下架,请重新选择");
                            return;
                        }
                        CarIdRemark remark = new CarIdRemark();
                        remark.setId(good.getCart_id());
                        remark.setRemark("");
                        cartIds.add(remark);
                        count++;
                        // Once as many ids as selectedCount have been collected, the rest of the
                        // list is skipped.
                        if (count == selectedCount){
                            break;
                        }
                    }
                }

                // The ids travel as a JSON string under CAR_IDS, alongside the TYPE and BUY_TYPE
                // extras.
                startActivity(new Intent(getActivity(), SubmitOrderActivity.class)
                        .putExtra("CAR_IDS", JsonUtils.toJson((Object) cartIds))
                        .putExtra("TYPE", 2)
                        .putExtra("BUY_TYPE", "BUY_TYPE_CAR"));
            }else {
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new ConfirmPopup(getContext(), "删除商品", "确定删除选中商品？", "删除", new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Deletion receives the whole items list together with
                                // selectedCount.
                                mPresenter.deleteCarts(items,selectedCount);
                            }
                        }))
                        .show();
            }
        }else if (view.getId() == R.id.check_all_cb){
            // By the time the click arrives the checkbox has already toggled, so isChecked is the
            // state the user asked for.
            selectAll(checkAllCb.isChecked());
        }
    }

    /**
     * Switching modes only relabels the footer; the selection and the totals are kept.
     */
    public void setEditMode(boolean isEdit) {
        editing = isEdit;
        updateSummary();
    }

    @Subscriber(mode = ThreadMode.POST, tag = "mallCarFragment/refresh")
    private void refresh(int position){
        // Runs for events posted under the mallCarFragment/refresh tag and reloads with true.
        mPresenter.loadCarList(true);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message or intent is rejected with an exception before it reaches ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
