/*
 * Logs the seed user in through the real login screen and taps list rows in the organization and
 * study tests. logIn must run before any screen that needs a session, and it waits until the user
 * id and token are stored.
 */
package com.mirinex.organization

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gf.ad.AppDriver
import com.mirinex.user.activity.UserLoginActivity
import com.mirinex.user.data.UserSP
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/** Test helpers for the organization and study screens. */
object SeedLogin {
    /** Logs the seed user 张三 (10001) in on the real login screen, which saves the login as UserLoginPresenter does. */
    fun logIn() {
        AppDriver.backend
        val login = AppDriver.launch(Intent(RuntimeEnvironment.getApplication(), UserLoginActivity::class.java))
        AppDriver.logIn(login, "13800000001", "Abc12345")
        // The wait ends only when both the user id and a non-empty token are stored.
        assertTrue("login saved", AppDriver.waitFor { UserSP.loginUserId == 10001L && UserSP.token.isNotEmpty() })
        AppDriver.nextScreen() // the screen the login routes to (/app/main), not under test here
    }

    /** Taps a row of a BaseQuickAdapter list, through its view when it is laid out. */
    fun tapRow(list: RecyclerView, position: Int) {
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // A row that is not laid out has no view holder, so the adapter's item click listener is
        // called directly with the position instead.
        val row = list.findViewHolderForAdapterPosition(position)?.itemView
        if (row != null) row.performClick()
        else adapter.getOnItemClickListener()!!.onItemClick(adapter, list, position)
    }
}
