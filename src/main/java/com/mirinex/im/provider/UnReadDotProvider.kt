package com.mirinex.im.provider

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.coroutine.request
import com.gf.base.router.RouterConfig
import com.gf.base.router.provider.IUnReadDotProvider
import com.h.android.http.HApiManager
import com.mirinex.im.api.ImModuleService
import io.reactivex.subjects.PublishSubject

/**
 * The IM module's badge counts: unread messages (KEY_IM), unread notices (KEY_NOTICE) and open
 * to-dos (KEY_TODO). Every change is published as the whole map.
 */
@Route(path = RouterConfig.ImModule.PROVIDER_IM_DOT)
class UnReadDotProvider : IUnReadDotProvider {
    private val counts = HashMap<String, Int>()
    private val subject = PublishSubject.create<HashMap<String, Int>>()

    override fun init(context: Context?) {
    }

    /** Asks the backend for the notice and to-do counts while the owner lives. */
    override fun upDateDot(lifecycleOwner: LifecycleOwner) {
        val service = HApiManager.getInstance().getApiService(ImModuleService::class.java)
        lifecycleOwner.lifecycleScope.request(onError = {}) {
            service.getUnReaderCount2().data?.let { changeNoticeRead(it) }
            service.getWaitDoCount2().data?.let { changeToDoDead(it.total) }
        }
    }

    override fun getSubject(): PublishSubject<HashMap<String, Int>> = subject

    override fun changeImRead(size: Int) = change(KEY_IM, size)

    override fun changeNoticeRead(size: Int) = change(KEY_NOTICE, size)

    override fun changeToDoDead(size: Int) = change(KEY_TODO, size)

    private fun change(key: String, size: Int) {
        counts[key] = size
        subject.onNext(HashMap(counts))
    }

    companion object {
        const val KEY_IM = "im"
        const val KEY_NOTICE = "notice"
        const val KEY_TODO = "todo"
    }
}
