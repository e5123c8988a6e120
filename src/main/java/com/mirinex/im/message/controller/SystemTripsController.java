/*
 * Renders a group membership or admin tip as one coloured line. build inflates a single text row
 * and dispatches on the tips element type to a helper. The helper builds the sentence from the
 * operator's nickname and, for most types, the affected members' nicknames. Every name goes
 * through covert2HTMLString, which escapes it and wraps it in a font span with surrounding quote
 * marks, and the joined string is rendered with Html.fromHtml. SystemTripsChangeController also
 * calls covert2HTMLString for its owner row.
 */
package com.mirinex.im.message.controller;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mirinex.im.R;
import com.mirinex.im.databinding.ImMessageSystemTripsBinding;
import com.mirinex.im.models.CustomAddType;
import com.mirinex.im.models.CustomMessageBean;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public class SystemTripsController implements MessageController {
    /**
     * Row from the latest build; it is replaced on every call.
     */
    private View rootView;
    @Override
    public CustomMessageBean build(MessageInfo messageInfo) {
        // Every tip type is returned as an item view.
        CustomAddType customAddType = CustomAddType.ADD_MESSAGE_ITEM_VIEW;
        Context context = TUIKit.getAppContext();
        rootView = LayoutInflater.from(context).inflate(R.layout.im_message_system_trips, null, false);
        ImMessageSystemTripsBinding systemTripsBinding = ImMessageSystemTripsBinding.bind(rootView);
        // Types without a case leave the row at its layout default text.
        switch (messageInfo.getTimMessage().getGroupTipsElem().getType()){
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_INVITE:
                /*邀请*/
                invite(messageInfo,systemTripsBinding.systemTripsTxt);
                break;
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_JOIN:
                /*加入*/
                join(messageInfo,systemTripsBinding.systemTripsTxt);
                break;
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_KICKED:
                /*踢出*/
                kicked(messageInfo,systemTripsBinding.systemTripsTxt);
                break;
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_QUIT:
                /*退出*/
                quit(messageInfo,systemTripsBinding.systemTripsTxt);
                break;
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_SET_ADMIN:
                /*设置管理员*/
                setAdmin(messageInfo,systemTripsBinding.systemTripsTxt);
                break;
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_CANCEL_ADMIN:
                /*取消设置管理员*/
                cancelAdmin(messageInfo,systemTripsBinding.systemTripsTxt);
                break;
        }
        return new CustomMessageBean(customAddType,rootView);
    }

    private void join(MessageInfo messageInfo, AppCompatTextView systemTripsTxt) {
        // Names only the operator; the member list is not read.
        String users = covert2HTMLString(messageInfo.getTimMessage().getGroupTipsElem().getOpMember().getNickName(),"#A3621C");
        String content = users+ "加入了群聊";
        systemTripsTxt.setText(Html.fromHtml(content));
    }

    private void invite(MessageInfo messageInfo, AppCompatTextView systemTripsTxt) {
        // Both ids read the operator member's user id, so the two checks below test the same
        // value.
        String opUserId = messageInfo.getTimMessage().getGroupTipsElem().getOpMember().getUserID();
        String fromUser = messageInfo.getTimMessage().getGroupTipsElem().getOpMember().getUserID();

        String users = covert2HTMLString(messageInfo.getTimMessage().getGroupTipsElem().getOpMember().getNickName(),"#A3621C");
        StringBuilder userNames = new StringBuilder();
        List<V2TIMGroupMemberInfo> v2TIMGroupMemberFullInfoList = messageInfo.getTimMessage().getGroupTipsElem().getMemberList();
        // Joins the invited nicknames with '、' and no trailing separator, so A, B, C becomes
        // 'A、B、C'. An empty list yields an empty span.
        for (int i = 0; i < v2TIMGroupMemberFullInfoList.size(); i++) {
            if(i==v2TIMGroupMemberFullInfoList.size()-1){
                userNames.append(v2TIMGroupMemberFullInfoList.get(i).getNickName());
            }else {
                userNames.append(v2TIMGroupMemberFullInfoList.get(i).getNickName()+"、");
            }
        }
        // The joined list is escaped and coloured as one span, so the separators share the colour.
        String invitedUsers = covert2HTMLString(userNames.toString(),"#A3621C");
        // User "1" is the system account
        if(!TextUtils.isEmpty(opUserId)&&"1".equals(opUserId)||!TextUtils.isEmpty(fromUser)&&fromUser.equals("1")){
            users = covert2HTMLString("云帆","#A3621C");
        }
        String content = users+"邀请"+invitedUsers+"加入群聊";
        systemTripsTxt.setText(Html.fromHtml(content));
    }

    private void quit(MessageInfo messageInfo, AppCompatTextView systemTripsTxt) {
        String users = covert2HTMLString(messageInfo.getTimMessage().getGroupTipsElem().getOpMember().getNickName(),"#A3621C");
        // Uses only the operator's nickname, since the operator is the one who left.
        String content = users+ "退出了群组";
        systemTripsTxt.setText(Html.fromHtml(content));
    }

    private void kicked(MessageInfo messageInfo, AppCompatTextView systemTripsTxt) {
        String users = covert2HTMLString(messageInfo.getTimMessage().getGroupTipsElem().getOpMember().getNickName(),"#A3621C");
        // Expects a non-empty member list and names only its first entry; further members are not
        // shown.
        String targets = covert2HTMLString(messageInfo.getTimMessage().getGroupTipsElem().getMemberList().get(0).getNickName(),"#A3621C");
        String content = users+"请"+targets+"离开了群聊";
        systemTripsTxt.setText(Html.fromHtml(content));
    }

    private void setAdmin(MessageInfo messageInfo, AppCompatTextView systemTripsTxt) {
        String users = covert2HTMLString(messageInfo.getTimMessage().getGroupTipsElem().getOpMember().getNickName(),"#A3621C");
        // Same first-member rule as the kick text: an empty member list throws, and only index 0
        // is named.
        String target = covert2HTMLString(messageInfo.getTimMessage().getGroupTipsElem().getMemberList().get(0).getNickName(),"#A3621C");
        String content = users+"将"+target+"设置为管理员";
        systemTripsTxt.setText(Html.fromHtml(content));
    }

    private void cancelAdmin(MessageInfo messageInfo, AppCompatTextView systemTripsTxt) {
        String users = covert2HTMLString(messageInfo.getTimMessage().getGroupTipsElem().getOpMember().getNickName(),"#A3621C");
        // Same first-member rule as setAdmin, with the operator named first.
        String target = covert2HTMLString(messageInfo.getTimMessage().getGroupTipsElem().getMemberList().get(0).getNickName(),"#A3621C");
        String content = users+"取消了"+target+"管理员身份";
        systemTripsTxt.setText(Html.fromHtml(content));
    }

    /**
     * Escapes string with TextUtils.htmlEncode and wraps it as a quoted font span. For example,
     * ("a<b", "#X") gives "\"<font color=\"#X\">a&lt;b</font>\"". A null input passes through
     * String.valueOf and shows as the text null, and color is inserted as given.
     */
    public static String covert2HTMLString(String string,String color) {
        String begin = "\"<font color=\"" + color +"\">";
        String end = "</font>\"";
        return  begin + TextUtils.htmlEncode(String.valueOf(string)) + end;
    }
}
