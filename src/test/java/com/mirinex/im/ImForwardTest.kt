/*
 * Tests forwarding ticked chat messages to a group, both one by one and merged, and sending a
 * place chosen on the map, as well as how the place picker handles the location permission. The
 * two helpers chain together. forwardBothFromLisi opens a one-to-one chat, ticks both history
 * rows, picks a mode and returns the chat, the for-result request and the forward picker.
 * pickGroup then chooses the target group, fills in and confirms the dialog, and returns the
 * picker's result to the chat through returnResult. Each test then opens the group's chat to check
 * what arrived there. The location tests set the amap.location system property before the picker
 * opens; the picker then reports that position as the current location.
 */
package com.mirinex.im

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gf.ad.AppDriver
import com.gf.ad.AppDriver.click
import com.gf.ad.AppDriver.launch
import com.gf.ad.AppDriver.nextScreen
import com.gf.ad.AppDriver.toast
import com.mirinex.im.ImScreens.action
import com.mirinex.im.ImScreens.chatFromProvider
import com.mirinex.im.ImScreens.imTab
import com.mirinex.im.ImScreens.layOut
import com.mirinex.im.ImScreens.longPress
import com.mirinex.im.ImScreens.messages
import com.mirinex.im.ImScreens.more
import com.mirinex.im.ImScreens.nextForResult
import com.mirinex.im.ImScreens.returnResult
import com.mirinex.im.ImScreens.rowView
import com.mirinex.im.ImScreens.texts
import com.mirinex.im.ImScreens.waitFor
import com.mirinex.im.dialog.ForwardMessageDialog
import com.mirinex.im.ui.ChatActivity
import com.mirinex.im.ui.forward.IMForwardDetailActivity
import com.mirinex.im.ui.forward.IMForwardSelectActivity
import com.mirinex.im.ui.forward.view.IMForwardSelectLayout
import com.mirinex.im.ui.map.ChooseLocationActivity
import com.mirinex.im.ui.map.NavigationDetailActivity
import com.amap.api.maps.MapView
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** Forwarding chat messages (one by one, merged) and sending a place, through the chat's screens and the IM and AMap stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ImForwardTest {
    /**
     * The target group for every forward, used both by pickGroup and by the checks on what
     * arrived.
     */
    private val group = "GROUP_1700000000000"

    @Before
    fun setUp() {
        AppDriver.backend
        ShadowChoreographer.setPaused(true) // the home tab's endless tree animations would otherwise run the clock on and on
    }

    /** In 李四's chat, ticks both messages and forwards them in the mode named; gives the chat, its request and the forward picker it opened. */
    private fun forwardBothFromLisi(mode: String): Triple<ChatActivity, Intent, IMForwardSelectActivity> {
        imTab("13800000001")
        val chat = chatFromProvider("10002", "李四", 1)
        // Both history messages must be loaded before ticking; otherwise row 1 would not exist.
        assertTrue(waitFor { texts(chat) == listOf("张三，下午三点的需求评审别忘了", "好的，准时参加") })
        // The long-pressed row starts ticked, so clicking row 1's checkbox selects both messages.
        action(longPress(chat, 0), "多选")
        rowView(chat, 1).findViewById<View>(R.id.select_checkbox).performClick()
        chat.findViewById<View>(R.id.forward_button).performClick()
        // The mode dialog's entry is chosen from the mode string; any string other than 逐条转发 picks
        // merge.
        ShadowDialog.getLatestDialog().findViewById<TextView>(if (mode == "逐条转发") R.id.forward_one_by_one else R.id.forward_merge).performClick()
        // nextForResult returns the request the chat started together with the activity launched
        // from it.
        val (request, picker) = nextForResult(chat)
        return Triple(chat, request, picker as IMForwardSelectActivity)
    }

    /** In the forward picker: taps the group's row, writes the note in the dialog it asks with, sends, and hands the pick back to the chat. */
    private fun pickGroup(chat: ChatActivity, request: Intent, picker: IMForwardSelectActivity, note: String, preview: String) {
        val list = picker.findViewById<IMForwardSelectLayout>(R.id.forward_select_layout).conversationList
        // The group must be in the picker's list before its position can be looked up.
        assertTrue(waitFor { list.conversationAdapter.data.any { it.id == group } })
        // Laying out is needed because findViewHolderForAdapterPosition returns null for rows that
        // were never bound.
        layOut(picker)
        val position = list.conversationAdapter.data.indexOfFirst { it.id == group }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.conversation_root).performClick()
        // Idling lets the confirmation dialog fragment attach, so it can be found among the
        // fragments.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = picker.supportFragmentManager.fragments.first { it is ForwardMessageDialog } as ForwardMessageDialog
        assertEquals("研发中心工作群", dialog.binding.userNameTv.text.toString())
        // The preview text depends on the mode, so each caller passes the text it expects.
        assertEquals(preview, dialog.binding.msgContentTv.text.toString())
        dialog.binding.etReason.setText(note)
        dialog.binding.tvConfirm.performClick()
        // Confirming finishes the picker. Its result is then handed back to the chat, and only
        // after that does the test wait for the sent toast.
        assertTrue(picker.isFinishing)
        returnResult(chat, request, picker)
    }

    // ---- jobs ----

    @Test
    fun twoMessagesForwardedOneByOneToAGroupArriveThereWithTheNote() {
        val (chat, request, picker) = forwardBothFromLisi("逐条转发")
        // The picker's title names the forwarding mode it was opened for.
        assertEquals("逐条转发给", picker.findViewById<IMForwardSelectLayout>(R.id.forward_select_layout).titleBar.middleTitle.text.toString())
        pickGroup(chat, request, picker, "看一下这两条", "[逐条转发]共2条消息")
        assertTrue(waitFor { toast() == "已发送" })

        val there = chatFromProvider(group, "研发中心工作群", 2)
        // takeLast(3) ignores the group's history. The two messages arrive one after another, and
        // the note arrives as its own message after them.
        assertTrue(waitFor { texts(there).takeLast(3) == listOf("张三，下午三点的需求评审别忘了", "好的，准时参加", "看一下这两条") })
        assertTrue(messages(there).takeLast(3).all { it.isSelf && it.status == MessageInfo.MSG_STATUS_SEND_SUCCESS })
    }

    @Test
    fun twoMessagesForwardedMergedArriveAsOneRecordThatOpensWithBoth() {
        val (chat, request, picker) = forwardBothFromLisi("合并转发")
        // An empty note, so only the merged record arrives and it is the last message.
        pickGroup(chat, request, picker, "", "[合并转发]李四和张三的聊天记录")
        assertTrue(waitFor { toast() == "已发送" })

        val there = chatFromProvider(group, "研发中心工作群", 2)
        // lastOrNull keeps the wait from throwing while the list is still empty; the record is a
        // single merger element.
        assertTrue(waitFor { messages(there).lastOrNull()?.timMessage?.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_MERGER })
        val record = rowView(there, messages(there).size - 1)
        // Both the record's title and the detail screen's title show this same string.
        assertEquals("张三与李四的聊天记录", record.findViewById<TextView>(R.id.msg_forward_title).text.toString())
        record.findViewById<View>(R.id.forward_msg_layout).performClick()
        val detailIntent = nextScreen(true)!!
        assertEquals(IMForwardDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = launch(detailIntent)
        assertEquals("张三与李四的聊天记录", detail.findViewById<TextView>(R.id.detail_name_tv).text.toString())
        // Rows are laid out before their view holders are looked up.
        layOut(detail)
        val list = detail.findViewById<RecyclerView>(R.id.detail_view)
        // Each row is sender name + "：" + content, in the order the messages had in the source
        // chat.
        assertEquals(listOf("李四：张三，下午三点的需求评审别忘了", "张三：好的，准时参加"), (0..1).map {
            val row = list.findViewHolderForAdapterPosition(it)!!.itemView
            row.findViewById<TextView>(R.id.item_name_tv).text.toString() + "：" + row.findViewById<TextView>(R.id.item_content_tv).text
        })
    }

    @Test
    fun aPlaceFoundOnTheMapIsSentAndItsMessageOpensItsMap() {
        // Must be set before the picker opens; the location below equals it.
        System.setProperty("amap.location", "39.9089,116.3976,北京市东城区示例大厦")
        // The permissions are granted before the chat opens, so the picker does not ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.LOCATION_HARDWARE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_FINE_LOCATION)
        imTab("13800000001")
        val chat = chatFromProvider("10003", "王五", 1)
        val before = messages(chat).size
        // Entry 4 of the more panel opens the place picker for a result.
        more(chat, 4) // 位置
        val (request, screen) = nextForResult(chat)
        val map = screen as ChooseLocationActivity
        // Located: the nearby places are listed.
        assertTrue(waitFor { runCatching { map.mAdapter.data.isNotEmpty() }.getOrDefault(false) })
        // The search box is opened first, and the search runs on the keyboard's search action.
        map.findViewById<View>(R.id.map_search_layout).performClick()
        val edit = map.findViewById<EditText>(R.id.map_search_edit)
        edit.setText("故宫")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitFor { map.searchAdapter.data.isNotEmpty() })
        assertEquals("故宫博物院", map.searchAdapter.data[0].title)
        // The item listener is called directly for the first hit; the view passed to it is only
        // the edit field.
        map.searchAdapter.getOnItemClickListener()!!.onItemClick(map.searchAdapter, edit, 0)
        // Picking a hit moves the single marker to that place, away from the located position.
        assertEquals(39.9163, map.mBinding.map.map.mapScreenMarkers.single().position.latitude, 1e-6)
        // Completing finishes the picker, and its result is then handed back to the chat.
        map.findViewById<View>(R.id.map_complete_tv).performClick()
        assertTrue(map.isFinishing)
        returnResult(chat, request, map)

        assertTrue(waitFor { messages(chat).size == before + 1 && messages(chat).last().status == MessageInfo.MSG_STATUS_SEND_SUCCESS })
        val sent = messages(chat).last().timMessage.locationElem
        assertEquals("故宫博物院", sent.desc)
        // 116.3972 is the picked place's longitude, not the located 116.3976, so the message
        // carries the search hit.
        assertEquals(116.3972, sent.longitude, 1e-6)
        val row = rowView(chat, before)
        assertEquals("故宫博物院", row.findViewById<TextView>(R.id.message_location_text).text.toString())
        // Tapping the location row opens the detail screen with its own map.
        row.findViewById<View>(R.id.message_location_lay).performClick()
        val shownIntent = nextScreen(true)!!
        assertEquals(NavigationDetailActivity::class.java.name, shownIntent.component!!.className)
        val shown = launch(shownIntent)
        assertEquals("故宫博物院", shown.findViewById<TextView>(R.id.map_desc_tv).text.toString())
        val marker = shown.findViewById<MapView>(R.id.map_view).map.mapScreenMarkers.single().position
        // The detail map shows one marker at exactly the sent coordinates.
        assertEquals(39.9163 to 116.3972, marker.latitude to marker.longitude)
    }

    // ---- rules the jobs rest on ----

    @Test
    fun thePlacePickerLocatesOnlyOnceTheLocationPermissionIsGranted() {
        System.setProperty("amap.location", "39.9089,116.3976,北京市东城区示例大厦")
        // No permission is granted here, so the picker has to ask for it.
        imTab("13800000001")
        val chat = chatFromProvider("10003", "王五", 1)
        more(chat, 4) // 位置
        val map = nextForResult(chat).second as ChooseLocationActivity
        // The shadow records the picker's permission request, and the test answers it by calling
        // onRequestPermissionsResult.
        val asked = shadowOf(map).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in asked.requestedPermissions)
        val permissions = asked.requestedPermissions
        // Everything denied: after a second of idling there is still no location and no nearby
        // list.
        map.onRequestPermissionsResult(asked.requestCode, permissions, IntArray(permissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(map.currentLocation == null && map.nearByAddressList.isEmpty())
        // As a device answers: the system-only LOCATION_HARDWARE refused, the location permissions granted.
        map.onRequestPermissionsResult(asked.requestCode, permissions, IntArray(permissions.size) {
            if (permissions[it] == Manifest.permission.LOCATION_HARDWARE) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED
        })
        assertTrue(waitFor { map.nearByAddressList.isNotEmpty() })
        // Everything granted gives the same result, and the current location is the one from the
        // system property.
        map.onRequestPermissionsResult(asked.requestCode, permissions, IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED })
        assertTrue(waitFor { map.nearByAddressList.isNotEmpty() })
        assertEquals(39.9089, map.currentLocation!!.latitude, 1e-6)
    }
}
