/*
 * Looks up GoodDetailActivity's views inside a root view and assigns its five bound fields. It
 * attaches debouncing click listeners to seven views that all forward to target.onClick. unbind
 * clears the fields and listeners again and may run only once per binding.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class GoodDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as cleared.
     */
    private GoodDetailActivity target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View addCarTvView;
    private View buyTvView;
    private View serviceLlView;
    private View seckillServiceTvView;
    private View moreIvView;
    private View toCarLlView;
    private View seckillBuyTvView;

    public GoodDetailActivity_ViewBinding(GoodDetailActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public GoodDetailActivity_ViewBinding(final GoodDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the quoted description names the field or
        // method in that error.
        target.detailRv = Utils.findRequiredViewAsType(source, R.id.detail_rv, "field 'detailRv'", RecyclerView.class);
        target.normalBottomLl = Utils.findRequiredView(source, R.id.normal_bottom_ll, "field 'normalBottomLl'");
        target.seckillBottomLl = Utils.findRequiredView(source, R.id.seckill_bottom_ll, "field 'seckillBottomLl'");
        // Both a field and a click source, so the view is cast for the field and also kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.seckill_buy_tv, "field 'seckillBuyTv' and method 'onClick'");
        target.seckillBuyTv = Utils.castView(view, R.id.seckill_buy_tv, "field 'seckillBuyTv'", TextView.class);
        seckillBuyTvView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_iv, "field 'moreIv' and method 'onClick'");
        target.moreIv = Utils.castView(view, R.id.more_iv, "field 'moreIv'", ImageView.class);
        moreIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining five views are click sources only and are not stored on the activity.
        view = Utils.findRequiredView(source, R.id.add_car_tv, "method 'onClick'");
        addCarTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.buy_tv, "method 'onClick'");
        buyTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_car_ll, "method 'onClick'");
        toCarLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_ll, "method 'onClick'");
        serviceLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.seckill_service_tv, "method 'onClick'");
        seckillServiceTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GoodDetailActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so it no longer holds the views after unbinding.
        target.detailRv = null;
        target.normalBottomLl = null;
        target.seckillBottomLl = null;
        target.seckillBuyTv = null;
        target.moreIv = null;

        // Each listener captures target, so it is removed before the view reference is dropped.
        seckillBuyTvView.setOnClickListener(null);
        seckillBuyTvView = null;
        moreIvView.setOnClickListener(null);
        moreIvView = null;
        addCarTvView.setOnClickListener(null);
        addCarTvView = null;
        buyTvView.setOnClickListener(null);
        buyTvView = null;
        toCarLlView.setOnClickListener(null);
        toCarLlView = null;
        serviceLlView.setOnClickListener(null);
        serviceLlView = null;
        seckillServiceTvView.setOnClickListener(null);
        seckillServiceTvView = null;
    }
}
