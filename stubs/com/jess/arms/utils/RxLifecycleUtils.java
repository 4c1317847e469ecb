// Stand-in for MVPArms (JessYanCoding) com.jess.arms.utils.RxLifecycleUtils: ends a stream (onComplete) when the
// view's lifecycle (an Activity or Fragment as LifecycleOwner) reaches ON_DESTROY.
package com.jess.arms.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;

public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /**
     * Ends the stream only at ON_DESTROY and needs a LifecycleOwner, unlike MVPArms, which needs
     * its own Lifecycleable view and ends the stream at the event opposite the one current at
     * subscription, such as onPause after onResume.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (!(view instanceof LifecycleOwner)) {
            throw new IllegalArgumentException("view isn't a LifecycleOwner: " + view);
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        Observable<Lifecycle.Event> destroyed = Observable.create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            // a Lifecycle is only touched on the main thread
            onMainThread(() -> {
                if (emitter.isDisposed()) {
                    return;
                }
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    emitter.onNext(Lifecycle.Event.ON_DESTROY);
                } else {
                    lifecycle.addObserver(observer);
                }
            });
            emitter.setCancellable(() -> onMainThread(() -> lifecycle.removeObserver(observer)));
        });
        return RxLifecycle.bind(destroyed);
    }

    private static void onMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
