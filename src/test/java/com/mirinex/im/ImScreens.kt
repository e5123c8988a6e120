/*
 * Shared helpers for the IM tests: logging in and showing the IM tab, opening chats the ways other
 * modules do, reading and laying out message rows, the long-press menu and the "more" panel, and
 * screens started for a result. imTab must run first in a test, because it resets the SPUtils
 * caches and logs in before any screen is opened. Robolectric lays nothing out by itself, so the
 * row and pager helpers measure the decor view at fixed sizes before asking for view holders or
 * fragments. nextForResult and returnResult work as a pair: the first takes the started request
 * and launches the screen, the second hands that screen's result back to its caller.
 */
package com.mirinex.im

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gf.ad.AppDriver
import com.gf.ad.AppDriver.click
import com.gf.ad.AppDriver.launch
import com.gf.ad.AppDriver.nextScreen
import com.gf.ad.AppDriver.toast
import com.gf.base.router.provider.IImProvider
import com.gf.main.MainActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.mirinex.im.adapter.ConversationAdapter
import com.mirinex.im.message.adapter.IMMessageListAdapter
import com.mirinex.im.ui.ChatActivity
import com.mirinex.im.ui.UserChatSettingActivity
import com.mirinex.im.ui.group.GroupSettingActivity
import com.mirinex.im.ui.search.ImSearchActivity
import com.mirinex.im.ui.search.SearchAllFragment
import com.mirinex.im.models.SearchGroupModel
import com.mirinex.im.models.UserModel
import com.mirinex.organization.models.UserBean
import org.robolectric.shadows.ShadowDialog
import com.mirinex.im.ui.group.StartGroupMemberSelectActivity
import com.mirinex.im.ui.record.ChatRecordMainActivity
import com.mirinex.user.activity.UserInfoNewActivity
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Test helper for the IM screens: the IM tab after a login, chats and their message rows, the long-press menu. */
object ImScreens {
    /**
     * A getter, so every call reads the current test's Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Waits with the clock running: the IM and backend answers come back from other threads. */
    fun waitFor(done: () -> Boolean) = AppDriver.waitRunning(done)


