/*
 * Exercises a chat's records screen, the IM global search and an offline push's relaunch, driving
 * the app's own screens throughout. recordsOfAChatWithEachKind enters the IM tab and sends one
 * message of each kind through sent, which waits until the server has accepted each one. It then
 * walks from the chat settings to ChatRecordMainActivity and keeps that screen's controller in
 * recordsScreen. Tests read the records' tabs by index from fragmentList: 0 is all, 1 videos, 2
 * pictures and 3 documents. They click rows and check the started viewer Intents. leaveTheRecords
 * destroys the records screen after each test, because its paging and messages live in app-wide
 * singletons.
 */
package com.mirinex.im

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calrino.preview.ui.FileActivity
import com.gf.ad.AppDriver
import com.gf.ad.AppDriver.click
import com.gf.ad.AppDriver.launch
import com.gf.ad.AppDriver.nextScreen
import com.gf.main.MainActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.mirinex.im.ImScreens.chatFromProvider
import com.mirinex.im.ImScreens.clickRow
import com.mirinex.im.ImScreens.imTab
import com.mirinex.im.ImScreens.input
import com.mirinex.im.ImScreens.layOut
import com.mirinex.im.ImScreens.messages
import com.mirinex.im.ImScreens.more
import com.mirinex.im.ImScreens.nextForResult
import com.mirinex.im.ImScreens.returnResult
import com.mirinex.im.ImScreens.rows
import com.mirinex.im.ImScreens.search
import com.mirinex.im.ImScreens.waitFor
import com.mirinex.im.adapter.PhotoViewAdapter
import com.mirinex.im.manager.IMManager
import com.mirinex.im.message.adapter.IMMessageListAdapter
import com.mirinex.im.models.SearchGroupModel
import com.mirinex.im.models.UserModel
import com.mirinex.im.ui.ChatActivity
import com.mirinex.im.ui.IMPhotoViewActivityNew
import com.mirinex.im.ui.SplashActivity
import com.mirinex.im.ui.record.ChatRecordMainActivity
import com.mirinex.im.ui.search.ImSearchActivity
import com.mirinex.im.ui.search.SearchAllFragment
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/**
 * A chat's records (all, videos, pictures, documents, with their searches) and the viewers they open, the global
 * search, and an offline push's relaunch through the IM splash.
 */
