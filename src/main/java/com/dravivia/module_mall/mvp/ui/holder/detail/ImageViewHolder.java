/*
 * Holds a list row whose root view must itself be an ImageView, or the constructor's cast throws
 * ClassCastException.
 */
package com.dravivia.module_mall.mvp.ui.holder.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageViewHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
