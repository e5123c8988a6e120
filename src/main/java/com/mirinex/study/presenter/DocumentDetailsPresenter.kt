/*
 * Binds a presenter to a lifecycle owner and a view listener that declares no callbacks.
 */
package com.mirinex.study.presenter

import androidx.lifecycle.LifecycleOwner
import com.h.android.presenter.HPresenter

class DocumentDetailsPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener) :
    HPresenter<DocumentDetailsPresenter.ViewListener>(lifecycleOwner, view) {


    interface ViewListener {

    }

}
