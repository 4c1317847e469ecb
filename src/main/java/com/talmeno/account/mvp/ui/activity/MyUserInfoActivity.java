/*
 * Shows the signed-in user's profile and lets each row change one field. Text fields open the edit
 * screen, while sex and region are picked in popups and sent straight to the presenter. The avatar
 * goes through a storage permission check, a gallery pick with a square crop, and an upload whose
 * returned string is passed on as the new avatar. onModifySuccess reads every displayed value back
 * from the user cached on the device, and it also runs on each onResume, so returning from the
 * edit or address screens refreshes the rows.
 */
package com.talmeno.account.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.enums.PopupAnimation;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerMyUserInfoComponent;
import com.talmeno.account.mvp.contract.UserInfoContract;
import com.talmeno.account.mvp.presenter.ModifyUserInfoPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.dialog.AddressPopup;
import me.jessyan.linkui.commonsdk.image.PictureImageEngine;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.http.callback.CosUploader;
import me.jessyan.linkui.commonsdk.http.callback.ResponseCallback;
import me.jessyan.linkui.commonsdk.model.enity.Address;
import me.jessyan.linkui.commonsdk.model.enity.User;

/**
 * @desc: 我的资料
 */
public class MyUserInfoActivity extends BaseActivity<ModifyUserInfoPresenter>
        implements UserInfoContract.View2 {

    @BindView(R2.id.head_iv)
    ImageView headIv;
    @BindView(R2.id.user_name_tv)
    TextView usernameTv;
    @BindView(R2.id.sex_tv)
    TextView sexTv;
    @BindView(R2.id.sign_tv)
    TextView signTv;
    @BindView(R2.id.city_tv)
    TextView cityTv;
    @BindView(R2.id.address_tv)
    TextView addressTv;
    /**
     * Used only for the storage permission requested before the gallery opens.
     */
    @Inject
    RxPermissions rxPermissions;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_modify_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("个人资料");
    }

    /**
     * One handler serves all six rows and tells them apart by view id.
     */
    @OnClick({R2.id.username_ll, R2.id.sex_ll, R2.id.sign_ll, R2.id.city_ll, R2.id.address_ll, R2.id.head_ll})
    public void onClick(View view) {
        if (view.getId() == R.id.username_ll) {
            // The current text goes along as "content" so the edit screen starts from it; no
            // result is awaited, and onResume refreshes the row afterwards.
            startActivity(new Intent(this, ModifyUserInfoActivity.class).putExtra("type", ModifyUserInfoActivity.TYPE_USERNAME)
                    .putExtra("content", usernameTv.getText().toString()));
        } else if (view.getId() == R.id.sign_ll) {
            startActivity(new Intent(this, ModifyUserInfoActivity.class).putExtra("type", ModifyUserInfoActivity.TYPE_SIGN)
                    .putExtra("content", signTv.getText().toString()));
        } else if (view.getId() == R.id.sex_ll) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asBottomList("选择性别", new String[]{"男", "女"}, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // 1 for the first option, 2 for the second
                            mPresenter.modifyUserInfo(null, null, String.valueOf(position + 1), null, null, null, null);
                        }
                    }).show();
        } else if (view.getId() == R.id.city_ll) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asCustom(new AddressPopup(getActivity(), new AddressPopup.AddressSelectListener() {
                        @Override
                        public void onAddressSelected(Address province, Address city, Address district) {
                            // A region change fills only the last three arguments, one display
                            // name per level; every other argument is null.
                            mPresenter.modifyUserInfo(null,null,null,null,
                                    province.getShowName(),city.getShowName(),district.getShowName());
                        }
                    }))
                    .show();
        } else if (view.getId() == R.id.address_ll) {
            launchActivity(new Intent(this, ShopAddressActivity.class));
        } else if (view.getId() == R.id.head_ll) {
            final MyUserInfoActivity that = this;
            // The gallery opens only after WRITE_EXTERNAL_STORAGE is granted; a refusal goes to
            // showMessage, whose body is empty in this class.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            // selectionMode(1) together with isSingleDirectReturn returns as soon
                            // as one image is chosen, and the 1:1 crop keeps avatars square.
                            PictureSelector.create(that).openGallery(PictureMimeType.ofImage()).imageEngine(new PictureImageEngine()).selectionMode(1).isSingleDirectReturn(true)
                                    .isEnableCrop(true).withAspectRatio(1, 1).theme(R.style.picture_default_style).forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Only the first picked item is uploaded, into the avatar
                                    // directory; the outcome arrives in uploadListener.
                                    CosUploader.uploadMedia(that, CosUploader.avatarDir, result.get(0), uploadListener);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        } else {
                            showMessage("");
                        }
                    });
        }
    }

    /**
     * On success the uploader's result string goes into the fourth modifyUserInfo argument, the
     * avatar slot; status updates are ignored.
     */
    private ResponseCallback uploadListener = new ResponseCallback() {
        @Override
        public void onSuccess(String result) {
            mPresenter.modifyUserInfo(null, null, null, result, null, null, null);
        }

        @Override
        public void onFailure(String error) {
            showMessage("上传头像失败，请重试");
        }

        @Override
        public void onStatus(int status) {

        }
    };

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Despite its name, this only redraws from the cached user, so it shows whatever the cache
     * holds when it runs; with no cached user, the rows keep their current text.
     */
    @Override
    public void onModifySuccess() {
        User user = (User) DataHelper.getDeviceData(this, "user_cache");
        if (user != null) {
            // An empty avatar skips loading and leaves the current image in place.
            if (!TextUtils.isEmpty(user.getAvatar())) {
                imageLoader.loadImage(this, ImageConfigBuilder.builder()
                        .placeholder(R.mipmap.ic_image_loading)
                        .errorPic(R.mipmap.ic_image_loading)
                        .url(user.getAvatar())
                        .imageView(headIv)
                        .build());
            }

            usernameTv.setText(user.getNickname());

            // Sex code 0 shows the unknown label, 1 the first label, and any other value the
            // second; for example, the popup's second choice sends "2", which shows the second
            // label.
            if (user.getSex() == 0){
                sexTv.setText("未知");
            }else {
                sexTv.setText(user.getSex() == 1 ? "男" : "女");
            }

            signTv.setText(user.getIntroduction());
            cityTv.setText(user.getCity());
        }

    }

    @Override
    protected void onResume() {
        // Refreshing here covers edits made in other screens, since those screens are started
        // without a result.
        super.onResume();
        onModifySuccess();
    }

    /**
     * Gives the address popup its host activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
