/*
 * Renders a group-info-change tip as a stack of one-line rows. build first checks only the last
 * change entry, and if it is a notification change the whole message is handed to
 * NoticeMessageController. Otherwise it inflates a container and walks every change, appending
 * rows through small helpers that each inflate their own row layout. Name and introduction changes
 * are compared with the values cached in ConversationHelper and may add nothing. Face, owner and
 * custom changes always add a row, the owner row only once its profile lookup calls back.
 */
package com.mirinex.im.message.controller;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mirinex.im.R;
import com.mirinex.im.databinding.ImMessageSystemTripsBinding;
import com.mirinex.im.databinding.ImMessageSystemTripsChangeBinding;
import com.mirinex.im.message.helper.ConversationHelper;
import com.mirinex.im.models.CustomAddType;
import com.mirinex.im.models.CustomMessageBean;
import com.mirinex.im.utils.UserHelper;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public class SystemTripsChangeController implements MessageController {
    /**
     * Container from the latest build; each call replaces it.
     */
    private View rootView;

    @Override
    public CustomMessageBean build(MessageInfo messageInfo) {
        // Every result that is not delegated is returned as an item view.
        CustomAddType customAddType = CustomAddType.ADD_MESSAGE_ITEM_VIEW;
        Context context = TUIKit.getAppContext();
        List<V2TIMGroupChangeInfo> v2TIMGroupChangeInfoList = messageInfo.getTimMessage().getGroupTipsElem().getGroupChangeInfoList();
        // Only the last entry decides delegation, and the list must be non-empty here. For
        // example, [NAME, NOTIFICATION] goes wholly to the notice controller, while [NOTIFICATION,
        // NAME] is rendered below and its notification entry falls to the default case.
        if(v2TIMGroupChangeInfoList!=null&&v2TIMGroupChangeInfoList.get(v2TIMGroupChangeInfoList.size()-1).getType()==V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION){
            NoticeMessageController controller = new NoticeMessageController();
            return controller.build(messageInfo);
        }
        // Rows go into changeGroupView inside this root, one per qualifying change, in list order
        // except for the owner row.
        rootView = LayoutInflater.from(context).inflate(R.layout.im_message_system_trips_change, null, false);
        ImMessageSystemTripsChangeBinding changeBinding = ImMessageSystemTripsChangeBinding.bind(rootView);
        for (int i = 0; i < v2TIMGroupChangeInfoList.size(); i++) {
            //1、群名修改，2、群简介修改，3、群公告修改，4、群头像修改，5、群主变更，6、自定义字段修改
            V2TIMGroupChangeInfo v2TIMGroupChangeInfo = v2TIMGroupChangeInfoList.get(i);
            switch (v2TIMGroupChangeInfo.getType()){
                case V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NAME:
                    /*修改群名称*/
                    String groupName = ConversationHelper.Companion.getInstance().getGroupName();
                    // With an empty cached or new value the change cannot be compared, so a
                    // line is always shown.
                    if(TextUtils.isEmpty(groupName)||TextUtils.isEmpty(v2TIMGroupChangeInfo.getValue())){
                        changeIntroduction(changeBinding.changeGroupView,"群名称发生修改");
                    }else {
                        // Equal values add nothing. For example, a cached name 'Team' with a new
                        // value 'Team' produces no row, while 'Team2' adds the generic modified
                        // row, which never shows the new name.
                        if(!v2TIMGroupChangeInfo.getValue().equals(groupName)){
                            changeIntroduction(changeBinding.changeGroupView,"群名称发生修改");
                        }
                    }
                    break;
                case V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_INTRODUCTION:
                    /*修改群简介*/
                    String groupDeatil = ConversationHelper.Companion.getInstance().getGroupDetail();
                    // Same rule as the name case, for the introduction.
                    if(TextUtils.isEmpty(groupDeatil)||TextUtils.isEmpty(v2TIMGroupChangeInfo.getValue())){
                        changeIntroduction(changeBinding.changeGroupView,"群简介发生修改");
                    }else {
                        // Only a differing introduction adds a row, and the row text never shows
                        // the new value.
                        if(!v2TIMGroupChangeInfo.getValue().equals(groupDeatil)){
                            changeIntroduction(changeBinding.changeGroupView,"群简介发生修改");
                        }
                    }

                    break;
                case V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_FACE_URL:
                    /*群头像*/
                    changeFaceUrl(changeBinding.changeGroupView);
                    break;
                case V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_OWNER:
                    /*群主*/
                    changeOwner(v2TIMGroupChangeInfo,changeBinding.changeGroupView);
                    break;
                case V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_CUSTOM:
                    /*自定义字段*/
                    changeCustom(changeBinding.changeGroupView);
                    break;
                default:
                    // Notification entries and any other type add no row here.
                    break;
            }
        }
        // A message whose changes all compared equal still returns an empty view.
        return new CustomMessageBean(customAddType,rootView);
    }

    /**
     * Appends a fixed-text row reporting a custom field change, inflated with the app context.
     */
    private void changeCustom(LinearLayout changeGroupView) {
        Context context = TUIKit.getAppContext();
        View tripsChange = LayoutInflater.from(context).inflate(R.layout.im_message_system_trips, null, false);
        ImMessageSystemTripsBinding systemTripsChangeBinding = ImMessageSystemTripsBinding.bind(tripsChange);
        String s = "群自定义字段变更";
        systemTripsChangeBinding.systemTripsTxt.setText(s);
        changeGroupView.addView(tripsChange);
    }

    /**
     * Inflates the row immediately but attaches it only inside the profile callback. Its place
     * among the rows therefore depends on when getUserInfo answers, and if it never calls back no
     * row appears.
     */
    private void changeOwner(V2TIMGroupChangeInfo v2TIMGroupChangeInfo,LinearLayout changeGroupView) {
        Context context = TUIKit.getAppContext();
        View tripsChange = LayoutInflater.from(context).inflate(R.layout.im_message_system_trips, null, false);
        ImMessageSystemTripsBinding systemTripsChangeBinding = ImMessageSystemTripsBinding.bind(tripsChange);
        UserHelper.getInstance().getUserInfo(v2TIMGroupChangeInfo.getValue(), new UserHelper.SimpleCallBack() {
            @Override
            public void onSuccess(V2TIMUserFullInfo info) {
                // Falls back to the user id when no profile comes back; the nickname is HTML
                // escaped before colouring.
                String users = SystemTripsController.covert2HTMLString(info != null ? info.getNickName() : v2TIMGroupChangeInfo.getValue(),"#A3621C");
                String content = users + "变更为群主";
                // Html.fromHtml turns the font span into coloured text and leaves the literal
                // quote marks from covert2HTMLString visible around the name.
                systemTripsChangeBinding.systemTripsTxt.setText(Html.fromHtml(content));
                changeGroupView.addView(tripsChange);
            }
        });
    }

    private void changeName(V2TIMGroupChangeInfo v2TIMGroupChangeInfo,LinearLayout changeGroupView) {
        Context context = TUIKit.getAppContext();
        View tripsChange = LayoutInflater.from(context).inflate(R.layout.im_message_system_trips, null, false);
        ImMessageSystemTripsBinding systemTripsChangeBinding = ImMessageSystemTripsBinding.bind(tripsChange);
        String users = SystemTripsController.covert2HTMLString(v2TIMGroupChangeInfo.getValue(),"#A3621C");
        String content = "群名称修改为" + users;
        systemTripsChangeBinding.systemTripsTxt.setText(Html.fromHtml(content));
        changeGroupView.addView(tripsChange);
    }

    /**
     * Shared by the name and introduction cases; it appends a row that shows s as plain text, with
     * no HTML parsing.
     */
    private void changeIntroduction(LinearLayout changeGroupView, String s) {
        Context context = TUIKit.getAppContext();
        View tripsChange = LayoutInflater.from(context).inflate(R.layout.im_message_system_trips, null, false);
        ImMessageSystemTripsBinding systemTripsChangeBinding = ImMessageSystemTripsBinding.bind(tripsChange);
        systemTripsChangeBinding.systemTripsTxt.setText(s);
        changeGroupView.addView(tripsChange);
    }

    /**
     * Appends a fixed-text row reporting a group avatar change.
     */
    private void changeFaceUrl(LinearLayout changeGroupView) {
        Context context = TUIKit.getAppContext();
        View tripsChange = LayoutInflater.from(context).inflate(R.layout.im_message_system_trips, null, false);
        ImMessageSystemTripsBinding systemTripsChangeBinding = ImMessageSystemTripsBinding.bind(tripsChange);
        String s = "群头像发生修改";
        systemTripsChangeBinding.systemTripsTxt.setText(s);
        changeGroupView.addView(tripsChange);
    }

}
