/*
 * Shows the live rooms passed in at creation as a three-column grid; tapping a room routes to the
 * live audience screen with that room's id. The rooms travel in the fragment arguments and are
 * read back in initData. Nothing is injected, so setupFragmentComponent stays empty.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.ui.adapter.LiveRoomAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.weight.recycleview.decoration.GridSpacingDecoration;
import me.jessyan.linkui.commonsdk.model.enity.LiveRoom;

public class MallDetailLiveFragment extends BaseFragment {
    @BindView(R2.id.recycler_v)
    RecyclerView liveRv;
    LiveRoomAdapter liveAdapter;
    List<LiveRoom> liveRooms;

    public static MallDetailLiveFragment newInstance(List<LiveRoom> liveList){
        MallDetailLiveFragment fragment = new MallDetailLiveFragment();
        Bundle bundle = new Bundle();
        // The cast needs an ArrayList of Parcelable rooms; any other List type throws
        // ClassCastException.
        bundle.putParcelableArrayList("LIVE_ROOM_LIST", (ArrayList<? extends Parcelable>) liveList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the category grid layout, which supplies the recycler_v list bound to liveRv.
        return inflater.inflate(R.layout.fragment_mall_cate,container,false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        liveRooms = getArguments().getParcelableArrayList("LIVE_ROOM_LIST");
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),3);
        liveRv.setLayoutManager(layoutManager);
        // Three columns to match the layout manager, with 9 mm spacing converted to pixels.
        liveRv.addItemDecoration(new GridSpacingDecoration(3,AutoSizeUtils.mm2px(getContext(),9),false));
        liveAdapter = new LiveRoomAdapter(liveRooms);
        liveRv.setAdapter(liveAdapter);
        // itemClickListener is a field initialised at construction, so it is already set when this
        // runs.
        liveAdapter.setOnItemClickListener(itemClickListener);

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private DefaultAdapter.OnRecyclerViewItemClickListener itemClickListener = new DefaultAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int viewType, Object data, int position) {
            LiveRoom liveRoom = (LiveRoom) data;
            // The room id goes along as ROOM_ID, with the host activity as the navigation context.
            ARouter.getInstance().build("/live/LiveAudience").withString("ROOM_ID",liveRoom.getRoom_id()).navigation(getActivity());
        }
    };
}
