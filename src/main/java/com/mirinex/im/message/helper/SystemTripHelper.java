/*
 * Turns a group-tips message into the text shown in the chat. getSystemTrip switches on the tips
 * type and hands the message to a formatter for that event. Nicknames are wrapped in the same
 * colour by SystemTripsController.covert2HTMLString, and the joined markup is parsed with
 * Html.fromHtml, so most results are styled text. Unknown types fall back to a fixed plain label.
 * Group-info changes go through dealSystemTripsChange, which looks only at the last change entry.
 * The class keeps no state beyond its singleton.
 */
package com.mirinex.im.message.helper;

import android.text.Html;
import android.text.TextUtils;

import com.mirinex.im.message.controller.SystemTripsController;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public class SystemTripHelper {

    private static SystemTripHelper instance = new SystemTripHelper();

    private static final int V2TIM_GROUP_TIPS_TYPE_GROUP_FACE_CHANGE = 0xff + 7 ;

    private SystemTripHelper() {
    }

    public static SystemTripHelper getInstance() {
        return instance;
    }

    /**
     * Expects info to carry a group tips element: getTimMessage().getGroupTipsElem() is read with
     * no null check.
     */
    public CharSequence getSystemTrip(MessageInfo info) {
        switch (info.getTimMessage().getGroupTipsElem().getType()) {
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_JOIN:
                return join(info);
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_INVITE:
                return invite(info);
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_QUIT:
                return quit(info);
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_KICKED:
                return kicked(info);
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_SET_ADMIN:
                return setAdmin(info);
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_CANCEL_ADMIN:
                return cancelAdmin(info);
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_GROUP_INFO_CHANGE:
                return dealSystemTripsChange(info);
            default:
                // Fallback for any other tips type; a plain String, not parsed as HTML.
                return "系统消息";

        }
    }

    private CharSequence join(MessageInfo info) {
        // Uses the operator's nickname as the member who joined.
        String actionUser = SystemTripsController.covert2HTMLString(info.getTimMessage().getGroupTipsElem().getOpMember().getNickName(), "#A3621C");
        String content =
                actionUser +
                        "加入了群聊";
        return Html.fromHtml(content);
    }

    private CharSequence invite(MessageInfo info) {
        // The operator's user id is read only to detect the system account.
        String userId=info.getTimMessage().getGroupTipsElem().getOpMember().getUserID();
        String actionUser = SystemTripsController.covert2HTMLString(info.getTimMessage().getGroupTipsElem().getOpMember().getNickName(), "#A3621C");
        StringBuilder sb = new StringBuilder();
        List<V2TIMGroupMemberInfo> memberList = info.getTimMessage().getGroupTipsElem().getMemberList();
        // Joins invitee nicknames with "、" and no trailing separator: members A, B, C give
        // "A、B、C". An empty list gives an empty string.
        for (int i = 0; i < memberList.size(); i++) {
            if (i != memberList.size() - 1) {
                sb.append(memberList.get(i).getNickName() + "、");
            } else {
                sb.append(memberList.get(i).getNickName());
            }
        }
        // The whole joined list is wrapped once, so all invitees share a single coloured span.
        String user = SystemTripsController.covert2HTMLString(sb.toString(), "#A3621C");

        // Invitations by the system account ("1") are shown under the official name
        if(!TextUtils.isEmpty(userId)&&"1".equals(userId)){
            actionUser=SystemTripsController.covert2HTMLString("官方小助手", "#A3621C");
        }
        String content =
                actionUser +
                        "邀请" +
                        user +
                        "加入群聊";
        return Html.fromHtml(content);
    }

    private CharSequence quit(MessageInfo info) {
        String actionUser = SystemTripsController.covert2HTMLString(info.getTimMessage().getGroupTipsElem().getOpMember().getNickName(), "#A3621C");
        String content =
                actionUser +
                        "退出了群组";
        return Html.fromHtml(content);
    }

    private CharSequence kicked(MessageInfo info) {
        String actionUser = SystemTripsController.covert2HTMLString(info.getTimMessage().getGroupTipsElem().getOpMember().getNickName(), "#A3621C");
        // Only the first member in the list is named, and the list is read without a size check,
        // so it must not be empty.
        String user = SystemTripsController.covert2HTMLString(info.getTimMessage().getGroupTipsElem().getMemberList().get(0).getNickName(), "#A3621C");
        String content =
                actionUser +
                        "请" +
                        user +
                        "离开了群聊";
        return Html.fromHtml(content);
    }

    private CharSequence setAdmin(MessageInfo info) {
        String actionUser = SystemTripsController.covert2HTMLString(info.getTimMessage().getGroupTipsElem().getOpMember().getNickName(), "#A3621C");
        // Like kicked, names only the first listed member and expects at least one.
        String user = SystemTripsController.covert2HTMLString(info.getTimMessage().getGroupTipsElem().getMemberList().get(0).getNickName(), "#A3621C");
        String content =
                actionUser +
                        "将" +
                        user +
                        "设置为管理员";
        return Html.fromHtml(content);
    }

    private CharSequence cancelAdmin(MessageInfo info) {
        String actionUser = SystemTripsController.covert2HTMLString(info.getTimMessage().getGroupTipsElem().getOpMember().getNickName(), "#A3621C");
        // Names only the first listed member, as setAdmin does.
        String user = SystemTripsController.covert2HTMLString(info.getTimMessage().getGroupTipsElem().getMemberList().get(0).getNickName(), "#A3621C");
        String content =
                actionUser +
                        "取消了" +
                        user +
                        "管理员身份";
        return Html.fromHtml(content);
    }

    private CharSequence dealSystemTripsChange(MessageInfo info) {

        // A tip may carry several changes; only the last entry decides the text.
        List<V2TIMGroupChangeInfo> groupChangeInfoList = info.getTimMessage().getGroupTipsElem().getGroupChangeInfoList();

         V2TIMGroupChangeInfo v2TIMGroupChangeInfo = groupChangeInfoList.get(groupChangeInfoList.size() - 1);

        // Group notification changes show the new text as is
        if (groupChangeInfoList != null && v2TIMGroupChangeInfo.getType() == 3) {
            return  groupChangeInfoList.get(groupChangeInfoList.size() - 1).getValue();
        }
        // Types not listed here fall through to the plain fallback label.
        switch (v2TIMGroupChangeInfo.getType()) {
            case 1:
                return changeName(v2TIMGroupChangeInfo);
            case 5:
                return changeOwner(v2TIMGroupChangeInfo);
            case 2:
                return changeIntroduction();
            case 4:
                return changeGroupFace();
            case 6:
                return changeCustom();
            default:
                return  "系统消息";
        }
    }

    private CharSequence changeCustom() {
        return "群自定义字段变更";
    }

    private CharSequence changeOwner(V2TIMGroupChangeInfo info) {
        // The change info is ignored, so the text never names the new owner.
        return Html.fromHtml("变更了群主");
    }

    private CharSequence changeName(V2TIMGroupChangeInfo info) {
        // The new name comes from the change value and is coloured like member names.
        String action= SystemTripsController.covert2HTMLString(info.getValue(), "#A3621C");
        String content =
                "群名称修改为" +
                        action;
        return Html.fromHtml(content);
    }

    private CharSequence changeIntroduction() {
        // Fixed plain text; the tip's value is not shown.
        return "群简介发生修改";
    }

    private CharSequence changeGroupFace() {
        // Fixed plain text, not parsed as HTML.
        return "群头像发生修改";
    }
}
