/*
 * Declares view and model interfaces that add nothing to IView and IModel.
 */
package com.dravivia.module_mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyContract {
    interface View2 extends IView {

    }

    interface Model extends IModel {

    }
}
