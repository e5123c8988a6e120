/*
 * Tests a group's life: creating it, the owner's settings, quitting and disbanding, listing and
 * removing members, handing over ownership, and the @ member picker. The screens are driven as a
 * user would, while owner and members read the server side straight from V2TIMManager's group
 * manager rather than from the views. groupSettings gives back the for-result request and the
 * settings screen. When a test is done there, returnResult passes the settings result to the chat,
 * which then shows the rename or finishes after a quit or a disband. pickColleagues and
 * confirmDialog carry out the shared steps of choosing colleagues and accepting a confirmation.
 */
package com.mirinex.im

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gf.ad.AppDriver
import com.gf.ad.AppDriver.click
import com.gf.ad.AppDriver.launch
import com.gf.ad.AppDriver.nextScreen
import com.gf.ad.AppDriver.toast
import com.mirinex.im.ImScreens.chatFromProvider
import com.mirinex.im.ImScreens.confirmDialog
import com.mirinex.im.ImScreens.groupSettings
import com.mirinex.im.ImScreens.imTab
import com.mirinex.im.ImScreens.layOut
import com.mirinex.im.ImScreens.search
import com.mirinex.im.ImScreens.messages
import com.mirinex.im.ImScreens.nextForResult
import com.mirinex.im.ImScreens.pickColleagues
import com.mirinex.im.ImScreens.resume
import com.mirinex.im.ImScreens.returnResult
import com.mirinex.im.ImScreens.row
import com.mirinex.im.ImScreens.rowView
import com.mirinex.im.ImScreens.rows
import com.mirinex.im.ImScreens.send
import com.mirinex.im.ImScreens.texts
import com.mirinex.im.ImScreens.waitFor
import com.mirinex.im.adapter.CreateGroupAdapter
import com.mirinex.im.manager.MessageManager
import com.mirinex.im.models.SearchGroupModel
import com.mirinex.im.models.SelectGroupMember
import com.mirinex.im.ui.ChatActivity
import com.mirinex.im.ui.group.CreateGroupActivity
import com.mirinex.im.ui.group.GroupMemberInfoActivity
import com.mirinex.im.ui.group.StartGroupMemberSelectActivity
import com.mirinex.im.ui.group.TransferGroupOwnerActivity
import com.mirinex.im.ui.search.ImSearchActivity
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** Groups: creating one, its settings, members, owner and the @ picker, through the screens and the IM and backend stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ImGroupTest {
    @Before
    fun setUp() {
        AppDriver.backend
        ShadowChoreographer.setPaused(true) // the home tab's endless tree animations would otherwise run the clock on and on
    }

    /** The group's owner as the IM server holds it. */
    private fun owner(groupID: String): String? {
        // Set only inside the callback and returned right after the call, so the result relies on
        // the callback having run before getGroupsInfo returns; on error it stays null.
        var found: String? = null
        V2TIMManager.getGroupManager().getGroupsInfo(listOf(groupID), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
            override fun onSuccess(result: List<V2TIMGroupInfoResult>) {
                found = result[0].groupInfo?.owner
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
        return found
    }

    /** The group's members as the IM server holds them, by user ID. */
    private fun members(groupID: String): List<String> {
        // An error gives an empty list. The !! below throws only if neither callback ran before
        // the call returned.
        var found: List<String>? = null
        V2TIMManager.getGroupManager().getGroupMemberList(groupID, 0, 0, object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
            override fun onSuccess(result: V2TIMGroupMemberInfoResult) {
                found = result.memberInfoList.map { it.userID }
            }

            override fun onError(code: Int, desc: String?) {
                found = emptyList()
            }
        })
        return found!!
    }

    @Test
    fun aGroupCreatedWithTwoColleaguesStartsWithItsWelcomeAndSearchFindsIt() {
        // main is the screen holding the IM tab, and adapter is its conversation list.
        val (main, adapter) = imTab("13800000001")
        click(main.findViewById(R.id.create_group_tv))
        val create = launch(nextScreen(true)!!) as CreateGroupActivity
        val grid = create.findViewById<RecyclerView>(R.id.im_choose_user_view)
        // the creator, then the add slot
        assertTrue(waitFor { (grid.adapter as? CreateGroupAdapter)?.data?.size == 2 })
        val slots = grid.adapter as CreateGroupAdapter
        // Position 1 is the add slot, which opens the colleague picker.
        slots.getOnItemClickListener()!!.onItemClick(slots, grid, 1)
        pickColleagues(create, "李四", "钱七")
        // 3 is the creator plus the two colleagues picked.
        assertEquals("3人", create.findViewById<TextView>(R.id.create_group_num_tv).text.toString())
        create.findViewById<EditText>(R.id.create_group_name_edit).setText("新项目群")
        create.findViewById<EditText>(R.id.create_group_explain_edit).setText("新项目的日常沟通")
        click(create.findViewById(R.id.create_confirm_btn))
        assertTrue(waitFor { create.isFinishing })
        assertTrue(waitFor { toast() == "创建成功" })

        // A lambda, so each check looks the group up again in the adapter's current data.
        val created = { adapter.data.firstOrNull { it.title == "新项目群" } }
        assertTrue(waitFor { created()?.lastMessage?.extra == "欢迎小伙伴进入群聊" })
        // The creator comes first, then the picked colleagues in the order they were picked.
        assertEquals(listOf("10001", "10002", "10005"), members(created()!!.id))

        // The backend heard of it: the IM tab's search finds it among the groups.
        click(main.findViewById(R.id.fragment_search_lay))
        // search gives two lists; the group found is in the first, and the second is empty.
        val found = search(launch(nextScreen(true)!!) as ImSearchActivity, "新项目")
        assertEquals(listOf("新项目群") to emptyList<String>(), found)
    }

    @Test
    fun theOwnerPinsMutesRenamesPostsANoticeInvitesAndClearsTheHistory() {
        val (_, adapter) = imTab("13800000001")
        val chat = chatFromProvider("GROUP_1700000000000", "研发中心工作群", 2)
        assertTrue(waitFor { texts(chat) == listOf("本周五发版，请大家提前自测") })
        val (request, settings) = groupSettings(chat)
        val memberText = settings.findViewById<TextView>(R.id.group_member_tv)
        // Waits for the member count to load before the settings are changed.
        assertTrue(waitFor { memberText.text.toString() == "查看3名群成员" })
        assertEquals("群组说明 : 研发中心的日常沟通", settings.findViewById<TextView>(R.id.setting_group_content_tv).text.toString())

        settings.findViewById<View>(R.id.switch_button).performClick()
        assertTrue(waitFor { ConversationManagerKit.getInstance().isTopConversation("GROUP_1700000000000") })
        settings.findViewById<View>(R.id.quiet_button).performClick()
        // Muting the group changes the row's receive option to 2.
        assertTrue(waitFor { row(adapter, "研发中心工作群").recvOpt == 2 })

        // Rename, then the notice.
        click(settings.findViewById(R.id.setting_group_details))
        val details = launch(nextScreen(true)!!)
        details.findViewById<EditText>(R.id.details_name_edit).setText("研发群")
        click(details.findViewById(R.id.update_confirm_btn))
        assertTrue(waitFor { details.isFinishing })
        click(settings.findViewById(R.id.group_notice_layout))
        val notice = launch(nextScreen(true)!!)
        notice.findViewById<EditText>(R.id.details_notice_edit).setText("周五下午三点发版")
        click(notice.findViewById(R.id.update_confirm_btn))
        assertTrue(waitFor { notice.isFinishing })
        // Resuming makes the settings screen reload the notice and the name that the two editing
        // screens changed.
        resume(settings)
        assertTrue(waitFor { settings.findViewById<TextView>(R.id.group_notice_tv).text.toString() == "周五下午三点发版" })
        assertEquals("研发群", settings.findViewById<TextView>(R.id.setting_group_name_tv).text.toString())
        assertTrue(waitFor { adapter.data.any { it.title == "研发群" } })
        // The owner's own open chat shows each change as a system message, as the members' chats do.
        assertTrue(waitFor { texts(chat) == listOf("本周五发版，请大家提前自测", "[系统消息]", "[系统消息]") })
        val noticeRow = rowView(chat, 2).findViewById<TextView>(R.id.message_notice)
        assertTrue(noticeRow.isShown && noticeRow.text.toString() == "周五下午三点发版")

        // Invite 王五 from the member grid's add slot.
        val grid = settings.findViewById<RecyclerView>(R.id.im_choose_user_view)
        val cells = grid.adapter as BaseQuickAdapter<*, *>
        // Four cells are three members plus the add slot, which is always the last.
        assertTrue(waitFor { cells.itemCount == 4 })
        cells.getOnItemClickListener()!!.onItemClick(cells, grid, cells.itemCount - 1)
        pickColleagues(settings, "王五")
        assertTrue(waitFor { toast() == "邀请成功" })
        // The invited member is added after the existing ones.
        assertEquals(listOf("10001", "10002", "10005", "10003"), members("GROUP_1700000000000"))

        // Clear the history, more than a page of it: the chat shows none, and it stays gone.
        val im = V2TIMManager.getMessageManager()
        // Sends are fire-and-forget here; only the number of messages matters.
        val sent = object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(progress: Int) {}
            override fun onSuccess(message: V2TIMMessage) {}
            override fun onError(code: Int, desc: String?) {}
        }
        // MessageManager.COUNT + 5 messages is more than one page, so the clear has to remove
        // messages beyond the first page.
        repeat(MessageManager.COUNT + 5) { im.sendMessage(im.createTextMessage("第${it + 1}条"), null, "GROUP_1700000000000", 0, false, null, sent) }
        click(settings.findViewById(R.id.clear_chat_record_tv))
        confirmDialog()
        assertTrue(waitFor { toast() == "清除完成" })
        // Back finishes the settings screen. Its result then renames the chat's title and empties
        // its list.
        settings.onBackPressed()
        returnResult(chat, request, settings)
        assertEquals("研发群", chat.findViewById<TextView>(R.id.title_tv).text.toString())
        assertTrue(waitFor { messages(chat).isEmpty() })
        // A freshly opened chat shows that the clear reached the stored history.
        val again = chatFromProvider("GROUP_1700000000000", "研发群", 2)
        assertTrue(waitFor { texts(again).none { it == "本周五发版，请大家提前自测" } })
    }

    @Test
    fun aMemberQuitsAndTheOwnerDisbandsAndNeitherGroupIsListedAgain() {
        val (_, adapter) = imTab("13800000001")
        // 全员群 belongs to 赵六: 张三 may only quit it.
        val chat = chatFromProvider("GROUP_1700000000001", "全员群", 2)
        val (request, settings) = groupSettings(chat)
        val quit = settings.findViewById<View>(R.id.quit_group_tv)
        assertTrue(waitFor { quit.visibility == View.VISIBLE })
        // A member who is not the owner sees quit but not disband.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.disband_group_tv).visibility)
        click(quit)
        confirmDialog()
        assertTrue(waitFor { settings.isFinishing })
        // Result code 5 is what makes the chat finish when the result is handed back.
        assertEquals(5, org.robolectric.Shadows.shadowOf(settings).resultCode)
        returnResult(chat, request, settings)
        assertTrue(chat.isFinishing)
        assertTrue(waitFor { adapter.data.none { it.title == "全员群" } })
        // The server no longer lists the user who quit.
        assertTrue("10001" !in members("GROUP_1700000000001"))

        // 读书会 is 张三's own: disbanding it goes through the backend, which dismisses it on the IM server too.
        val own = chatFromProvider("GROUP_1700000000002", "读书会", 2)
        val (ownRequest, ownSettings) = groupSettings(own)
        val disband = ownSettings.findViewById<View>(R.id.disband_group_tv)
        assertTrue(waitFor { disband.visibility == View.VISIBLE })
        click(disband)
        confirmDialog()
        assertTrue(waitFor { ownSettings.isFinishing })
        returnResult(own, ownRequest, ownSettings)
        assertTrue(own.isFinishing)
        // After disbanding, the group has no members on the server.
        assertEquals(emptyList<String>(), members("GROUP_1700000000002"))
        // The backend no longer lists it among 张三's groups.
        val found = search(launch(android.content.Intent(own, ImSearchActivity::class.java)) as ImSearchActivity, "读书")
        assertEquals(emptyList<String>() to emptyList<String>(), found)
    }

    @Test
    fun membersAreListedOwnerFirstAndAMemberIsKickedButNotTheOwner() {
        imTab("13800000001")
        val chat = chatFromProvider("GROUP_1700000000003", "篮球群", 2)
        val (_, settings) = groupSettings(chat)
        val memberText = settings.findViewById<TextView>(R.id.group_member_tv)
        assertTrue(waitFor { memberText.text.toString() == "查看4名群成员" })
        click(memberText)
        val list = launch(nextScreen(true)!!) as GroupMemberInfoActivity
        val view = list.findViewById<RecyclerView>(R.id.group_view)
        val names = { rows(view).map { (it as V2TIMGroupMemberFullInfo).nickName } }
        // The owner comes first, then the members in the order the list shows them.
        assertTrue(waitFor { names() == listOf("张三", "李四", "王五", "钱七") })
        // Rows must be laid out before their view holders are read.
        layOut(list)
        val owner = view.findViewHolderForAdapterPosition(0)!!.itemView
        // Only the owner's row is expected to show the owner badge.
        assertEquals(View.VISIBLE, owner.findViewById<View>(R.id.item_choose_owner_tv).visibility)

        // The owner's own row: refused.
        click(owner.findViewById(R.id.item_del_tv))
        assertTrue(waitFor { toast() == "不能删除群主" })
        // The refusal leaves all four members on the server.
        assertEquals(4, members("GROUP_1700000000003").size)

        // 王五: asked, then gone.
        click(view.findViewHolderForAdapterPosition(2)!!.itemView.findViewById(R.id.item_del_tv))
        // Deleting any row other than the owner's asks for confirmation first.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        assertTrue(waitFor { toast() == "删除成功" })
        // The list drops the row without being reopened, and the server agrees.
        assertEquals(listOf("张三", "李四", "钱七"), names())
        assertEquals(listOf("10001", "10002", "10005"), members("GROUP_1700000000003"))
    }

    @Test
    fun theOwnerCannotTransferToThemselvesButHandsTheGroupToAMember() {
        imTab("13800000001")
        val chat = chatFromProvider("GROUP_1700000000004", "羽毛球群", 2)
        val (_, settings) = groupSettings(chat)
        val transfer = settings.findViewById<View>(R.id.transfer_group_tv)
        // Only the owner sees transfer.
        assertTrue(waitFor { transfer.visibility == View.VISIBLE })
        click(transfer)
        val screen = launch(nextScreen(true)!!) as TransferGroupOwnerActivity
        val list = screen.findViewById<RecyclerView>(R.id.choose_user_view)
        val names = { rows(list).map { (it as V2TIMGroupMemberFullInfo).nickName } }
        assertTrue(waitFor { names() == listOf("张三", "赵六") })
        val adapter = list.adapter as BaseQuickAdapter<*, *>

        // Position 0 is the owner; choosing it is refused and ownership stays with 10001.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 0)
        assertTrue(waitFor { toast() == "不能转移给自己" })
        assertEquals("10001", owner("GROUP_1700000000004"))

        // Position 1 asks for confirmation, and once confirmed 10004 owns the group.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        assertTrue(waitFor { screen.isFinishing })
        assertTrue(waitFor { toast() == "转让成功" })
        assertEquals("10004", owner("GROUP_1700000000004"))
        // Back on the settings: 张三 is a member now, who may quit and no longer transfer.
        resume(settings)
        assertTrue(waitFor { settings.findViewById<View>(R.id.quit_group_tv).visibility == View.VISIBLE })
        assertEquals(View.GONE, transfer.visibility)
    }

    @Test
    fun theAtPickerReturnsTheMembersTicked() {
        imTab("13800000001")
        val chat = chatFromProvider("GROUP_1700000000003", "篮球群", 2)
        // Typing "@" opens the member picker for a result.
        chat.findViewById<EditText>(R.id.chat_message_input).setText("@")
        val (request, picker) = nextForResult(chat)
        assertEquals(StartGroupMemberSelectActivity::class.java.name, request.component!!.className)
        val list = picker.findViewById<RecyclerView>(R.id.group_view)
        // 所有人, then the members by their names' first letter
        val names = { rows(list).map { (it as SelectGroupMember).userName } }
        assertTrue(waitFor { names().firstOrNull() == "所有人" && "钱七" in names() })
        // Each search lists only its own matches.
        val search = picker.findViewById<EditText>(R.id.search_content_edit)
        // Two searches in a row: the list shows only the second one's matches, with nothing left
        // over from the first.
        search.setText("张")
        search.setText("李")
        assertEquals(listOf("李四"), names())
        // Clearing the search brings back the full list before a row is tapped by its index.
        search.setText("")
        layOut(picker)
        list.findViewHolderForAdapterPosition(names().indexOf("钱七"))!!.itemView.performClick()
        picker.findViewById<View>(R.id.select_member_confirm).performClick()
        // The picker finishes with result code 3, the same code that ImChatTest sends to the chat.
        assertEquals(3, org.robolectric.Shadows.shadowOf(picker).resultCode)
        returnResult(chat, request, picker)
        // The chat adds the picked member after the "@", and the check trims surrounding spaces.
        assertEquals("@钱七", chat.findViewById<EditText>(R.id.chat_message_input).text.toString().trim())
    }

}
