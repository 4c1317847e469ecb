package com.talmeno.home.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.talmeno.home.R;
import com.talmeno.home.R2;
import com.talmeno.home.mvp.ui.adapter.MallCateAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.weight.recycleview.decoration.GridSpacingDecoration;
import me.jessyan.linkui.commonsdk.model.enity.Cate;

/**
 * A 5-column grid of categories. Tapping one opens the category screen with its id and name.
 */
public class MallCateFragment extends BaseFragment {
    @BindView(R2.id.recycler_v)
    RecyclerView mallRv;
    List<Cate> cateList;
    MallCateAdapter cateAdapter;

    /**
     * The cast requires an ArrayList; any other List implementation throws ClassCastException.
     */
    public static MallCateFragment newInstance(List<Cate> cateList) {
        MallCateFragment fragment = new MallCateFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("CATE_LIST", (ArrayList<? extends Parcelable>) cateList);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall_cate, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments exist only when the fragment is made through newInstance.
        cateList = getArguments().getParcelableArrayList("CATE_LIST");

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        mallRv.setLayoutManager(layoutManager);
        // The span count of 5 must match the grid above. The spacing of 14 AutoSize mm units is
        // converted to pixels.
        mallRv.addItemDecoration(new GridSpacingDecoration(5,
                AutoSizeUtils.mm2px(getContext(), 14), false));
        cateAdapter = new MallCateAdapter(cateList);
        mallRv.setAdapter(cateAdapter);

        cateAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data, int id) {
                // Items are assumed to be Cate; anything else fails the cast.
                Cate cate = (Cate) data;
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/mall/MALLCATEACTIVITY")
                        .withString("ID", cate.getId())
                        .withString("TITLE", cate.getName())
                        .navigation(getActivity());
            }
        });
    }

    @Override
    public void setData(Object data) {

    }

}
