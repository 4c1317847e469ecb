/*
 * Lets the user enter a delivery address and then add it, update an existing one or delete it,
 * passing each action to the injected presenter. When the intent carries a ShopAddress under
 * "shop_address", the screen switches to edit mode: it fills the fields from that address and
 * shows the delete button. The chosen region is kept in two view tags: region ids on cityTv and
 * region names on addressEt, each as three comma-joined parts. The region popup and edit mode
 * write these tags, and the save click splits them back. A shared text watcher and the region
 * callback keep the save button enabled only while the form passes its checks.
 */
package com.talmeno.account.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kyleduo.switchbutton.SwitchButton;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerAddShopAddressComponent;
import com.talmeno.account.mvp.contract.AddShopAddressContract;
import com.talmeno.account.mvp.presenter.AddShopAddressPresenter;

import me.jessyan.linkui.commonres.dialog.AddressPopup;
import me.jessyan.linkui.commonsdk.core.RouterHub;
import me.jessyan.linkui.commonsdk.model.enity.Address;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

/**
 * <pre>
 *     desc   : 新增收货地址
 * </pre>
 */
@Route(path = RouterHub.ACCOUNT_ADDSHOPADDRESSACTIVITY)
public class AddShopAddressActivity extends BaseActivity<AddShopAddressPresenter>
        implements AddShopAddressContract.AddShopAddressView {
    @BindView(R2.id.public_toolbar_right_tv)
    TextView rightTv;
    @BindView(R2.id.name_et)
    EditText nameEt;
    @BindView(R2.id.mobile_et)
    EditText mobileEt;
    @BindView(R2.id.city_tv)
    TextView cityTv;
    @BindView(R2.id.address_et)
    EditText addressEt;
    @BindView(R2.id.default_sb)
    SwitchButton defaultSb;
    @BindView(R2.id.delete_tv)
    TextView deleteTv;
    /**
     * Non-null only in edit mode, where it supplies the id for edit and delete.
     */
    ShopAddress shopAddress;
    /**
     * Created on the first showLoading call and reused after that.
     */
    LoadingPopupView loadingPopup;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddShopAddressComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_shop_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("新增收货地址");

        rightTv.setText("保存");
        rightTv.setTextColor(getResources().getColor(R.color.public_color_9A9A9A));

        // Save starts disabled. The watchers are attached before any text is filled, so the
        // edit-mode setText calls below already re-run the checks.
        rightTv.setEnabled(false);
        nameEt.addTextChangedListener(textWatcher);
        mobileEt.addTextChangedListener(textWatcher);
        addressEt.addTextChangedListener(textWatcher);

        shopAddress = (ShopAddress) getIntent().getSerializableExtra("shop_address");
        if (shopAddress != null) {
            nameEt.setText(shopAddress.getTruename());
            mobileEt.setText(shopAddress.getMobile());
            addressEt.setText(shopAddress.getAddress());
            cityTv.setText(shopAddress.getProvinceName() + " " + shopAddress.getCityName() + " " + shopAddress.getAreaName());
            // Stored as "provinceId,cityId,areaId". The save click splits this on commas and reads
            // indexes 0 to 2.
            cityTv.setTag(shopAddress.getProvince_id() + "," + shopAddress.getCity_id() + "," + shopAddress.getArea_id());
            addressEt.setTag(shopAddress.getProvinceName() + "," + shopAddress.getCityName() + "," + shopAddress.getAreaName());
            defaultSb.setChecked(shopAddress.getIs_default() == 1);

            rightTv.setTextColor(getResources().getColor(R.color.public_color_343434));
            // Enabled outright after filling, so a loaded address can be saved even if it fails
            // the checks in updateSaveButtonState. Those checks apply again at the next edit.
            rightTv.setEnabled(true);
            deleteTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R2.id.city_ll, R2.id.public_toolbar_right_tv, R2.id.delete_tv})
    public void onClick(View view) {
        if (view.getId() == R.id.city_ll) {
            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asCustom(new AddressPopup(this, new AddressPopup.AddressSelectListener() {
                        @Override
                        public void onAddressSelected(Address oneLevel, Address twoLevel, Address threeLevel) {
                            // The popup reports three levels. Names and region ids are joined in
                            // the same order edit mode uses; for example, ids 1, 2 and 3 give the
                            // tag "1,2,3".
                            cityTv.setText(oneLevel.getShowName() + " " + twoLevel.getShowName() + " " + threeLevel.getShowName());
                            cityTv.setTag(oneLevel.getRegionId() + "," + twoLevel.getRegionId() + "," + threeLevel.getRegionId());
                            addressEt.setTag(oneLevel.getShowName() + "," + twoLevel.getShowName() + "," + threeLevel.getShowName());

                            // Changing the region text does not fire the watcher, which only
                            // watches the three EditTexts, so the check is re-run here by hand.
                            updateSaveButtonState();
                        }
                    }))
                    .show();
        }else if (view.getId() == R.id.public_toolbar_right_tv) {
            String name = nameEt.getText().toString();
            String province_name, city_name, area_name;
            String address = addressEt.getText().toString();
            String mobile = mobileEt.getText().toString();
            // The switch maps to the 1/0 flag that edit mode reads back through getIs_default.
            int is_default = defaultSb.isChecked() ? 1 : 0;
            // Always sent as 0 from this screen.
            int is_commerce = 0;

            String[] cityArr = cityTv.getTag().toString().split(",");
            String[] cityNameArr = addressEt.getTag().toString().split(",");
            province_name = cityNameArr[0];
            city_name = cityNameArr[1];
            area_name = cityNameArr[2];
            // With no loaded address a new one is added; otherwise the loaded id is sent along
            // with the edited values.
            if (shopAddress == null) {
                mPresenter.addAddress(name, cityArr[0], province_name, cityArr[1], city_name, cityArr[2], area_name, address,
                        mobile, is_default, is_commerce);
            } else {
                mPresenter.editAddress(shopAddress.getId(), name, cityArr[0], province_name, cityArr[1], city_name, cityArr[2], area_name, address,
                        mobile, is_default, is_commerce);
            }
        } else if (view.getId() == R.id.delete_tv) {
            // Uses the loaded address's id. deleteTv is made visible only in the edit-mode branch
            // of initData.
            mPresenter.deleteAddress(shopAddress.getId());
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSaveButtonState();
        }
    };

    /**
     * Save is enabled only when the name, street address and city text are non-empty and the
     * mobile is exactly 11 characters. For example, a 10-digit mobile keeps the button grey and
     * disabled.
     */
    private void updateSaveButtonState() {
        String name = nameEt.getText().toString();
        String address = addressEt.getText().toString();
        String mobile = mobileEt.getText().toString();
        String city = cityTv.getText().toString();

        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(address)
                && !TextUtils.isEmpty(mobile) && mobile.length() == 11 && !TextUtils.isEmpty(city)) {
            rightTv.setTextColor(getResources().getColor(R.color.public_color_343434));
            rightTv.setEnabled(true);
        } else {
            rightTv.setTextColor(getResources().getColor(R.color.public_color_9A9A9A));
            rightTv.setEnabled(false);
        }
    }

    @Override
    public void showLoading() {
        // Builds the loading popup lazily, once, so repeated calls reuse one instance.
        if (loadingPopup == null){
            loadingPopup = new XPopup.Builder(this).asLoading();
        }
        loadingPopup.show();
    }

    @Override
    public void hideLoading() {
        // Allows a call before any showLoading.
        if (loadingPopup != null){
            loadingPopup.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
