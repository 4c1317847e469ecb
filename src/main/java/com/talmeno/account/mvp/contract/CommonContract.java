/*
 * Empty View2 and Model markers that add nothing to IView or IModel.
 */
package com.talmeno.account.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CommonContract {
    interface View2 extends IView {

    }

    interface Model extends IModel {

    }

}
