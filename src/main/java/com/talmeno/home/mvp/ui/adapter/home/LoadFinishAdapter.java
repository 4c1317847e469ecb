/*
 * Shows a fixed footer, inflated from view_load_finish, as a multitype list item whose data is an
 * Integer. Binding touches nothing, so every occurrence looks the same whatever the value.
 */
package com.talmeno.home.mvp.ui.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeno.home.R;

public class LoadFinishAdapter extends com.drakeet.multitype.ItemViewBinder {

    public interface OnIndexListener{
        void onIndexChanged(int index);
    }

    public LoadFinishAdapter(){
        super();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The item must be an Integer; any other type routed to this binder throws
        // ClassCastException here.
        bindHolder((LoadFinishHolder) holder, (Integer) item);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleHolder((LoadFinishHolder) holder);
    }

    public LoadFinishHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_load_finish, parent, false);
        return new LoadFinishHolder(view);
    }

    public void bindHolder(LoadFinishHolder holder, Integer item) {

    }

    public void recycleHolder(LoadFinishHolder holder) {
        // There is no view state to reset, so recycling only defers to the base binder.
        super.onViewRecycled(holder);
    }

    static class LoadFinishHolder extends RecyclerView.ViewHolder {

        LoadFinishHolder(View itemView) {
            super(itemView);
        }
    }
}
