/*
 * Shows the categories passed in at creation as a five-column grid, and opens the category screen
 * for a tapped item with its id and name as extras. The list travels in the fragment arguments and
 * is read back in initData. Nothing is injected, so setupFragmentComponent is empty.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.ui.activity.MallCateActivity;
import com.dravivia.module_mall.mvp.ui.adapter.CateAdapter2;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.weight.recycleview.decoration.GridSpacingDecoration;
import me.jessyan.linkui.commonsdk.model.enity.Cate;

public class MallCateFragment extends BaseFragment{
    @BindView(R2.id.recycler_v)
    RecyclerView mallRv;
    CateAdapter2 cateAdapter;
    List<Cate> cateList;

    public static MallCateFragment newInstance(List<Cate> cateList){
        MallCateFragment fragment = new MallCateFragment();
        Bundle bundle = new Bundle();
        // The cast needs an ArrayList of Parcelable items; any other List type makes it throw
        // ClassCastException.
        bundle.putParcelableArrayList("CATE_LIST", (ArrayList<? extends Parcelable>) cateList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall_cate,container,false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read from the arguments rather than from a field set in newInstance, so the list is
        // still there when the fragment is recreated.
        cateList = getArguments().getParcelableArrayList("CATE_LIST");
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),5);
        mallRv.setLayoutManager(layoutManager);
        // Five columns to match the layout manager, with the 14 mm spacing converted to pixels.
        mallRv.addItemDecoration(new GridSpacingDecoration(5,AutoSizeUtils.mm2px(getContext(),14),false));
        cateAdapter = new CateAdapter2(cateList);
        mallRv.setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Cate cate = (Cate) data;
                // The receiving activity gets the category id as ID and its name as TITLE.
                startActivity(new Intent(getActivity(), MallCateActivity.class).putExtra("ID",cate.getId()).putExtra("TITLE",cate.getName()));
            }
        });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
