/*
 * Shows a promotional popup built from one BulletFrame. It loads the frame as an SVGA animation or
 * a still image, sizes the frame views by frame type, and turns taps into an in-app jump.
 * onCreate() wires the views and picks which view takes the tap, and loadFrame() chooses the
 * renderer from the URL suffix. The shared click listener either just dismisses, or sets the
 * inherited jumped flag and navigates through dismissWith. Show counting and the jumped result are
 * reported by BasePriorityPopup's callbacks, which read the same bulletFrame and jumped fields.
 */
package me.jessyan.linkui.commonres.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.BulletFrame;
import me.jessyan.linkui.commonsdk.model.enity.Enum.VideoFrom;

import org.simple.eventbus.EventBus;

/**
 * 活动弹框
 */
public class AppActivityPopup extends BasePriorityPopup {

    ImageView photoIv;
    ImageView confirmIv;
    ImageView cancelIv;
    ImageView cancel2Iv;
    SVGAImageView svgaView;
    ConstraintLayout contentLayout;

    ImageLoader imageLoader;

    /**
     * bulletFrame must be non-null, because onCreate() reads its type and URLs without a check. Setting
     * it here also turns on the per-id count bookkeeping in BasePriorityPopup, which skips a null
     * bulletFrame.
     */
    public AppActivityPopup(Context context, BulletFrame bulletFrame) {
        super(context);
        this.bulletFrame = bulletFrame;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_app_activity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The loader is fetched before any loading starts because both the button image and the
        // still-image branch of loadFrame() use it.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
        photoIv = (ImageView) findViewById(R.id.photo_iv);
        confirmIv = (ImageView) findViewById(R.id.confirm_iv);
        cancelIv = (ImageView) findViewById(R.id.cancel_iv);
        cancel2Iv = (ImageView) findViewById(R.id.cancel2_iv);
        svgaView = (SVGAImageView) findViewById(R.id.svg_v);
        contentLayout = (ConstraintLayout) findViewById(R.id.content_cl);
        // Everything starts hidden. The SVGA view becomes visible only when its parse completes,
        // and the photo only in the image branch of loadFrame(). Photo and button are INVISIBLE
        // rather than GONE, so they keep their place in the layout while empty.
        svgaView.setVisibility(View.GONE);
        photoIv.setVisibility(View.INVISIBLE);
        confirmIv.setVisibility(View.INVISIBLE);
        cancelIv.setVisibility(View.GONE);
        cancel2Iv.setVisibility(View.GONE);
        // Both cancel icons share the click listener, which treats them as a plain dismiss. Only
        // cancelIv is made visible, and only for type 1.
        cancelIv.setOnClickListener(clickListener);
        cancel2Iv.setOnClickListener(clickListener);

        // For type 1 the click target is the button image when button_url is set, otherwise the
        // frame photo or SVGA view. Any other type makes the whole content layout clickable and shows no cancel
        // icon.
        if(bulletFrame.getType() == 1){
            cancelIv.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(bulletFrame.getFrame_url())){
                //加载svga/图片
                loadFrame();
            }
            if(!TextUtils.isEmpty(bulletFrame.getButton_url())){
                imageLoader.loadImage(getContext(), ImageConfigBuilder.builder().url(bulletFrame.getButton_url()).imageView(confirmIv).build());
                confirmIv.setVisibility(View.VISIBLE);
                confirmIv.setOnClickListener(clickListener);
            }else{
                photoIv.setOnClickListener(clickListener);
                svgaView.setOnClickListener(clickListener);
            }
            //调整内容大小
            ConstraintSet set = new ConstraintSet();
            // clone copies the layout's current constraints first, so applyTo changes only the
            // width and height of the two frame views and keeps their other constraints.
            set.clone(contentLayout);
            // getDimension returns pixels as a float, and the int cast drops the fraction.
            set.constrainHeight(R.id.photo_iv, (int) getResources().getDimension(R.dimen.public_width_800mm));
            set.constrainWidth(R.id.photo_iv, (int) getResources().getDimension(R.dimen.public_width_570mm));
            set.constrainHeight(R.id.svg_v, (int) getResources().getDimension(R.dimen.public_width_800mm));
            set.constrainWidth(R.id.svg_v, (int) getResources().getDimension(R.dimen.public_width_570mm));
            set.applyTo(contentLayout);

        }else{
            // loadFrame() does its own empty-URL check, so a missing frame_url leaves both frame
            // views hidden while the layout is still clickable.
            loadFrame();
            ConstraintSet set = new ConstraintSet();
            set.clone(contentLayout);
            set.constrainHeight(R.id.photo_iv, (int) getResources().getDimension(R.dimen.public_height_1100mm));
            set.constrainWidth(R.id.photo_iv, (int) getResources().getDimension(R.dimen.public_width_690mm));
            set.constrainHeight(R.id.svg_v, (int) getResources().getDimension(R.dimen.public_height_1100mm));
            set.constrainWidth(R.id.svg_v, (int) getResources().getDimension(R.dimen.public_width_690mm));
            set.applyTo(contentLayout);
            // The whole content layout is the target, so a tap anywhere inside it takes the jump
            // path.
            contentLayout.setOnClickListener(clickListener);
        }

    }

    /**
     * Picks the renderer from the text after the last dot of frame_url, compared in lower case. An
     * empty URL does nothing.
     */
    private void loadFrame(){
        if(!TextUtils.isEmpty(bulletFrame.getFrame_url())){
            String imgUrl = bulletFrame.getFrame_url();
            // Example: "frame.SVGA" splits into "frame" and "SVGA", and the last piece is
            // lowercased to "svga". A string with no dot yields itself whole, so it goes to the
            // image branch. Anything after the suffix, such as a query string, also fails the
            // match and goes to the image branch.
            String suffix = imgUrl.split("\\.")[imgUrl.split("\\.").length == 0 ?
                    0 : imgUrl.split("\\.").length - 1].toLowerCase();
            if("svga".equals(suffix)){
                SVGAParser svgaParser = new SVGAParser(getContext());
                try {
                    // onError calls dismiss(), the same call the cancel icon makes. An exception from
                    // new URL or from starting the parse is swallowed and leaves both frame views
                    // hidden.
                    svgaParser.decodeFromURL(new URL(imgUrl), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            // The video item is set before the view is shown and started, so the
                            // view never appears empty.
                            svgaView.setVideoItem(videoItem);
                            svgaView.setVisibility(View.VISIBLE);
                            svgaView.startAnimation();
                        }

                        @Override
                        public void onError() {
                            dismiss();
                        }
                    });
                }catch (Exception e){

                }
            }else {
                // The photo is shown before the loader fills it, so its reserved INVISIBLE space
                // becomes the image area.
                photoIv.setVisibility(View.VISIBLE);
                imageLoader.loadImage(getContext(), ImageConfigBuilder.builder()
                        .url(imgUrl)
                        .imageView(photoIv)
                        .build());
            }
        }
    }

    /**
     * The view id separates a close (either cancel icon) from a jump (button, frame views or
     * content layout).
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // Cancel icons call dismiss() and leave jumped false, so onDismiss reports no jump.
            if(view.getId() == R.id.cancel_iv || view.getId() == R.id.cancel2_iv){
                dismiss();
                return;
            }

            // Set before dismissWith so the base class's onDismiss callback reads true. It is set
            // even when the jump type has no route below, or when the needed URL or params are
            // empty, so a tap that opens nothing still reports jumped.
            jumped = true;

            // Navigation is placed in the runnable passed to dismissWith rather than run here,
            // which ties it to the popup's dismissal.
            dismissWith(new Runnable() {
                @Override
                public void run() {
                    // Jump type 7 opens a web page with jump_url. Types 1, 2 and 3 pass params as
                    // a goods, room or trend id. Type 4 opens the message center with no
                    // parameter, and types 5 and 6 return to the main screen. Any other value
                    // opens nothing.
                    if (bulletFrame.getJump_type() == 7) {
                        if (!TextUtils.isEmpty(bulletFrame.getJump_url())) {
                            ARouter.getInstance().build("/app/WebViewActivity")
                                    .withString("URL", bulletFrame.getJump_url())
                                    .navigation(getContext());
                        }
                    } else if (bulletFrame.getJump_type() == 1) {
                        if (!TextUtils.isEmpty(bulletFrame.getParams())) {
                            ARouter.getInstance().build("/mall/GoodDetail")
                                    .withString("ID", bulletFrame.getParams())
                                    .navigation(getContext());
                        }
                    } else if (bulletFrame.getJump_type() == 2) {
                        if (!TextUtils.isEmpty(bulletFrame.getParams())) {
                            ARouter.getInstance().build("/live/LiveAudience")
                                    .withString("ROOM_ID", bulletFrame.getParams())
                                    .navigation(getContext());
                        }
                    } else if (bulletFrame.getJump_type() == 3) {
                        if (!TextUtils.isEmpty(bulletFrame.getParams())) {
                            ARouter.getInstance().build("/trend/TrendDetail")
                                    .withString("TREND_ID", bulletFrame.getParams())
                                    .withString("TYPE", VideoFrom.discovery.name())
                                    .navigation(getContext());
                        }
                    } else if (bulletFrame.getJump_type() == 4) {
                        ARouter.getInstance().build("/account/MessageCenterActivity")
                                .navigation(getContext());
                    } else if (bulletFrame.getJump_type() == 5) {
                        // killAll keeps only the named main activity. The tagged EventBus post
                        // then tells subscribers of that tag which bottom item to select: 3 here,
                        // 2 for type 6.
                        AppManager.getAppManager().killAll(new String[]{"com.zalteto.talmeno.app.mvp.ui.activity.MainActivity"});
                        EventBus.getDefault().post(Integer.valueOf(3), "appMainActivity/setBottomBarCurrentItem");
                    } else if (bulletFrame.getJump_type() == 6) {
                        AppManager.getAppManager().killAll(new String[]{"com.zalteto.talmeno.app.mvp.ui.activity.MainActivity"});
                        EventBus.getDefault().post(Integer.valueOf(2), "appMainActivity/setBottomBarCurrentItem");
                    }
                }
            });
        }
    };
}
