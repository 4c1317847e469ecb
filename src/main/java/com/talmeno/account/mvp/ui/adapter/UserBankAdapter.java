/*
 * Shows UserBank entries mixed with other objects, which are drawn as the add-bank row.
 * getItemViewType gives userBankViewType for a UserBank and addBankViewType for anything else.
 * getHolder and getLayoutId test only against userBankViewType, so every other type gets the
 * placeholder holder and item_add_bank.
 */
package com.talmeno.account.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.talmeno.account.R;
import com.talmeno.account.mvp.model.entity.UserBank;
import com.talmeno.account.mvp.ui.holder.PlaceholderHolder;
import com.talmeno.account.mvp.ui.holder.UserBankHolder;

import java.util.List;

public class UserBankAdapter extends DefaultAdapter<Object> {

    /**
     * Public and not final. Because getItemViewType, getHolder and getLayoutId all read it,
     * changing it keeps them in step. Setting it to 1, though, would make it equal
     * addBankViewType, and every row would then be bound as a UserBank.
     */
    public int userBankViewType = 0;
    private int addBankViewType = 1;
    private List<Object> items;
    public UserBankAdapter(List<Object> items) {
        super(items);
        this.items = items;
    }

    @Override
    public BaseHolder<Object> getHolder(View itemView, int viewType) {
        if(viewType == userBankViewType){
            return new UserBankHolder(itemView);

        }else{
            return new PlaceholderHolder(itemView);

        }

    }

    @Override
    public int getLayoutId(int viewType) {
        if(viewType == userBankViewType){
            return R.layout.item_user_bank;

        }else{
            return R.layout.item_add_bank;

        }
    }


    @Override
    public int getItemViewType(int position) {
        // For the items [bankA, bankB, addEntry], with any non-UserBank object last, the types are
        // 0, 0, 1. A null element also gets addBankViewType.
        if (items.get(position) instanceof UserBank) {
            return userBankViewType;
        } else {
            return addBankViewType;
        }


    }


}
