/*
 * Renders placeholder Empty items inside a multitype list. Creating a view delegates to
 * inflateHolder, which inflates the short empty layout and widens it to every column of a
 * staggered grid. Binding delegates to bindEmpty, which overrides the text and image only when the
 * Empty item supplies them.
 */
package me.jessyan.linkui.commonres.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonsdk.model.enity.Empty;

public class EmptyBinder extends com.drakeet.multitype.ItemViewBinder<Empty, EmptyBinder.EmptyHolder> {

    @Override
    public EmptyHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return inflateHolder(layoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(EmptyHolder holder, Empty empty) {
        bindEmpty(holder, empty);
    }

    public EmptyHolder inflateHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.view_empty_short, parent, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Full span stretches the placeholder across every column of a staggered grid; layout
        // params from other layout managers are left untouched.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
        return new EmptyHolder(view);

    }

    public void bindEmpty(EmptyHolder holder, Empty empty) {
        // An empty or null text leaves the label showing whatever the view already holds.
        if (!TextUtils.isEmpty(empty.getText())) {
            holder.textView.setText(empty.getText());
        }
        // A resource id of -1 means no image, so the image view keeps its current drawable.
        if (empty.getImageResId() != -1) {
            holder.imageView.setImageResource(empty.getImageResId());
        }
    }

    /**
     * Looks up the image and text views once per inflated view, so binding does no searches.
     */
    static class EmptyHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;

        EmptyHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.empty_iv);
            textView = itemView.findViewById(R.id.empty_tv);
        }
    }

}
