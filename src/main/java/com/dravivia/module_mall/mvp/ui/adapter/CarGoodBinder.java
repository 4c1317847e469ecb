/*
 * Draws one cart entry (a CarGood) as a multitype list row: thumbnail, title, sku text, price,
 * quantity counter, selection checkbox and status remark. onCreateViewHolder inflates
 * item_car_good and stores the app's ImageLoader, then onBindViewHolder fills the row and wires
 * its clicks. Quantity, checkbox and sku clicks are not handled here but passed out, with the
 * row's adapter position, to the three listeners given to the constructor. Image and title clicks
 * open the goods detail route directly. Each attached row is made full span, so the list must use
 * a StaggeredGridLayoutManager.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drakeet.multitype.ItemViewBinder;
import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.CarGood;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonres.weight.layout.CountView;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

public class CarGoodBinder extends ItemViewBinder<CarGood, CarGoodBinder.CarGoodViewHolder>{
    /**
     * Set in createViewHolder and used by bindData, which works because RecyclerView creates a
     * holder before binding it; each creation reassigns the field.
     */
    ImageLoader imageLoader;
    private ItemActionListener itemActionListener;
    private GoodSelectListener goodSelectListener;
    private SkuClickListener skuClickListener;

    /**
     * Each listener is called without a null check when its view is clicked, so all three must be
     * non-null.
     */
    public CarGoodBinder(ItemActionListener itemActionListener,GoodSelectListener goodSelectListener,SkuClickListener skuClickListener){
        this.itemActionListener = itemActionListener;
        this.goodSelectListener = goodSelectListener;
        this.skuClickListener = skuClickListener;
    }

    @Override
    public CarGoodViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(CarGoodViewHolder holder, CarGood item) {
        bindData(holder,item);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CarGoodViewHolder holder) {
        setFullSpan(holder);
    }

    public CarGoodViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_car_good, parent, false);
        // Fetched here because the inflated root supplies the Context needed to reach the app
        // component.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(root.getContext()).imageLoader();
        return new CarGoodViewHolder(root);
    }

    public void bindData(CarGoodViewHolder holder,CarGood item) {

        // White is set first on every bind because holders are recycled: without it a row that was
        // once last would keep the rounded-bottom drawable, which only the current last item gets
        // again below.
        holder.contentLl.setBackgroundColor(holder.itemView.getResources().getColor(R.color.public_white));
        if (item.isLast()){
            holder.contentLl.setBackground(holder.itemView.getResources().getDrawable(R.drawable.public_shape_white_corner_bot_16mm));
        }
        // With an empty thumbnail nothing is loaded, and faceIv shows the placeholder instead.
        if (!TextUtils.isEmpty(item.getGoods_thumb())){
            imageLoader.loadImage(holder.itemView.getContext(), ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading).url(item.getGoods_thumb()).imageView(holder.faceIv).build());
        } else {
            holder.faceIv.setImageResource(R.mipmap.ic_image_loading);
        }

        holder.countView.setCount(item.getNum());
        holder.titleTv.setText(item.getGoods_title());
        holder.priceTv.setText(TextFormatter.buildPriceSpan(item.getGoods_price(),AutoSizeUtils.mm2px(holder.itemView.getContext(),26)));

        // Hidden first for the same recycling reason; INVISIBLE rather than GONE keeps the space
        // the sku line takes.
        holder.skuTv.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(item.getSku_value())){
            holder.skuTv.setVisibility(View.VISIBLE);
            // The label is built from getSku_value_list, while getSku_value only decides whether
            // it is shown: values Red and XL give "Red XL " and the trailing space is cut to give
            // "Red XL".
            StringBuilder stringBuffer = new StringBuilder();
            for (CarGood.SkuValue sku : item.getSku_value_list()){
                stringBuffer.append(sku.getV()).append(" ");
            }
            holder.skuTv.setText(stringBuffer.substring(0,stringBuffer.length()-1));
        }

        // A goods status of 1 hides the status line; any other value shows getRemark in it.
        if (item.getGoods_status()==1){
            holder.statusTv.setVisibility(View.GONE);
        } else {
            holder.statusTv.setVisibility(View.VISIBLE);
            holder.statusTv.setText(item.getRemark());
        }
        // The listener is replaced on every bind so a recycled counter reports for the row it now
        // shows; count and type come from CountView and are passed on unchanged.
        holder.countView.setOnClickAddPreListener(new CountView.OnClickAddPreListener() {
            @Override
            public void onAddPreClick(View view, int count, int type) {
                itemActionListener.onCountClick(view,holder.getAdapterPosition(),count,type);
            }
        });

        // Only the model's isSelect sets the checkbox on bind, so if goodSelectListener does not
        // store the new state in the item, a rebind brings the old check back.
        holder.checkBox.setChecked(item.isSelect());

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When onClick runs the checkbox has already toggled, so isChecked is the new
                // state; the position is read at click time and is RecyclerView.NO_POSITION if the
                // row was removed.
                goodSelectListener.onSelectChanged(holder.getAdapterPosition(),holder.checkBox.isChecked());
            }
        });

        holder.skuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skuClickListener.onSkuClick(holder.getAdapterPosition());
            }
        });

        holder.faceIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the goods id as the string extra ID to /mall/GoodDetail, using the item
                // captured at bind time.
                ARouter.getInstance().build("/mall/GoodDetail").withString("ID",String.valueOf(item.getGood_id())).navigation(v.getContext());
            }
        });

        holder.titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same navigation as the image click, so both targets open the same detail page.
                ARouter.getInstance().build("/mall/GoodDetail").withString("ID",String.valueOf(item.getGood_id())).navigation(v.getContext());
            }
        });
    }

    /**
     * Runs the base attach handler, then, when the row has layout params, casts them to the
     * staggered grid's params and sets full span so the row covers every column; params of any
     * other class throw on the cast.
     */
    public void setFullSpan(CarGoodViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null) {
            StaggeredGridLayoutManager.LayoutParams fullSpanLp = (StaggeredGridLayoutManager.LayoutParams) lp;
            fullSpanLp.setFullSpan(true);
        }
    }

    /**
     * Finds each child view once when the row is created, so every later bind reuses the
     * references.
     */
    static class CarGoodViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLl;
        ImageView faceIv;
        TextView titleTv;
        TextView skuTv;
        TextView priceTv;
        CountView countView;
        CheckBox checkBox;
        TextView statusTv;

        CarGoodViewHolder(View itemView) {
            super(itemView);
            contentLl = itemView.findViewById(R.id.content_ll);
            faceIv = (ImageView) itemView.findViewById(R.id.face_iv);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            skuTv = (TextView) itemView.findViewById(R.id.sku_tv);
            priceTv = (TextView) itemView.findViewById(R.id.price_tv);
            countView = (CountView) itemView.findViewById(R.id.count_v);
            checkBox = itemView.findViewById(R.id.check_cb);
            statusTv = itemView.findViewById(R.id.status_tv);
        }
    }

    /**
     * Receives the CountView add or subtract click together with the row position.
     */
    public interface ItemActionListener{
        void onCountClick(View view,int position,int count,int type);
    }

    /**
     * Receives the row position and the checkbox state after the click.
     */
    public interface GoodSelectListener{
        void onSelectChanged(int position,boolean isSelect);
    }

    /**
     * Receives the row position when the sku text is tapped.
     */
    public interface SkuClickListener{
        void onSkuClick(int position);
    }
}
