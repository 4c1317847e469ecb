package com.dravivia.module_mall.mvp.contract;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;

/**
 * Has no view or model methods, for screens that need only the base contract.
 */
public interface EmptyContract {
    interface View extends c {

    }

    interface Model extends a_2 {

    }
}
