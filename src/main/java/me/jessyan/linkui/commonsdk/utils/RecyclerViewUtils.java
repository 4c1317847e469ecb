package me.jessyan.linkui.commonsdk.utils;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtils {

    /**
     * True when the list is scrolled away from its top.
     */
    public static boolean isNotAtTop(RecyclerView recyclerView) {
        return recyclerView.canScrollVertically(-1);
    }
}
