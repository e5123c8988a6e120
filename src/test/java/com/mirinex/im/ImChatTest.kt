/*
 * Drives the IM tab and the chat screen under Robolectric: a login through imTab, a chat opened
 * from a profile or through the IM provider, then checks on the message list, the row views,
 * toasts and the conversation list. Every test first runs setUp, which reads AppDriver.backend and
 * pauses the Choreographer. Results that arrive later are checked inside waitFor, which takes a
 * condition and returns a Boolean. A plain assertEquals is used only where the step before it has
 * already settled the state. Messages are addressed by their index in the chat's list, so the
 * expected indexes depend on how much history the chat holds when it opens.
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
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gf.ad.AppDriver
import com.gf.ad.AppDriver.click
import com.mirinex.im.ImScreens.action
import com.mirinex.im.ImScreens.chatFromProfile
import com.mirinex.im.ImScreens.chatFromProvider
import com.mirinex.im.ImScreens.imTab
import com.mirinex.im.ImScreens.waitFor
import com.mirinex.im.ImScreens.input
import com.mirinex.im.ImScreens.longPress
import com.mirinex.im.ImScreens.messages
import com.mirinex.im.ImScreens.more
import com.mirinex.im.ImScreens.row
import com.mirinex.im.ImScreens.rowView
import com.mirinex.im.ImScreens.send
import com.mirinex.im.ImScreens.texts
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The IM tab and the chat, through the screens, ARouter and the IM and backend stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ImChatTest {
    /**
     * A getter, not a stored value, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The value is thrown away; the read is kept for its effect and is done before any screen
        // is launched.
        AppDriver.backend
        ShadowChoreographer.setPaused(true) // the home tab's endless tree animations would otherwise run the clock on and on
    }

    // ---- jobs ----

    @Test
    fun textImageAndFileSentToAColleagueAreInTheColleaguesChatUnread() {
        // The result is not needed here; the call logs in and shows the IM tab that the chat is
        // opened from.
        imTab("13800000001")
        val chat = chatFromProfile("10005", "钱七")
        // The chat opens with one message already in it, so the text, image and file sent below
        // sit at indexes 1, 2 and 3.
        assertTrue(waitFor { texts(chat) == listOf("周报模板发你了，记得看一下") })
        send(chat, "你好，钱七")

        // more(chat, n) taps the nth entry of the more panel. The selector that opens is a library
        // screen, so it is identified by its class name as a string.
        more(chat, 0) // 相册
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", nextScreen(true)!!.component!!.className)
        // Picking an image makes it the third message (index 2), which is why the wait is for a
        // list of size 3.
        AppDriver.pickImage()
        assertTrue(waitFor { messages(chat).size == 3 && messages(chat)[2].status == MessageInfo.MSG_STATUS_SEND_SUCCESS })

        // The file is written with known text so that the copy the colleague downloads can be
        // compared with it at the end.
        val doc = File(app.cacheDir, "周报.docx").apply { writeText("本周完成了消息模块") }
        more(chat, 3) // 文件
        // The file entry starts an activity for result; the shadow keeps that request so the test
        // can answer it as the system picker would.
        val pick = shadowOf(chat).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(doc)))
        assertTrue(waitFor { messages(chat).size == 4 && messages(chat)[3].status == MessageInfo.MSG_STATUS_SEND_SUCCESS })
        // subList(2, 4) takes only the image and file rows, whose texts are the list labels rather
        // than their contents.
        assertEquals(listOf("[图片]", "[文件]"), texts(chat).subList(2, 4))
        // The file row shows the file's own name, taken from the Uri that was returned.
        assertEquals("周报.docx", rowView(chat, 3).findViewById<TextView>(R.id.message_file_name).text.toString())
        // Row 1 is the text sent to the colleague, still marked unread because the colleague has
        // not opened the chat yet.
        assertEquals("未读", rowView(chat, 1).findViewById<TextView>(R.id.is_read_tv).text.toString())

        // 钱七 logs in: 张三's conversation is first, with the three new messages unread.
        val (_, adapter) = imTab("13800000005")
        val zhang = adapter.data.first()
        assertEquals("张三", zhang.title)
        // Three unread: the text, the image and the file. The opening message does not count,
        // because the colleague sent it.
        assertEquals(3, zhang.unRead)
        assertEquals("[文件]", zhang.lastMessage.extra)
        // The IM provider is fetched through ARouter, and the last argument is the same 1 that
        // chatFromProvider gets for one-to-one chats (groups pass 2).
        ARouter.getInstance().navigation(IImProvider::class.java).openImChat(app, zhang.id, zhang.title, 1)
        // nextScreen gives back the intent the provider started, and launch turns that intent into
        // a running ChatActivity.
        val theirs = launch(nextScreen(true)!!) as ChatActivity
        assertTrue(waitFor { texts(theirs) == listOf("周报模板发你了，记得看一下", "你好，钱七", "[图片]", "[文件]") })
        // Seen from this side, the first message is the reader's own and the three sent in this
        // test are not.
        assertEquals(listOf(true, false, false, false), messages(theirs).map { it.isSelf })
        // The same adapter from the second login drops the unread count to 0 once the chat has
        // been opened.
        assertTrue(waitFor { row(adapter, "张三").unRead == 0 })
        // The received file downloads on a tap and is the same file.
        rowView(theirs, 3).findViewById<View>(R.id.msg_content_fl).performClick()
        // takeIf checks that the file exists before readText, which would throw on a file that is
        // missing, so the wait keeps polling until the download is there.
        assertTrue(waitFor { File(messages(theirs)[3].dataPath).takeIf { it.exists() }?.readText() == "本周完成了消息模块" })
    }

    @Test
    fun aBlankMessageCannotBeSent() {
        imTab("13800000001")
        val chat = chatFromProvider("10003", "王五", 1)
        // The count is taken after the chat opens, so the check below does not depend on how much
        // history was loaded.
        val before = messages(chat).size
        // Whitespace only: the send button stays hidden and the more button stays visible, so
        // there is nothing to tap.
        input(chat).setText("   ")
        assertEquals(View.GONE, chat.findViewById<View>(R.id.send_btn).visibility)
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.more_btn).visibility)
        // Text with surrounding spaces shows the send button, and the message that is sent is
        // trimmed to "好".
        input(chat).setText(" 好 ")
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.send_btn).visibility)
        click(chat.findViewById(R.id.send_btn))
        assertTrue(waitFor { messages(chat).size == before + 1 && texts(chat).last() == "好" })
    }

    @Test
    fun ownMessagesCanBeRecalledOnlyWithinTwoMinutesAndRecalledOnesShowSo() {
        imTab("13800000001")
        val chat = chatFromProvider("10002", "李四", 1)
        // The chat holds two messages of history before anything is sent.
        assertTrue(waitFor { messages(chat).size == 2 })
        // "好的，准时参加" was sent months ago: no recall.
        assertEquals(listOf("复制", "删除", "多选", "转发"), longPress(chat, 1).map { it.text.toString() })

        send(chat, "这条发错了")
        // Index 2 is the message just sent, which is still inside the recall window, so its menu
        // includes recall.
        val actions = longPress(chat, 2)
        assertEquals(listOf("复制", "删除", "撤回", "多选", "转发"), actions.map { it.text.toString() })
        // action taps the entry with the given label in the menu list that longPress returned.
        action(actions, "撤回")
        assertTrue(waitFor { messages(chat)[2].status == MessageInfo.MSG_STATUS_REVOKE })
        // The recalled row swaps its content for the revoke notice.
        assertEquals("你撤回了一条消息", rowView(chat, 2).findViewById<TextView>(R.id.revoke_txt).text.toString())
    }

    @Test
    fun aMessageToAUserWhoIsNotFoundFailsAndCanBeResent() {
        imTab("13800000001")
        // User 99999 is one the IM server does not know, so every send to this chat fails.
        val chat = chatFromProvider("99999", "外部联系人", 1)
        send(chat, "在吗")
        // Checked without waitFor, so the failure is expected to be settled by the time send
        // returns.
        assertEquals(MessageInfo.MSG_STATUS_SEND_FAIL, messages(chat)[0].status)
        // The toast shows the server's error description after a fixed prefix.
        assertEquals("发送失败：the receiver is not an IM user", toast())
        // The status icon on the row is what marks the failed message in the list.
        assertEquals(View.VISIBLE, rowView(chat, 0).findViewById<View>(R.id.message_status_iv).visibility)
        val actions = longPress(chat, 0)
        assertTrue(actions.any { it.text == "重发" })
        action(actions, "重发")
        // A resend reuses the same message, so the list stays at one entry, and that entry fails
        // again.
        assertTrue(waitFor { messages(chat).size == 1 && messages(chat)[0].status == MessageInfo.MSG_STATUS_SEND_FAIL })
    }

    @Test
    fun longPressCopiesAndDeletesAndMultiSelectDeletesSeveral() {
        imTab("13800000001")
        val chat = chatFromProvider("10004", "赵六", 1)
        send(chat, "一")
        send(chat, "二")
        send(chat, "三")
        action(longPress(chat, 0), "复制")
        // The non-null assertion makes the test fail at once if copying set no clip.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("一", clip.getItemAt(0).text.toString())
        // Only the long-pressed message goes, and the other two keep their order.
        action(longPress(chat, 0), "删除")
        assertTrue(waitFor { texts(chat) == listOf("二", "三") })

        // Entering multi-select starts with the long-pressed row ticked and shows the top-right
        // text and the bottom bar.
        action(longPress(chat, 0), "多选")
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.title_right_tv).visibility)
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.forward_layout).visibility)
        // Ticking row 1 as well means the delete removes both remaining messages.
        rowView(chat, 1).findViewById<View>(R.id.select_checkbox).performClick()
        chat.findViewById<View>(R.id.delete_button).performClick()
        assertTrue(waitFor { texts(chat).isEmpty() })
        // Leaving multi-select after the delete hides the bottom bar and brings back the settings
        // icon.
        assertEquals(View.GONE, chat.findViewById<View>(R.id.forward_layout).visibility)
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.right_img).visibility)

        // Deleted for good: the chat opened again has them no more.
        val again = chatFromProvider("10004", "赵六", 1)
        assertEquals(emptyList<String>(), texts(again))
    }

    @Test
    fun aGroupMessageMentionsTheMemberPickedAfterTheAt() {
        imTab("13800000001")
        val chat = chatFromProvider("GROUP_1700000000000", "研发中心工作群", 2)
        assertTrue(waitFor { texts(chat) == listOf("本周五发版，请大家提前自测") })
        // The group's type label is read from the chat's title area.
        assertEquals("内部", chat.findViewById<TextView>(R.id.conversation_type).text.toString())
        // Typing "@" on its own opens the member picker for a result.
        input(chat).setText("@")
        val picker = shadowOf(chat).nextStartedActivityForResult.intent
        assertEquals(StartGroupMemberSelectActivity::class.java.name, picker.component!!.className)
        // Result code 3 is the one the picker itself finishes with (see ImGroupTest). The extras
        // carry trailing spaces, which the chat drops: the input shows "@李四" and the ID is stored
        // as "10002".
        shadowOf(chat).receiveResult(picker, 3, Intent().putExtra("user_namecard_select", "李四 ").putExtra("user_id_select", "10002 "))
        assertEquals("@李四", input(chat).text.toString().trim())
        click(chat.findViewById(R.id.send_btn))
        assertTrue(waitFor { messages(chat).size == 2 && messages(chat)[1].status == MessageInfo.MSG_STATUS_SEND_SUCCESS })
        // The mention travels as the trimmed user ID in the message's @ list.
        assertEquals(listOf("10002"), messages(chat)[1].timMessage.groupAtUserList)
    }

    @Test
    fun voiceAndVideoMessagesAreSentFromTheInputBar() {
        imTab("13800000001")
        // The permission is granted before the chat opens so that holding the button records
        // instead of asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val chat = chatFromProvider("10003", "王五", 1)
        // Idling lets the history load, so before counts all of it.
        shadowOf(Looper.getMainLooper()).idle()
        val before = messages(chat).size
        chat.findViewById<View>(R.id.voice_input_switch).performClick()
        val hold = chat.findViewById<Button>(R.id.chat_voice_input)
        assertEquals(View.VISIBLE, hold.visibility)
        // The press goes down, then three seconds pass on the looper, then the press is lifted;
        // that span becomes the recorded length.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertTrue(waitFor { messages(chat).size == before + 1 && messages(chat).last().status == MessageInfo.MSG_STATUS_SEND_SUCCESS })
        assertEquals(MessageInfo.MSG_TYPE_AUDIO, messages(chat).last().msgType)
        // The three seconds held become a duration of 3 in the sound element.
        assertEquals(3, messages(chat).last().timMessage.soundElem.duration)

        // Tapping the switch again goes back to text input, where the more panel can be reached.
        chat.findViewById<View>(R.id.voice_input_switch).performClick()
        more(chat, 2) // 视频
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", nextScreen(true)!!.component!!.className)
        // 64 arbitrary bytes are enough content for the file to exist and be sent.
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply {
            path = video.path; realPath = video.path; mimeType = "video/mp4"; duration = 5000; width = 16; height = 9
        }))
        assertTrue(waitFor { messages(chat).size == before + 2 && messages(chat).last().status == MessageInfo.MSG_STATUS_SEND_SUCCESS })
        assertEquals("[视频]", messages(chat).last().extra)
        assertEquals(5, messages(chat).last().timMessage.videoElem.duration)
    }

    @Test
    fun chatSettingsPinTheConversationAndOpenRecordsAndReport() {
        val (_, adapter) = imTab("13800000001")
        val chat = chatFromProvider("10002", "李四", 1)
        // The top-right icon opens the chat settings.
        click(chat.findViewById(R.id.right_img))
        val settingsIntent = nextScreen(true)!!
        assertEquals(UserChatSettingActivity::class.java.name, settingsIntent.component!!.className)
        val settings = launch(settingsIntent)
        assertEquals("李四", settings.findViewById<TextView>(R.id.setting_group_name_tv).text.toString())
        // The switch pins the conversation.
        settings.findViewById<View>(R.id.switch_button).performClick()
        assertTrue(waitFor { ConversationManagerKit.getInstance().isTopConversation("10002") })
        // A pinned conversation moves to the top of the IM tab's list.
        assertTrue(waitFor { adapter.data.first().title == "李四" })

        click(settings.findViewById(R.id.chat_record_layout))
        assertEquals(ChatRecordMainActivity::class.java.name, nextScreen(true)!!.component!!.className)
        click(settings.findViewById(R.id.chat_report_layout))
        // The report screen lives in another module, so it is matched by its class name as a
        // string.
        assertEquals("com.mirinex.user.activity.FeedbackActivity", nextScreen(true)!!.component!!.className)
        // Back finishes the settings screen with no further prompt.
        settings.onBackPressed()
        assertTrue(settings.isFinishing)
    }
}
