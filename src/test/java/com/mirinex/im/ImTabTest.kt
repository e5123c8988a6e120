/*
 * Drives the main screen's IM tab under Robolectric for a seeded account. One test checks the
 * conversation list's order, unread counts and drawn rows, then opens the top row in ChatActivity
 * and waits for that row's count to clear. The other logs the IM SDK out, builds a fresh
 * MainActivity at pageIndex 2, and checks that the banner's retry restores the login and the four
 * conversations. Both rely on setUp pausing the Choreographer before any screen is built.
 */
package com.mirinex.im

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gf.ad.AppDriver
import com.gf.ad.AppDriver.launch
import com.gf.ad.AppDriver.nextScreen
import com.gf.main.MainActivity
import com.mirinex.im.ImScreens.imTab
import com.mirinex.im.ImScreens.waitFor
import com.mirinex.im.ImScreens.row
import com.mirinex.im.ImScreens.texts
import com.mirinex.im.adapter.ConversationAdapter
import com.mirinex.im.ui.ChatActivity
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer

/** The IM tab of /app/main: the seed conversations, opening one, and the lost-connection banner. */
@RunWith(RobolectricTestRunner::class)
class ImTabTest {
    @Before
    fun setUp() {
        // The property is read and its value is dropped, so this line is kept only for what
        // evaluating it does before each test's screens start.
        AppDriver.backend
        ShadowChoreographer.setPaused(true) // the home tab's endless tree animations would otherwise run the clock on and on
    }

    @Test
    fun imTabListsTheSeedConversationsLatestFirstWithTheirUnreadCounts() {
        // imTab returns the main activity together with the adapter behind its conversation list,
        // and the first two assertions read the adapter's data before any layout happens.
        val (main, adapter) = imTab("13800000001")
        assertEquals(listOf("钱七", "研发中心工作群", "全员群", "李四"), adapter.data.map { it.title })
        assertEquals(listOf(1, 1, 0, 0), adapter.data.map { it.unRead })
        val list = main.findViewById<RecyclerView>(R.id.conversation_list)
        // A RecyclerView only creates view holders once it is laid out, so the decor view is
        // measured and laid out at a fixed 480 by 1600 here. Without this,
        // findViewHolderForAdapterPosition would find no holder for the rows read below.
        main.window.decorView.let { it.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY)); it.layout(0, 0, 480, 1600) }
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("周报模板发你了，记得看一下", first.findViewById<TextView>(R.id.conversation_message).text.toString())
        assertEquals("1", first.findViewById<TextView>(R.id.conversation_dot).text.toString())
        // The fourth row's unread count is 0, so its dot is expected to be gone rather than
        // showing "0".
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.conversation_dot).visibility)
        // The notice and to-do entries show the backend's counts.
        assertTrue(waitFor { main.findViewById<View>(R.id.im_toto_dot).visibility == View.VISIBLE })

        // A row opens its chat, which marks it read: the row's count goes.
        first.findViewById<View>(R.id.conversation_root).performClick()
        // nextScreen(true) takes the intent that the click started, and launch builds that
        // activity. The cast fails the test if the activity is not a ChatActivity.
        val chat = launch(nextScreen(true)!!) as ChatActivity
        assertEquals("钱七", chat.findViewById<TextView>(R.id.title_tv).text.toString())
        assertTrue(waitFor { texts(chat) == listOf("周报模板发你了，记得看一下") })
        assertTrue(waitFor { row(adapter, "钱七").unRead == 0 })
    }

    @Test
    fun aLostImConnectionShowsABannerWhoseRetryLogsInAgain() {
        imTab("13800000001")
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
        // This MainActivity is created after the logout, so it starts while the SDK is already
        // logged out, and the banner must be visible as soon as setup finishes.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("pageIndex", 2)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val banner = main.findViewById<View>(R.id.dis_connect_lay)
        assertEquals(View.VISIBLE, banner.visibility)
        main.findViewById<View>(R.id.dis_connect_retry).performClick()
        assertTrue(waitFor { banner.visibility == View.GONE })
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().loginStatus)
        val list = main.findViewById<RecyclerView>(R.id.conversation_list)
        // The adapter is read again after the retry, and four is the number of seed conversations
        // that the first test lists.
        assertTrue(waitFor { (list.adapter as ConversationAdapter).data.size == 4 })
    }
}
