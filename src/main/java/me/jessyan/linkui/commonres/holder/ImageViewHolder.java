/*
 * Wraps an item view that must itself be an ImageView; the cast exposes it as imageView for the
 * adapter to fill.
 */
package me.jessyan.linkui.commonres.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 图片VIewHolder
 */
public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageViewHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
