/*
 * Plays frame animations on an ImageView by swapping images on a Handler timer. obtain returns one
 * shared FrameAnimator, rebinding it to the application context and the requested frame array and
 * rate; createAnimation then reads the frame resource ids from that array and builds a
 * FrameAnimation. The animation posts a Runnable that requeues itself every 1000 / fps ms,
 * advancing frames cyclically while running and while the view is still reachable, and decodes
 * each frame into one reused bitmap where it can. stop only clears a flag, so the loop ends on its
 * next tick and then calls any StopListener.
 */
package me.jessyan.linkui.commonres.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

import me.jessyan.linkui.commonres.R;

public class FrameAnimator {

    /**
     * Frames per second; FrameAnimation turns it into a delay by integer division, so it must be
     * above zero.
     */
    public int fps = 30;

    private int animArrayId = R.array.loading_anim;

    /**
     * Shared by all obtain callers, so each call replaces the array and rate that later
     * createAnimation calls use.
     */
    private static FrameAnimator instance;

    private Context context;


    public static FrameAnimator obtain(Context context, int animArrayId, int fps) {
        if (null == instance) {
            instance = new FrameAnimator();
        }
        // Keeps the application context rather than the caller's, since the static instance
        // outlives any one screen.
        instance.setContext(context.getApplicationContext());
        instance.setConfig(animArrayId, fps);
        return instance;
    }

    public void setContext(Context mContext) {
        context = mContext;
    }

    public void setConfig(int animArrayId, int fps) {
        this.animArrayId = animArrayId;
        this.fps = fps;
    }

    /**
     * 动画停止回调
     */
    public interface StopListener {
        void onStop();
    }

    /**
     * 创建与View关联的帧动画
     *
     * @param target 与动画关联的View
     * @return 帧动画
     */
    public FrameAnimation createAnimation(ImageView target) {
        return new FrameAnimation(target, loadFrameIds(animArrayId), fps);
    }

    private int[] loadFrameIds(int resId) {
        TypedArray ta = context.getResources().obtainTypedArray(resId);
        int n = ta.length();
        int[] frames = new int[ta.length()];
        for (int i = 0; i < n; i++) {
            // Entries that are not resource references become 0, the getResourceId default.
            frames[i] = ta.getResourceId(i, 0);
        }
        // The ids are already copied, so the TypedArray can be released here.
        ta.recycle();
        return frames;
    }

    public class FrameAnimation {

        /**
         * Index of the frame last shown; starting at -1 makes the first nextFrameId return index
         * 0.
         */
        private int frameIndex;

        private int frameDelay;

        private int[] frameIds;

        /**
         * A soft reference does not keep the view alive; once it is cleared, the next tick ends
         * the loop.
         */
        private SoftReference<ImageView> viewRef;

        private Handler handler;

        private boolean running;

        /**
         * 当前任务是否被执行
         */
        private boolean scheduled;

        /**
         * Called from the Runnable on the Handler's looper thread, the thread that built this
         * FrameAnimation.
         */
        private StopListener stopListener;

        /**
         * Set only on HONEYCOMB and newer: decode at full size into reusableBitmap instead of
         * allocating a bitmap per frame.
         */
        private BitmapFactory.Options decodeOptions;
        private Bitmap reusableBitmap = null;

        public FrameAnimation(ImageView view, int[] frameIds, int frameDelay) {
            handler = new Handler();
            this.frameIds = frameIds;
            this.frameIndex = -1;
            this.viewRef = new SoftReference<ImageView>(view);
            this.running = false;
            this.scheduled = false;
            // Converts fps to milliseconds by integer division: 30 fps gives 1000 / 30 = 33 ms,
            // and 0 fps throws ArithmeticException.
            this.frameDelay = 1000 / frameDelay;
            // Shows the first frame at once; frameIds must not be empty, or this throws.
            view.setImageResource(this.frameIds[0]);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // The first frame must be a BitmapDrawable; its width, height and config size the
                // reusable bitmap that later frames decode into.
                final Bitmap firstFrameBitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
                reusableBitmap = Bitmap.createBitmap(firstFrameBitmap.getWidth(),
                        firstFrameBitmap.getHeight(), firstFrameBitmap.getConfig());
                decodeOptions = new BitmapFactory.Options();
                decodeOptions.inBitmap = reusableBitmap;
                decodeOptions.inMutable = true;
                decodeOptions.inSampleSize = 1;
            }
        }

        /**
         * Cycles through the ids: with 3 frames the index goes 0, 1, 2, 0, and so on.
         */
        private int nextFrameId() {
            frameIndex++;
            if (frameIndex >= frameIds.length) {
                frameIndex = 0;
            }
            return frameIds[frameIndex];
        }

        public synchronized void start() {
            running = true;

            // A loop already queued keeps going with running set true again, so calling start
            // while a tick is pending never creates a second loop.
            if (scheduled) {
                return;
            }

            // 只有在调用开始时才创建
            Runnable frameRun = new Runnable() {
                @Override
                public void run() {
                    ImageView imageView = viewRef.get();
                    // Ends the loop when stopped or when the view is gone, clearing scheduled so a
                    // later start posts a new Runnable.
                    if (!running || null == imageView) {
                        scheduled = false;
                        if (stopListener != null) {
                            stopListener.onStop();
                        }
                        return;
                    }

                    scheduled = true;
                    // The next tick is queued before drawing, so decode time does not push back
                    // the start of the next period.
                    handler.postDelayed(this, frameDelay);

                    // Hidden views keep ticking but skip the swap, and the frame index does not
                    // advance.
                    if (imageView.isShown()) {
                        int id = nextFrameId();
                        if (reusableBitmap != null) {
                            Bitmap bmp = null;
                            try {
                                bmp = BitmapFactory.decodeResource(
                                        imageView.getResources(), id, decodeOptions);
                            } catch (Exception e) {
                                bmp = null;
                            }
                            // If decoding into the shared bitmap fails or returns null, this frame
                            // is set from the resource and reuse is switched off for all later
                            // frames.
                            if (bmp != null) {
                                imageView.setImageBitmap(bmp);
                            } else {
                                imageView.setImageResource(id);
                                reusableBitmap.recycle();
                                reusableBitmap = null;
                            }
                        } else {
                            imageView.setImageResource(id);
                        }
                    }
                }
            };

            // Marked before posting, so a second start before the first tick returns early.
            scheduled = true;
            handler.post(frameRun);
        }

        /**
         * Only clears the flag; the queued tick sees it, ends the loop and calls the StopListener.
         */
        public synchronized void stop() {
            running = false;
        }

        public void setStopListener(StopListener listener) {
            stopListener = listener;
        }
    }
}
