/*
 * Provider contract for unread-dot counts: change methods for each category, a refresh tied to a
 * LifecycleOwner, and a subject that emits string-keyed count maps.
 */
package com.gf.base.router.provider;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

public interface IUnReadDotProvider extends IProvider {
    public void upDateDot(LifecycleOwner lifecycleOwner);
    public PublishSubject<HashMap<String,Integer>> getSubject();

    void changeImRead(int size);
    void changeNoticeRead(int size);
    void changeToDoDead(int size);
}
