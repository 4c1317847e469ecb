/*
 * Shows the values of one SKU attribute as selectable labels and reports each new selection to
 * SkuSelectListener. setData expects a List of Sku.Leaf, labels each one by getText and selects
 * the first.
 */
package me.jessyan.linkui.commonres.holder;

import android.view.View;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.jess.arms.base.BaseHolder;

import java.util.List;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonsdk.model.enity.Sku;

public class SkuViewHolder extends BaseHolder<Object> {
    LabelsView labelsView;

    private com.jess.arms.di.component.AppComponent appComponent;
    /**
     * Receives the attribute index, taken as this holder's adapter position, together with the
     * index of the chosen label.
     */
    SkuSelectListener selectListener;

    public SkuViewHolder(View view, SkuSelectListener selectListener) {
        super(view);

        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(view.getContext());
        this.selectListener = selectListener;
        labelsView = view.findViewById(R.id.sku_v);
        // The listener is registered once here rather than on each bind, so it lasts through
        // recycling.
        labelsView.setOnLabelSelectChangeListener(labelsListener);
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object o, int position) {
        List<Sku.Leaf> leafs = (List<Sku.Leaf>) o;
        labelsView.setLabels(leafs, new LabelsView.LabelTextProvider<Sku.Leaf>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, Sku.Leaf data) {
                return data.getText();
            }
        });
        labelsView.setSelects(0);
    }

    private LabelsView.OnLabelSelectChangeListener labelsListener = new LabelsView.OnLabelSelectChangeListener() {
        @Override
        public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
            // Deselect events are ignored, so only the newly chosen value is reported. For
            // example, picking the third label in the row at adapter position 1 calls
            // onItemSelected(1, 2).
            if (isSelect) {
                selectListener.onItemSelected(getAdapterPosition(), position);
            }
        }
    };

    public interface SkuSelectListener {
        void onItemSelected(int skuIndex, int valueIndex);
    }
}