@RunWith(RobolectricTestRunner::class)
class ImRecordTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The records screen of the test, left at its end as a person leaves it (its paging and messages are the app's singletons'). */
    private var recordsScreen: ActivityController<ChatRecordMainActivity>? = null

    @Before
    fun setUp() {
        // Only read, never used: the access makes the backend exist before any screen asks it for
        // data.
        AppDriver.backend
        ShadowChoreographer.setPaused(true) // the home tab's endless tree animations would otherwise run the clock on and on
    }

    @After
    fun leaveTheRecords() {
        // Null-safe because tests that never open the records leave the field null. It steps
        // through pause, stop and destroy in the order a leaving user would cause.
        recordsScreen?.pause()?.stop()?.destroy()
    }

    /** Does [action] in the chat; gives the message of [type] it sent once the IM server took it. */
    private fun sent(chat: ChatActivity, type: Int, action: () -> Unit): MessageInfo {
        // The ids taken before the action let the wait tell a new message from older ones of the
        // same type. The wait passes only when the last message is new, of the wanted type, and
        // marked as sent successfully.
        val before = messages(chat).map { it.id }
        action()
        assertTrue(waitFor { messages(chat).lastOrNull()?.let { it.id !in before && it.msgType == type && it.status == MessageInfo.MSG_STATUS_SEND_SUCCESS } == true })
        // The last message is the one the wait just proved new.
        return messages(chat).last()
    }

    /** A text, a picture, a video and a document to a colleague, then the chat's records from its settings. */
    private fun recordsOfAChatWithEachKind(id: String, name: String): Pair<List<MessageInfo>, ChatRecordMainActivity> {
        // Each kind goes through the chat's own controls: the send button for text, and entries of
        // the more panel, by index, for picture, video and file.
        imTab("13800000001")
        val chat = chatFromProvider(id, name, 1)
        val text = sent(chat, MessageInfo.MSG_TYPE_TEXT) { input(chat).setText("会议纪要已经发到群里"); click(chat.findViewById(R.id.send_btn)) }
        val picture = sent(chat, MessageInfo.MSG_TYPE_IMAGE) {
            more(chat, 0) // 相册
            // nextScreen(true) consumes the picker's start, and the pick itself is delivered
            // through AppDriver.pickImage rather than through the picker's UI.
            nextScreen(true)
            AppDriver.pickImage()
        }
        val video = sent(chat, MessageInfo.MSG_TYPE_VIDEO) {
            more(chat, 2) // 视频
            nextScreen(true)
            // 64 bytes counting 0 to 63, compared byte for byte later with the file the video
            // player plays.
            val file = File(app.cacheDir, "演示.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
            // The video picker's result goes straight to its static listener, as a 4000 ms clip
            // sized 16 by 9.
            PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply {
                path = file.path; realPath = file.path; mimeType = "video/mp4"; duration = 4000; width = 16; height = 9
            }))
        }
        val document = sent(chat, MessageInfo.MSG_TYPE_FILE) {
            val doc = File(app.cacheDir, "方案.docx").apply { writeText("第一版方案") }
            more(chat, 3) // 文件
            // The document picker is started for a result, and answering it with the file's Uri
            // makes the chat send that file.
            val pick = shadowOf(chat).nextStartedActivityForResult.intent
            shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(doc)))
        }

        // right_img opens the chat settings, and its chat_record_layout starts the records screen.
        click(chat.findViewById(R.id.right_img))
        val settings = launch(nextScreen(true)!!)
        click(settings.findViewById(R.id.chat_record_layout))
        // Built here rather than through launch, so the controller can be kept for
        // leaveTheRecords.
        recordsScreen = Robolectric.buildActivity(ChatRecordMainActivity::class.java, nextScreen(true)!!).setup()
        val records = recordsScreen!!.get()
        // layOut measures the screen so that the tabs' lists create their row views.
        layOut(records)
        // The messages are returned in send order: text, picture, video, document.
        return listOf(text, picture, video, document) to records
    }

    /**
     * tab indexes fragmentList. The video, picture and document tabs share the id
     * record_video_view, so only the index tells them apart.
     */
    private fun list(records: ChatRecordMainActivity, tab: Int, id: Int) = records.fragmentList[tab].requireView().findViewById<RecyclerView>(id)

    /**
     * Every row in these lists is expected to be a MessageInfo, and the cast fails on any other
     * row type.
     */
    private fun ids(list: RecyclerView) = rows(list).map { (it as MessageInfo).id }

    @Test
    fun eachTabOfTheRecordsShowsItsKindAndOpensItInItsViewer() {
        val (sent, records) = recordsOfAChatWithEachKind("10003", "王五")
        val (text, picture, video, document) = sent
        val sentIds = sent.map { it.id }
        val all = ((list(records, 0, R.id.record_view) as MessageLayout).adapter as IMMessageListAdapter).dataSource
        // The all tab loads asynchronously, so the test waits until it holds every sent id.
        assertTrue(waitFor { all.map { it.id }.containsAll(sentIds) })
        // In the all tab, extra is the text itself for a text message and a bracketed label for
        // the other kinds, listed here in send order.
        assertEquals(listOf("会议纪要已经发到群里", "[图片]", "[视频]", "[文件]"), all.filter { it.id in sentIds }.map { it.extra.toString() })
        val videos = list(records, 1, R.id.record_video_view)
        val pictures = list(records, 2, R.id.record_video_view)
        val documents = list(records, 3, R.id.record_video_view)
        for ((tab, type) in listOf(videos to MessageInfo.MSG_TYPE_VIDEO, pictures to MessageInfo.MSG_TYPE_IMAGE, documents to MessageInfo.MSG_TYPE_FILE)) {
            // Each media tab must hold exactly the all tab's messages of its type; order is
            // ignored.
            assertEquals(all.filter { it.msgType == type }.map { it.id }.toSet(), ids(tab).toSet())
        }
        assertTrue(text.id !in ids(videos) + ids(pictures) + ids(documents))

        // A picture opens in the viewer, on its own page.
        layOut(records)
        // Clicks the row at the picture's position within that tab's list.
        pictures.findViewHolderForAdapterPosition(ids(pictures).indexOf(picture.id))!!.itemView.performClick()
        val viewer = Robolectric.buildActivity(IMPhotoViewActivityNew::class.java, nextScreen(true)!!).setup()
        val pager = viewer.get().findViewById<ViewPager2>(R.id.viewPager)
        // The viewer's pager must open on the clicked picture, not simply on the first one.
        assertEquals(picture.id, (pager.adapter as PhotoViewAdapter).data[pager.currentItem].id)
        viewer.pause().stop().destroy() // left before it is drawn: the host's legacy graphics decode no picture file

        // A video plays from the IM server's copy (a 4 s clip to the host's media player).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(4000, 0) }
        clickRow(videos, ids(videos).indexOf(video.id))
        val player = launch(nextScreen(true)!!).findViewById<StandardGSYVideoPlayer>(R.id.player)
        assertTrue(waitFor { player.isInPlayingState })
        // playUrl is a local file path here, and its bytes must equal the 64 bytes that were sent.
        assertTrue(File(player.playUrl).readBytes().contentEquals(ByteArray(64) { it.toByte() }))

        // A document downloads, then opens in the file preview.
        clickRow(documents, ids(documents).indexOf(document.id))
        val preview = nextScreen(true)!!
        assertEquals(FileActivity::class.java.name, preview.component!!.className)
        // filePath points to the downloaded copy, whose text must equal what was written before
        // sending.
        assertEquals("第一版方案", File(preview.getStringExtra("filePath")!!).readText())
    }

    @Test
    fun theRecordsSearchFindsATextAndADocumentAndNothingForAWordNotSaid() {
        val (sent, records) = recordsOfAChatWithEachKind("10004", "赵六")
        val all = records.fragmentList[0].requireView()
        // Searching waits until the all tab holds every sent message.
        assertTrue(waitFor { ((all.findViewById<View>(R.id.record_view) as MessageLayout).adapter as IMMessageListAdapter).dataSource.map { it.id }.containsAll(sent.map { it.id }) })

        click(all.findViewById(R.id.search_layout))
        // nextForResult gives both the request and the started search screen, so the result can
        // later be handed back through returnResult.
        val (request, search) = nextForResult(records.fragmentList[0].requireActivity())
        val edit = search.findViewById<EditText>(R.id.search_edit)
        val found = search.findViewById<RecyclerView>(R.id.search_record_view)
        // Each search lists only its own matches, the box not emptied between them.
        for ((term, matches) in listOf("纪要" to listOf(sent[0].id), "没说过的话" to emptyList(), "纪要" to listOf(sent[0].id))) {
            // Setting the text does not search by itself; the editor's search action runs the
            // search.
            edit.setText(term)
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            assertEquals(matches, ids(found))
        }
        // Clicking the single match finishes the search with that message's id as the result.
        clickRow(found, 0)
        assertTrue(search.isFinishing)
        assertEquals(sent[0].id, shadowOf(search).resultIntent.getStringExtra("msg_id"))
        // Hands the result back to the records screen, as the system does when the search screen
        // returns.
        returnResult(records, request, search)

        // The document tab opens its own search screen, started without waiting for a result.
        click(records.fragmentList[3].requireView().findViewById(R.id.file_search_tv))
        val docs = launch(nextScreen(true)!!)
        val docEdit = docs.findViewById<EditText>(R.id.search_edit)
        // A document term must find only the document, and the unsaid phrase must empty the list.
        for ((term, matches) in listOf("方案" to listOf(sent[3].id), "没说过的话" to emptyList())) {
            docEdit.setText(term)
            docEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            assertEquals(matches, ids(docs.findViewById(R.id.search_record_view)))
        }
    }

    @Test
    fun theGlobalSearchFindsNothingForAStrangerThenAColleagueAndGroupsAndOpensOne() {
        // imTab gives the main screen first, and its search bar opens the global search.
        val (main, _) = imTab("13800000001")
        click(main.findViewById(R.id.fragment_search_lay))
        val opened = nextScreen(true)!!
        val controller = Robolectric.buildActivity(ImSearchActivity::class.java, opened).setup()
        var screen = controller.get()
        // A name nobody has gives two empty lists, and both "see more" hints then count zero.
        assertEquals(emptyList<String>() to emptyList<String>(), search(screen, "查无此人"))
        var all = screen.supportFragmentManager.fragments.first { it is SearchAllFragment }.requireView()
        assertEquals("查看更多相关群组(0)" to "查看更多相关联系人(0)",
            all.findViewById<TextView>(R.id.group_hint).text.toString() to all.findViewById<TextView>(R.id.user_hint).text.toString())

        val edit = screen.findViewById<EditText>(R.id.search_edt)
        // Typing alone starts this search, with no editor action. The one-character term must find
        // exactly one contact and no conversation.
        edit.setText("李")
        assertTrue(waitFor { rows(all.findViewById(R.id.user_rv)).map { (it as UserModel).name } == listOf("李四") })
        assertEquals(0, rows(all.findViewById(R.id.conversation_rv)).size)
        // The term is set before the screen is saved, so the restored pages must carry it into
        // their own search.
        edit.setText("球群")
        // The system restores the screen (after its process was ended): its restored pages search and open as before.
        val state = Bundle()
        // Saves state and destroys the screen the way the system does. setup(state) then recreates
        // it from the same Intent and the saved Bundle.
        controller.pause().stop().saveInstanceState(state).destroy()
        screen = Robolectric.buildActivity(ImSearchActivity::class.java, opened).setup(state).get()
        // The fragment is looked up again, because the old views belong to the destroyed screen.
        all = screen.supportFragmentManager.fragments.first { it is SearchAllFragment }.requireView()
        val groups = all.findViewById<RecyclerView>(R.id.conversation_rv)
        assertTrue(waitFor { rows(groups).map { (it as SearchGroupModel).groupName } == listOf("篮球群", "羽毛球群") })
        // A group row opens its chat.
        clickRow(groups, 0)
        val chat = nextScreen(true)!!
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // A group chat's conversation id is the group id with the group_ prefix.
        assertEquals("group_GROUP_1700000000003", chat.getStringExtra("conversation_id"))
        // Opening a chat from the search results closes the search screen.
        assertTrue(screen.isFinishing)
    }

    /** A push tapped while IM is logged out: the chat hands it to the IM splash, which logs in and opens the sender's chat, draft kept. */
    @Test
    fun anOfflinePushRelaunchOpensTheSendersChatThroughTheSplash() {
        imTab("13800000001")
        val before = chatFromProvider("10002", "李四", 1)
        // The draft is typed before going back. Logging out of IM afterwards makes the next chat
        // start go through the splash.
        input(before).setText("晚点再聊")
        before.onBackPressed()
        IMManager.instance.logout(null)

        // The offline push payload: sender 10002 with chatType 1 names the one-to-one chat to
        // open.
        val ext = """{"entity":{"chatType":1,"action":1,"sender":"10002","nickname":"","content":"在吗"}}"""
        // Only created, not resumed: with IM logged out, the chat hands over to the splash during
        // create.
        Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java).putExtra("ext", ext)).create()
        val splash = nextScreen(true)!!
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        launch(splash)
        // The main page, then the chat on top of it (the host hands back the latest start first).
        val started = mutableListOf<Intent>()
        // Collects started Intents until two are seen. They are compared sorted because the host
        // returns the latest start first.
        assertTrue(waitFor { shadowOf(app).nextStartedActivity?.let { started += it }; started.size == 2 })
        assertEquals(listOf(MainActivity::class.java.name, ChatActivity::class.java.name), started.map { it.component!!.className }.sorted())
        val chat = launch(started.first { it.component!!.className == ChatActivity::class.java.name }) as ChatActivity
        assertEquals("李四", chat.findViewById<TextView>(R.id.title_tv).text.toString())
        // The draft typed before logout must be back in the new chat's input.
        assertEquals("晚点再聊", input(chat).text.toString())
    }
}
