/*
 * Drives the notice screens and the to-do screen under Robolectric, always starting from the IM
 * tab after logging in with the same phone number and then following each tap through nextScreen
 * and launch, as a user would move between screens. The private helpers find a pager page by the
 * value in its fragment arguments, read its BaseQuickAdapter rows as beans and tap rows only after
 * a layout pass, because lists make no view holders until they are measured. Every check on loaded
 * data goes through waitFor, since answers come back on other threads. The order of steps in the
 * first test matters: opening the detail marks the notice read, and the home only shows that after
 * it is resumed.
 */
package com.mirinex.im

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.gf.ad.AppDriver
import com.gf.ad.AppDriver.click
import com.gf.ad.AppDriver.launch
import com.gf.ad.AppDriver.nextScreen
import com.gf.ad.AppDriver.toast
import com.mirinex.flutter.HshFlutterActivity
import com.mirinex.im.ImScreens.chatFromProvider
import com.mirinex.im.ImScreens.imTab
import com.mirinex.im.ImScreens.layOut
import com.mirinex.im.ImScreens.messages
import com.mirinex.im.ImScreens.rowView
import com.mirinex.im.ImScreens.rows
import com.mirinex.im.ImScreens.waitFor
import com.mirinex.im.ImScreens.resume
import com.mirinex.im.fragment.NoticeReadStateFragment
import com.mirinex.im.models.NoticeRecordBean
import com.mirinex.im.models.NoticeUserBean
import com.mirinex.im.models.WaitDoBean
import com.mirinex.im.ui.notice.NoticeDetailActivity
import com.mirinex.im.ui.notice.NoticeHomeActivity
import com.mirinex.im.ui.notice.NoticeRecordFragment
import com.mirinex.im.ui.notice.NoticeSearchActivity
import com.mirinex.im.ui.wait.WaitDoActivity
import com.mirinex.im.ui.wait.WaitDoFragment
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import io.dcloud.feature.sdk.DCUniMPSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** Notices (home, tabs, detail with who read it, search) and the to-dos, from the IM tab's entries, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ImNoticeTest {
    @Before
    fun setUp() {
        // The property is only read here and its value is dropped, so whatever its first access
        // sets up happens before any screen is built.
        AppDriver.backend
        ShadowChoreographer.setPaused(true) // the home tab's endless tree animations would otherwise run the clock on and on
    }

    /** The notice home, from the IM tab's notice entry. */
    private fun noticeHome(): NoticeHomeActivity {
        // imTab also returns the conversation adapter; only the main activity is needed to reach
        // the notice entry.
        val (main, _) = imTab("13800000001")
        click(main.findViewById(R.id.im_fragment_notice_lay))
        // nextScreen gives the intent the tap started, and the not-null assertion fails the test
        // at once if the tap started nothing.
        return launch(nextScreen(true)!!) as NoticeHomeActivity
    }

    /** The list of one page of a pager (the page whose arguments hold [arg] = [value]). */
    private fun page(activity: FragmentActivity, arg: String, value: Any, list: Int): RecyclerView {
        // Without this wait the fragment manager may not hold the page yet, and first below would
        // throw NoSuchElementException instead of failing an assertion.
        assertTrue(waitFor { activity.window.decorView.isAttachedToWindow }) // the pager makes its pages once on screen
        layOut(activity)
        // The match uses equals on the stored argument, so value must have the argument's own
        // type; the to-do pages are found by the string "PLAN", the notice pages by the fragment's
        // TYPE constants.
        val page = activity.supportFragmentManager.fragments.first { it.arguments?.get(arg) == value }
        // requireView throws if the page has no view yet, which the wait and layout above are
        // there to prevent.
        return page.requireView().findViewById(list)
    }

    /**
     * Each row is cast to NoticeRecordBean, so this fits only lists whose adapter holds notice
     * records; any other row type throws ClassCastException.
     */
    private fun notices(list: RecyclerView) = rows(list).map { (it as NoticeRecordBean).docExplain }

    /** Taps the list's row at [index] (laid out first) and shows the screen it opens. */
    private fun tapRow(activity: Activity, list: RecyclerView, index: Int): Activity {
        layOut(activity)
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // the index must fall within what fits in the 480x1600 layout.
        click(list.findViewHolderForAdapterPosition(index)!!.itemView)
        return launch(nextScreen(true)!!)
    }

    /** The view under [root] that shows [text]. */
    private fun titled(root: View, text: String): View? = when {
        // A TextView matches only on its whole text, so "已读(2)" is not found by searching for
        // "已读".
        root is TextView && root.text.toString() == text -> root
        // Children are searched depth first in child order, and the first match wins; a leaf that
        // is neither a TextView nor a group ends that branch with null.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { titled(root.getChildAt(it), text) }
        else -> null
    }

    /** The names a notice's detail lists as having read it ([isRead]) or not. */
    private fun readers(detail: Activity, isRead: Boolean) =
        rows(page(detail as FragmentActivity, "isRead", isRead, R.id.notice_read_state_rv)).map { (it as NoticeUserBean).userName }

    @Test
    fun anUnreadNoticeOpensFromTheHomeAndIsReadOnTheNextLoad() {
        val home = noticeHome()
        // Both lists are taken before the waits below; the waits then poll the same RecyclerView
        // objects as their adapters fill.
        val all = page(home, "type", NoticeRecordFragment.TYPE_ALL, R.id.recycler_view)
        val unread = page(home, "type", NoticeRecordFragment.TYPE_UNREAD, R.id.recycler_view)
        // newest first; the withdrawn one is not listed
        assertTrue(waitFor { notices(all) == listOf("关于元旦放假安排的通知", "年度体检安排") })
        // The unread tab holds one notice, the home's badge below counts the same one.
        assertTrue(waitFor { notices(unread) == listOf("关于元旦放假安排的通知") })
        assertTrue(waitFor { home.findViewById<TextView>(R.id.tv_count_unread).text.toString() == "1" })

        // Row 0 of the all tab is the newest notice, the one still unread.
        val detail = tapRow(home, all, 0) as NoticeDetailActivity
        assertTrue(waitFor { detail.findViewById<TextView>(R.id.notice_content).text.toString() == "关于元旦放假安排的通知" })
        assertEquals("赵六", detail.findViewById<TextView>(R.id.notice_user_name).text.toString())
        assertEquals("人事行政部", detail.findViewById<TextView>(R.id.notice_user_dept).text.toString())
        // Five receivers in all; the read and unread tabs below split them two and three.
        assertEquals("接收人数：5", detail.findViewById<TextView>(R.id.notice_receiver_num).text.toString())
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.notice_file_lay).adapter!!.itemCount)
        // Opened, it is read: the counts and the lists include 张三.
        assertEquals("已读人数：2", detail.findViewById<TextView>(R.id.notice_reader_num).text.toString())
        // Only the presence of both tab titles is checked, not which tab is selected.
        assertTrue(listOf("已读(2)", "未读(3)").all { titled(detail.findViewById(R.id.file_indicator), it) != null })
        // The detail's read page is the one whose isRead argument is true.
        assertTrue(waitFor { readers(detail, true) == listOf("张三", "赵六") })
        click(detail.findViewById(R.id.add_collect_tv))
        // The toast is polled because the collect request answers on another thread.
        assertTrue(waitFor { toast() == "收藏成功" })
        // After a successful collect the detail swaps to its cancel button.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.cancel_collect_tv).visibility)
        // Finishing alone does not resume the home in Robolectric; resume below plays that part so
        // the home reloads.
        detail.finish()

        // Back on the home: it is read now, and among the favourites.
        resume(home)
        // With no unread notice left the badge is hidden rather than showing 0.
        assertTrue(waitFor { home.findViewById<View>(R.id.tv_count_unread).visibility == View.GONE })
        assertTrue(waitFor { notices(unread).isEmpty() })
        // The favourites page is read only now, after the collect, so its list reflects the
        // detail's action.
        val favourites = page(home, "type", NoticeRecordFragment.TYPE_FAVORITE, R.id.recycler_view)
        // Both notices are listed, the newly collected one first, matching the newest-first order
        // of the other tabs.
        assertTrue(waitFor { notices(favourites) == listOf("关于元旦放假安排的通知", "年度体检安排") })
    }

    @Test
    fun theSearchFindsANoticeByItsTextAndShowsNoneForNoMatch() {
        val home = noticeHome()
        click(home.findViewById(R.id.ll_search))
        val search = launch(nextScreen(true)!!) as NoticeSearchActivity
        val edit = search.findViewById<EditText>(R.id.study_search_edit)
        val list = search.findViewById<RecyclerView>(R.id.search_result_recycler)
        // The search runs on the keyboard's search action, not on typing, so each term is followed
        // by onEditorAction.
        edit.setText("体检")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // One match for a word found only in the second notice's text.
        assertTrue(waitFor { notices(list) == listOf("年度体检安排") })
        edit.setText("不存在的公告")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitFor { notices(list).isEmpty() })
        // With no result the refresh layout is hidden, so an empty list is not just an unfilled
        // one.
        assertEquals(View.GONE, search.findViewById<View>(R.id.refresh_layout).visibility)
    }

    @Test
    fun theDetailListsWhoHasReadTheNoticeAndWhoHasNot() {
        val home = noticeHome()
        val favourites = page(home, "type", NoticeRecordFragment.TYPE_FAVORITE, R.id.recycler_view)
        assertTrue(waitFor { notices(favourites).contains("年度体检安排") })
        // The row index is looked up by title so the test does not depend on where this notice
        // sits among the favourites.
        val detail = tapRow(home, favourites, notices(favourites).indexOf("年度体检安排"))
        // This notice has one reader, against two for the first.
        assertTrue(waitFor { detail.findViewById<TextView>(R.id.notice_reader_num).text.toString() == "已读人数：1" })
        assertTrue(waitFor { readers(detail, true) == listOf("张三") })
        // Tapping the unread tab's title makes its page, which readers then finds by its isRead
        // argument of false.
        click(titled(detail.findViewById(R.id.file_indicator), "未读(3)")!!)
        // Three names, matching the three unread of five receivers.
        assertTrue(waitFor { readers(detail, false) == listOf("李四", "赵六", "钱七") })
    }

    @Test
    fun aNoticeCardInAChatOpensTheNotice() {
        imTab("13800000001")
        val chat = chatFromProvider("10002", "李四", 1)
        // a notice card as the notice service posts it into chats
        val card = """{"announceId":2,"announceUrl":"","docExplain":"年度体检安排","fileName":"体检须知.pdf","fileSize":2048,"fileUrl":""}"""
        // The card goes through the chat layout's own send, as a custom message built from the
        // JSON.
        chat.mBinding.imChatLayout.sendMessage(MessageInfoUtil.buildCustomMessage(card), false)
        // The row is read only after the last message reports MSG_STATUS_SEND_SUCCESS, so it is
        // the card's final rendering.
        assertTrue(waitFor { messages(chat).lastOrNull()?.status == MessageInfo.MSG_STATUS_SEND_SUCCESS })
        val title = rowView(chat, messages(chat).size - 1).findViewById<TextView>(R.id.message_notice_title)
        assertEquals("年度体检安排", title.text.toString())
        // The tap goes to the title's parent, the card's container, rather than to the title text.
        click(title.parent as View)
        val detail = launch(nextScreen(true)!!) as NoticeDetailActivity
        // The detail loads the notice by the card's id, so its content matching the card's text
        // shows the id was passed on.
        assertTrue(waitFor { detail.findViewById<TextView>(R.id.notice_content).text.toString() == "年度体检安排" })
    }

    @Test
    fun theToDosShowTheirCountsPerTabAndAnItemOpensItsTarget() {
        val (main, _) = imTab("13800000001")
        // The to-do entry sits on the IM tab next to the notice entry.
        click(main.findViewById(R.id.im_fragment_todo_lay))
        val todo = launch(nextScreen(true)!!) as WaitDoActivity
        // The plan count is waited on; the approval and copy counts are read right after, in the
        // same state.
        assertTrue(waitFor { todo.findViewById<TextView>(R.id.tv_count_plan).text.toString() == "1" })
        assertEquals("1", todo.findViewById<TextView>(R.id.tv_count_approval).text.toString())
        assertEquals("1", todo.findViewById<TextView>(R.id.tv_count_copy).text.toString())

        // A plan opens the plans' Flutter page for its period.
        val plans = page(todo, "type", "PLAN", R.id.recycler_view)
        // getTitle is turned into a string, so a styled title compares by its text alone.
        assertTrue(waitFor { rows(plans).map { (it as WaitDoBean).getTitle().toString() } == listOf("您还未写日计划请前往填写") })
        layOut(todo)
        // The row is clicked on its item view after a layout, since the holder exists only once
        // laid out.
        click(plans.findViewHolderForAdapterPosition(0)!!.itemView)
        val flutter = nextScreen(true)!!
        // Only the started intent is checked; the Flutter screen itself is never launched.
        assertEquals(HshFlutterActivity::class.java.name, flutter.component!!.className)
        // The route extra is a JSON string, checked for a pageType of D.
        assertTrue(flutter.getStringExtra("route")!!.contains("\"pageType\":\"D\""))

        // An approval opens its record in the approvals' uni-app.
        click(todo.findViewById(R.id.cl_tab_approval))
        val approvals = page(todo, "type", "APPROVE", R.id.recycler_view)
        // Approval rows are compared by instance id, which the uni-app page below must carry as
        // iid.
        assertTrue(waitFor { rows(approvals).map { (it as WaitDoBean).instanceId } == listOf("wf-1001") })
        assertEquals("来自钱七的申请待审批", (rows(approvals)[0] as WaitDoBean).getTitle().toString())
        layOut(todo)
        click(approvals.findViewHolderForAdapterPosition(0)!!.itemView)
        // waitRunning polls until the uni-app reports a running page carrying this record's
        // instance id.
        assertTrue(AppDriver.waitRunning { DCUniMPSDK.getInstance().runningPage?.contains("iid=wf-1001") == true })
        assertEquals("__UNI__ABCD866", DCUniMPSDK.getInstance().runningAppid)
        // The page path and its query are checked separately: a record-details path with pid set
        // to 0.
        assertTrue(DCUniMPSDK.getInstance().runningPage.startsWith("pages/approval/record-details?"))
        assertTrue(DCUniMPSDK.getInstance().runningPage.contains("pid=0"))
    }
}
