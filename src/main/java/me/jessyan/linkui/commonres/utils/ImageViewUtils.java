/*
 * Static helpers that open XPopup image viewers over a Banner's items or over single images. The
 * banner helpers reach the shown item by walking Banner child 0, a ViewPager2, then its
 * RecyclerView child 0, and pass that ImageView as the viewer's source view. When the user swipes
 * in the viewer, the banner is moved to the same position without animation, and the source view
 * is looked up again after the banner has laid out the new page. Every viewer loads its images
 * through PopupImageLoader.
 */
package me.jessyan.linkui.commonres.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.youth.banner.Banner;

import java.util.List;

import me.jessyan.linkui.commonres.dialog.SbImageViewerPopupView;
import me.jessyan.linkui.commonres.imageloader.PopupImageLoader;

public class ImageViewUtils {

    /**
     * 轮播图预览-相对布局
     */
    public static void previewBannerRelative(final Context context, final Banner banner, int currentItem, final List<Object> previewUrls) {
        // Relies on the banner's first child being a ViewPager2 whose first child is its
        // RecyclerView; any other structure fails these casts.
        ViewPager2 vp = (ViewPager2) banner.getChildAt(0);
        RecyclerView recyclerView = (RecyclerView) vp.getChildAt(0);
        // Takes the first attached item view as the current one; each item must be a
        // RelativeLayout whose first child is the ImageView.
        RelativeLayout rl = (RelativeLayout) recyclerView.getChildAt(0); // 获取当前的Item
        // The arguments after previewUrls turn off infinite paging and placeholders, pass -1 for
        // the placeholder colours and radius, and hide the save button.
        new XPopup.Builder(context)
                .asImageViewer((ImageView) rl.getChildAt(0),currentItem,previewUrls, false,false,-1,-1,-1,false, new OnSrcViewUpdateListener() {
                    @Override
                    public void onSrcViewUpdate(final ImageViewerPopupView popupView, final int position) {
                        // 切换
                        banner.setCurrentItem(position, false);
                        // Posting waits until the banner has laid out the new page, so the viewer
                        // receives that page's item view instead of the previous one.
                        banner.post(new Runnable() {
                            @Override
                            public void run() {
                                ViewPager2 vp = (ViewPager2) banner.getChildAt(0);
                                RecyclerView recyclerView = (RecyclerView) vp.getChildAt(0);
                                RelativeLayout rl = (RelativeLayout) recyclerView.getChildAt(0); // 获取当前的Item
                                // 更新数据
                                popupView.updateSrcView((ImageView) rl.getChildAt(0));
                            }
                        });

                    }
                }, new PopupImageLoader())
                .show();
    }

    /**
     * 轮播图预览-Item为ImageView
     */
    public static void previewBannerImage(final Context context, final Banner banner, int currentItem, final List<Object> previewUrls) {
        ViewPager2 vp = (ViewPager2) banner.getChildAt(0);
        RecyclerView recyclerView = (RecyclerView) vp.getChildAt(0);
        // Same walk as previewBannerRelative, but here each item view is itself the ImageView.
        ImageView rl = (ImageView) recyclerView.getChildAt(0); // 获取当前的Item
        new XPopup.Builder(context)
                .asImageViewer( rl, currentItem,previewUrls, false,false,-1,-1,-1,false, new OnSrcViewUpdateListener() {
                    @Override
                    public void onSrcViewUpdate(final ImageViewerPopupView popupView, final int position) {
                        // 切换
                        banner.setCurrentItem(position, false);
                        banner.post(new Runnable() {
                            @Override
                            public void run() {
                                ViewPager2 vp = (ViewPager2) banner.getChildAt(0);
                                RecyclerView recyclerView = (RecyclerView) vp.getChildAt(0);
                                // 更新数据
                                popupView.updateSrcView( (ImageView) recyclerView.getChildAt(0));
                            }
                        });

                    }
                }, new PopupImageLoader())
                .show();
    }

    public static void previewImage(Context context, ImageView imageView, Object url) {
        XPopup.Builder view = new XPopup.Builder(context);
        // Shows one image with its placeholder on, -1 for both placeholder colours, radius 0 and
        // no save button.
        view.asImageViewer(imageView,url,true,-1,-1,0,false,new PopupImageLoader()).show();
    }

    public static void previewImageList(Context context, ImageView imageView, int position,
                                        List<Object> urls, OnSrcViewUpdateListener listener) {
        // Builds SbImageViewerPopupView with the same settings as the banner viewers but takes the
        // OnSrcViewUpdateListener from the caller, so the caller must keep the source view in step
        // when the user swipes.
        SbImageViewerPopupView sbImageViewerPopupView = (SbImageViewerPopupView) new XPopup.Builder(context)
                .asCustom(new SbImageViewerPopupView(context).setSrcView(imageView, position).setImageUrls(urls).isInfinite(false).isShowPlaceholder(false)
                        .setPlaceholderColor(-1).setPlaceholderStrokeColor(-1).setPlaceholderRadius(-1).isShowSaveButton(false).setSrcViewUpdateListener(listener).setXPopupImageLoader(new PopupImageLoader()));
        sbImageViewerPopupView.show();
    }

}
