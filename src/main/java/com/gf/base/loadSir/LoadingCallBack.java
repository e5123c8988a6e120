/*
 * LoadSir loading state that inflates its own loading layout and adds no further view setup.
 */
package com.gf.base.loadSir;

import com.gf.base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 加载中的回调
 */

public class LoadingCallBack extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_state_loading;
    }



}
