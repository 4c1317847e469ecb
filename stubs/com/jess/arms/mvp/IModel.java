// Stand-in for MVPArms (JessYanCoding) com.jess.arms.mvp.IModel: the model side of an MVP contract.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
