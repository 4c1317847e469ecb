/*
 * Collects a review for one ordered good and hands it to the presenter. A review has a text body,
 * a star score, and either up to nine images or a single video. The good arrives as a parcelable
 * intent extra and fills the header. The grid's add tile drives the picker flow: it asks for
 * storage permission first, then stores the chosen media in selectedMedia. On confirm, any
 * selected media is uploaded through CosUploader while a loading popup shows. submitEvaluate then
 * receives either a JSON list of image URLs or the video URL, and with no media both are null.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.component.DaggerGoodEvaluateComponent;
import com.dravivia.module_mall.mvp.contract.OrderEvaluateContract;
import com.dravivia.module_mall.mvp.model.entity.OrderGood;
import com.dravivia.module_mall.mvp.presenter.GoodEvaluatePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.adapter.PictureAdapter;
import me.jessyan.linkui.commonres.weight.recycleview.decoration.GridSpacingDecoration;
import me.jessyan.linkui.commonsdk.image.PictureImageEngine;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.http.callback.CosUploader;
import me.jessyan.linkui.commonsdk.http.callback.ListResponseCallback;
import me.jessyan.linkui.commonsdk.http.callback.ResponseCallback;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;

public class GoodEvaluateActivity extends BaseActivity<GoodEvaluatePresenter> implements OrderEvaluateContract.View2 {

    /**
     * Grid of picked media rendered by photoAdapter; its add tile reports to photoSelectListener,
     * which opens the pickers.
     */
    @BindView(4194)
    RecyclerView selectPhotoRv;

    @BindView(4039)
    ImageView photoIv;
    @BindView(4357)
    TextView titleTv;
    @BindView(3998)
    TextView numTv;

    @BindView(4450)
    View videoLayout;

    @BindView(4449)
    ImageView videoIv;

    @BindView(3612)
    EditText contentEt;
    @BindView(4160)
    RatingBar scoreRb;
    @BindView(4161)
    TextView scoreTv;

    /**
     * Read from the "GOOD" extra in initData; bindOrderInfo and every submit path dereference it,
     * so the extra must be present when the screen opens.
     */
    OrderGood orderGood;

    @Inject
    RxPermissions rxPermissions;

    PictureAdapter photoAdapter;
    /**
     * Current picks, replaced as a whole by each picker result. The image picker also receives it
     * as preselection, so earlier choices stay ticked. Its size decides whether the add tile asks
     * for a media type first.
     */
    List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Cap for the image picker and the adapter; the video path uses 1 instead.
     */
    int maxSelectCount = 9;
    /**
     * 0 means images and 1 means video, taken from the bottom-list position. It stays 0 until the
     * user chooses, so a submit without picks follows the image branch.
     */
    int mediaType;

    @Inject
    ImageLoader imageLoader;

    /**
     * Created on the first upload by showUploadingDialog and reused afterwards; both upload
     * callbacks dismiss it.
     */
    LoadingPopupView loadingPopup;

    @Override
    public void setupActivityComponent(@androidx.annotation.NonNull AppComponent appComponent) {
        DaggerGoodEvaluateComponent
                //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_good_evaluate;
    }

    /**
     * The grid and the rating listener are attached before bindOrderInfo reads the good, and the
     * good must be read from the intent before bindOrderInfo runs.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        setTitle("评价");
        orderGood = getIntent().getParcelableExtra("GOOD");
        initPhotoRecycler();
        scoreRb.setOnRatingBarChangeListener(ratingListener);
        bindOrderInfo();
    }

    /**
     * Three columns with a 6 mm gap converted to pixels; the adapter gets the placeholder shape
     * and the listener that handles add taps.
     */
    public void initPhotoRecycler() {
        photoAdapter = new PictureAdapter(this, R.drawable.public_shape_f2f2f2_corner_16mm, photoSelectListener);
        selectPhotoRv.addItemDecoration(new GridSpacingDecoration(3, AutoSizeUtils.mm2px(this, 6), false));
        selectPhotoRv.setAdapter(photoAdapter);
        selectPhotoRv.setLayoutManager(new GridLayoutManager(this, 3));
    }

    /**
     * Quantity is prefixed with "x", so 2 shows as "x2". The cover loads only when its URL is
     * non-empty; otherwise photoIv keeps whatever the layout gives it.
     */
    private void bindOrderInfo() {
        titleTv.setText(orderGood.getGoods_title());
        numTv.setText("x" + orderGood.getGoods_num());
        if (!TextUtils.isEmpty(orderGood.getGoods_img())) {
            imageLoader.loadImage(this, ImageConfigBuilder.builder()
                    .placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading)
                    .url(orderGood.getGoods_img())
                    .imageView(photoIv)
                    .build());
        }
    }

    /**
     * The picker opens only after the storage permission request emits its result, which
     * pickImages receives as the granted flag.
     */
    private void requestImagePicker() {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> pickImages(granted));
    }

    private void pickImages(Boolean granted) throws Exception {
        if (granted) {
            // Prior picks are passed as selection data. The returned list replaces both
            // selectedMedia and the adapter data, while cancelling leaves both unchanged.
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(new PictureImageEngine())
                    .maxSelectNum(maxSelectCount)
                    .selectionData(selectedMedia)
                    .theme(R.style.picture_default_style).forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> medias) {
                    selectedMedia = medias;
                    photoAdapter.setData(medias);
                    photoAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {

                }
            });

        } else {
            showMessage("");
        }
    }

    private void requestVideoPicker() {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> pickVideo(granted));
    }

    /**
     * Opens the gallery for one video with no preselection.
     */
    private void pickVideo(Boolean granted) throws Exception {
        if (granted) {
            PictureSelector.create(this).openGallery(PictureMimeType.ofVideo()).imageEngine(new PictureImageEngine())
                    .maxSelectNum(1)
                    .theme(R.style.picture_default_style).forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> medias) {
                    // The video result goes into the same selectedMedia list and adapter that
                    // images use, so the grid shows the chosen video as its single item.
                    selectedMedia = medias;
                    photoAdapter.setData(medias);
                    photoAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {

                }
            });

        } else {
            showMessage("");
        }
    }

    /**
     * The label shows the whole-star part only, so a rating of 3.5 reads "3星".
     */
    private RatingBar.OnRatingBarChangeListener ratingListener = new RatingBar.OnRatingBarChangeListener() {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
            scoreTv.setText((int) rating + "星");
        }
    };

    /**
     * With picks already present, the add tile reopens the image picker directly. With nothing
     * picked, it first asks whether to choose images or a video.
     */
    private PictureAdapter.OnPictureActionListener photoSelectListener = new PictureAdapter.OnPictureActionListener() {
        @Override
        public void onAddClick() {
            if (selectedMedia.size() > 0) {
                requestImagePicker();
            } else {
                // Let the user pick images or a single video for the first selection
                new XPopup.Builder(GoodEvaluateActivity.this).asBottomList("", new String[]{"图片", "视频"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The chosen position fixes both mediaType for submit and the adapter's
                        // maximum: 9 for images, 1 for video.
                        mediaType = position;
                        if (position == 0){
                            photoAdapter.setMaxSelectNum(maxSelectCount);
                            requestImagePicker();
                        }else {
                            photoAdapter.setMaxSelectNum(1);
                            requestVideoPicker();
                        }
                    }
                }).show();

            }
        }

        @Override
        public void onDeleteClick() {
        }
    };

    /**
     * Rejects empty text, then routes by mediaType and whether media was picked. Every route ends
     * in submitEvaluate, either directly or after an upload.
     */
    @OnClick({3607})
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_tv) {
            String content = contentEt.getText().toString();
            if (TextUtils.isEmpty(content)) {
                showMessage("请输入评价内容");
                return;
            }

            // The rating is truncated, so 4.5 stars submits 4.
            int score = (int) scoreRb.getRating();
            if (mediaType == 0){
                if (selectedMedia != null && selectedMedia.size() > 0) {
                    uploadImagesAndSubmit(selectedMedia, orderGood.getId(), content, score);
                } else {
                    mPresenter.submitEvaluate(orderGood.getId(), content, score, null, null);
                }
            }else {
                if (selectedMedia != null && selectedMedia.size() > 0) {
                    // Only the first entry is uploaded, which matches the video picker's one-item
                    // limit.
                    uploadVideoAndSubmit(selectedMedia.get(0), orderGood.getId(), content, score);
                } else {
                    mPresenter.submitEvaluate(orderGood.getId(), content, score, null, null);
                }
            }

        }
    }

    /**
     * Uploads every picked image to the evaluate folder. The loading popup is shown before the
     * upload starts and is closed from the success or failure callback.
     */
    private void uploadImagesAndSubmit(List<LocalMedia> medias, String orderGoodId, String content, int score) {
        showUploadingDialog();
        CosUploader.uploadMediaList(getActivity(), CosUploader.evaluateDir, medias, new ListResponseCallback() {
            @Override
            public void onListSuccess(List<String> list) {
                // Submit only once every selected image has been uploaded
                if (list.size() == medias.size()){
                    // The URL list is serialized to one JSON string for the image argument, with
                    // null for video. The dismiss is posted to the UI thread because the popup is
                    // a view.
                    mPresenter.submitEvaluate(orderGoodId, content, score, JsonUtils.toJson((Object) list), null);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingPopup.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMessage("上传失败");
                        loadingPopup.dismiss();
                    }
                });
            }

            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onStatus(int status) {

            }
        });
    }

    /**
     * Uploads the single video, then submits its URL as the last argument with the image argument
     * null.
     */
    private void uploadVideoAndSubmit(LocalMedia media, String goodId, String content, int score){
        showUploadingDialog();
        CosUploader.uploadMedia(getActivity(), CosUploader.evaluateDir, media, new ResponseCallback() {
            @Override
            public void onSuccess(String url) {
                // Submission happens inside the upload callback, so the review is sent only after
                // the URL exists.
                mPresenter.submitEvaluate(goodId, content, score, null, url);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingPopup.dismiss();
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMessage("上传失败");
                        loadingPopup.dismiss();
                    }
                });
            }

            @Override
            public void onStatus(int status) {

            }

        });
    }

    /**
     * Builds the popup once and reuses it, so repeated uploads show the same "上传中..." dialog.
     */
    private void showUploadingDialog(){
        if (loadingPopup == null){
            loadingPopup = new XPopup.Builder(this).asLoading().setTitle("上传中...");
        }
        loadingPopup.show();
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Returns this activity, which serves as the context for CosUploader and as the target of
     * runOnUiThread in the upload callbacks.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

}