    /** Logs in and shows the IM tab of /app/main; gives its conversation rows once they are listed. */
    fun imTab(phone: String): Pair<MainActivity, ConversationAdapter> {
        // Both SPUtils keep their SharedPreferences per name from the first Application that asked;
        // each test has its own Application, whose preferences the app's screens must share.
        for (spUtils in listOf(com.blankj.utilcode.util.SPUtils::class.java, com.luck.picture.lib.tools.SPUtils::class.java)) {
            (spUtils.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        }
        // Returns once logged in on the main screen; the cast fails if another screen came up.
        val main = AppDriver.logInToMain(phone) as MainActivity
        val bar = main.findViewById<LinearLayout>(com.gf.main.R.id.main_tab_bar)
        // The tab bar's children are all taken as Buttons, and the one titled "消息" is picked;
        // first throws if there is none.
        val tab = (0 until bar.childCount).map { bar.getChildAt(it) as Button }.first { it.text == "消息" }
        tab.performClick()
        val list = main.findViewById<RecyclerView>(R.id.conversation_list)
        // Returns only once at least one conversation is listed; a null adapter counts as none.
        assertTrue(waitFor { (list.adapter?.itemCount ?: 0) > 0 })
        return main to list.adapter as ConversationAdapter
    }

    /**
     * first throws NoSuchElementException when no conversation has that title.
     */
    fun row(adapter: ConversationAdapter, title: String): ConversationInfo = adapter.data.first { it.title == title }

    /**
     * The live dataSource of the chat's message adapter, so later reads see new messages.
     */
    fun messages(chat: ChatActivity): List<MessageInfo> = (chat.mBinding.imChatLayout.messageLayout.adapter as IMMessageListAdapter).dataSource

    /**
     * Each message's extra as text, with media kinds showing their bracketed labels.
     */
    fun texts(chat: ChatActivity) = messages(chat).map { it.extra.toString() }

    /** A colleague's profile (as the organisation tab opens it), then its "发消息": the chat. */
    fun chatFromProfile(userId: String, name: String): ChatActivity {
        val profile = launch(Intent(app, UserInfoNewActivity::class.java).putExtra("user_id", userId))
        // Waits for the profile to load the colleague's name before its send button is tapped.
        assertTrue(waitFor { profile.findViewById<TextView>(com.mirinex.user.R.id.user_name_tv).text.toString() == name })
        click(profile.findViewById(com.mirinex.user.R.id.user_send_msg))
        val chat = nextScreen(true)!!
        // Checks the started screen is a chat before launching it.
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        return launch(chat) as ChatActivity
    }

    /** A chat opened through the IM provider, as the other modules open one (type 1 one-to-one, 2 group). */
    fun chatFromProvider(id: String, name: String, type: Int): ChatActivity {
        // The chat is opened through the IM provider found with ARouter, with type 1 for one to
        // one and 2 for a group.
        ARouter.getInstance().navigation(IImProvider::class.java).openImChat(app, id, name, type)
        return launch(nextScreen(true)!!) as ChatActivity
    }

    fun input(chat: ChatActivity) = chat.findViewById<EditText>(R.id.chat_message_input)

    fun send(chat: ChatActivity, text: String) {
        val before = messages(chat).size
        input(chat).setText(text)
        click(chat.findViewById(R.id.send_btn))
        // The wait passes once one message was added and has left MSG_STATUS_SENDING, so a failed
        // send also ends it; callers check the status themselves.
        assertTrue(waitFor { messages(chat).size == before + 1 && messages(chat).last().status != MessageInfo.MSG_STATUS_SENDING })
    }

    /** The laid-out row of the message at index. */
    fun rowView(chat: ChatActivity, index: Int): View {
        val root = chat.window.decorView
        // First pass at 480x2400 gives the list its size, which scrollToPosition needs to know
        // which rows to bind.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 2400)
        val list = chat.mBinding.imChatLayout.messageLayout
        list.scrollToPosition(index)
        // Second pass brings the scrolled-to row into a view holder; without it
        // findViewHolderForAdapterPosition can return null and the not-null assertion fails.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 2400)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** Long-presses the message's bubble; gives the names of the menu's actions. */
    fun longPress(chat: ChatActivity, index: Int): List<TextView> {
        // The long press goes to the message bubble, which shows the action menu as a popup
        // window.
        rowView(chat, index).findViewById<View>(R.id.msg_content_fl).performLongClick()
        // The popup taken is the latest one the application showed, so it must be the menu this
        // press opened.
        val menu = shadowOf(app).latestPopupWindow.contentView as ViewGroup
        // Each menu child carries its label in action_txt; the TextViews are returned so a caller
        // can pick one and click it.
        return (0 until menu.childCount).map { menu.getChildAt(it).findViewById<TextView>(R.id.action_txt) }
    }

    /**
     * The click goes to the label's grandparent, the menu entry, rather than to the text itself.
     */
    fun action(actions: List<TextView>, name: String) = actions.first { it.text == name }.let { (it.parent.parent as View).performClick() }

    /** Taps an entry of the chat's "more" panel. */
    fun more(chat: ChatActivity, position: Int) {
        // The more button opens the panel before its list is read.
        chat.findViewById<View>(R.id.more_btn).performClick()
        val panel = chat.findViewById<RecyclerView>(R.id.fragment_input_more_view)
        val adapter = panel.adapter as BaseQuickAdapter<*, *>
        // The item click listener is called directly for the position; the tests use 0 for the
        // album, 2 for video and 3 for files.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, panel, position)
    }

    /** The rows of a BaseQuickAdapter list. */
    fun rows(list: RecyclerView): List<Any?> = (list.adapter as BaseQuickAdapter<*, *>).data

    /** The screen the activity started for a result, built and shown. */
    fun nextForResult(caller: Activity): Pair<Intent, Activity> {
        var started: Intent? = null
        // Polls the caller's started-for-result queue until a start appears.
        assertTrue(waitFor { started = shadowOf(caller).nextStartedActivityForResult?.intent; started != null })
        // The same start is also queued as the application's next started activity, so it is
        // cleared here and a later nextScreen does not return it again.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities() // its start, queued for nextScreen too, is taken
        return started!! to launch(started!!)
    }

    /** Hands what the screen set as its result back to the one that started it. */
    fun returnResult(caller: Activity, request: Intent, screen: Activity) =
        shadowOf(caller).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

    /** In the organisation's colleague picker the caller opened: finds each colleague by name, ticks them, confirms. */
    fun pickColleagues(caller: Activity, vararg names: String) {
        val (request, picker) = nextForResult(caller)
        // Fails early if the caller opened any screen but the organisation's user picker.
        assertEquals("com.mirinex.organization.activity.UserSelectActivity", request.component!!.className)
        val search = picker.findViewById<RecyclerView>(com.mirinex.organization.R.id.searchRecyclerView)
        val edit = picker.findViewById<EditText>(com.mirinex.organization.R.id.userSearchEdit)
        for (name in names) {
            edit.setText(name)
            // Each name must narrow the search to exactly one colleague of that name before it is
            // ticked; a name shared by two never passes.
            assertTrue(waitFor { rows(search).size == 1 && (rows(search)[0] as UserBean).name == name })
            val adapter = search.adapter as BaseQuickAdapter<*, *>
            // Ticks that single row by calling the adapter's item click listener for position 0.
            adapter.getOnItemClickListener()!!.onItemClick(adapter, search, 0)
        }
        picker.findViewById<View>(com.mirinex.organization.R.id.organization_completed_btn).performClick()
        // Confirming finishes the picker; its result is only read once it is finishing.
        assertTrue(waitFor { picker.isFinishing })
        returnResult(caller, request, picker)
    }

    /** Confirms the app's CommonDialog on screen. */
    fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(com.gf.base.R.id.confirmButton).performClick()

    /** The group chat's settings screen (its title bar's right button). */
    fun groupSettings(chat: ChatActivity): Pair<Intent, GroupSettingActivity> {
        click(chat.findViewById(R.id.right_img))
        // The settings screen is started for a result, so the request is returned with it for a
        // later returnResult.
        val (request, settings) = nextForResult(chat)
        return request to settings as GroupSettingActivity
    }

    /** Back on a screen another one covered: it pauses and resumes. */
    fun resume(activity: Activity) {
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        // Pause then resume, with no stop between, so the screen refreshes as it does on coming
        // back.
        instrumentation.callActivityOnPause(activity)
        instrumentation.callActivityOnResume(activity)
    }

    /** Measures and lays the screen out at 480x1600 (lists and pagers make their rows and pages then). */
    fun layOut(activity: Activity) {
        val root = activity.window.decorView
        // Same 480 width as rowView but 1600 tall, which sets how many list rows get view holders.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 1600)
    }

    /** Types into the global search; once it answers, the names of the groups and colleagues its overview lists. */
    fun search(search: ImSearchActivity, text: String): Pair<List<String>, List<String>> {
        // The result pages come to be once the first answer shows them; pressing search again fills them.
        val edit = search.findViewById<EditText>(R.id.search_edt)
        edit.setText(text)
        // Waits for the result area to show after typing, before laying it out.
        assertTrue(waitFor { search.findViewById<View>(R.id.content_root).visibility == View.VISIBLE })
        // The layout makes the result pages, so the fragment lookup below finds SearchAllFragment.
        layOut(search)
        val all = search.supportFragmentManager.fragments.first { it is SearchAllFragment }.requireView()
        // Searching again now fills the pages that were just made.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A filled group hint marks that the answer has arrived; both lists are then read at once.
        assertTrue(waitFor { all.findViewById<TextView>(R.id.group_hint).text.isNotEmpty() })
        return rows(all.findViewById(R.id.conversation_rv)).map { (it as SearchGroupModel).groupName } to
            rows(all.findViewById(R.id.user_rv)).map { (it as UserModel).name }
    }

    // --- rec (records, search, viewers) ---
    /** Taps a row of a BaseQuickAdapter list a second after the last tap, as the app's single-click guard wants. */
    fun clickRow(list: RecyclerView, position: Int) {
        // Sleeps in real time, not on the looper clock, and each call adds over a second to the
        // test.
        Thread.sleep(1050)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // Calls the adapter's item click listener directly for the position, with no view holder
        // needed.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, position)
    }
}
