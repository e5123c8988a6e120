/*
 * Builds and shows the long-press action menu for a chat message, and sends avatar taps to a user
 * profile screen. One shared instance holds the current popup, the last built action list and one
 * MessageClickCall listener. onMessageLongClick builds the actions for the message and shows them
 * in an IMMessageActionPopup. When an item is picked, it is looked up by position in that list and
 * its click listener passes the message to the matching MessageClickCall method. Call
 * setMessageClickCall before the menu is used, or every action does nothing.
 */
package com.mirinex.im.message.helper;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirinex.im.dialog.IMMessageActionPopup;
import com.tencent.qcloud.tim.uikit.component.PopupList;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageClickHelper {

    /**
     * Eager singleton, so its state is shared by every caller: a second long press replaces the
     * popup and action list left by the first.
     */
    private static MessageClickHelper instance = new MessageClickHelper();

    private IMMessageActionPopup popupList;

    private MessageClickHelper() {

    }

    public static MessageClickHelper getInstance() {
        return instance;
    }

    /**
     * index is not used to build the menu; it is handed unchanged to whichever action the user
     * picks.
     */
    public void onMessageLongClick(View view, final int index, final MessageInfo messageInfo, Context context) {
        // A new popup is made on each press and the old reference is dropped, so hidePopupWindow
        // can only close the latest one.
        popupList = new IMMessageActionPopup(context);
        List<PopMenuAction> mItemList = initPopActions(messageInfo);
        popupList.showAction(view, mItemList, new PopupList.PopupListListener() {
            @Override
            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                // Returning true lets the popup show for every long press.
                return true;
            }

            @Override
            public void onPopupListClick(View contextView, int contextPosition, int position) {
                // position counts items in shown order, and mItemList is the same list object as
                // mPopActions, so the index maps straight to the action that was displayed.
                PopMenuAction action = mPopActions.get(position);
                if (action.getActionClickListener() != null) {
                    // Passes the long-press index, not the menu position, so callbacks learn which
                    // chat row the message sits in.
                    action.getActionClickListener().onActionClick(index, messageInfo);
                }
            }

        });
    }


    /**
     * A null message is ignored instead of opening an empty profile.
     */
    public void onUserIconClick(MessageInfo messageInfo, Context context) {
        // The system account ("1") has no profile page
        if (messageInfo == null || "1".equals(messageInfo.getFromUser())) {
            return;
        }

        // Opens the profile route with the sender's id under the "user_id" key.
        ARouter.getInstance().build("/user/userInfoNew").withString("user_id", messageInfo.getFromUser()).navigation();

    }

    /**
     * Replaced by a new list on every initPopActions call, so it always holds the actions of the
     * last message long-pressed.
     */
    protected List<PopMenuAction> mPopActions;

    /**
     * Read by each action listener at click time, not at build time, so a listener set after the
     * menu is shown is still used; while null, picks do nothing.
     */
    private MessageClickCall messageClickCall;

    /**
     * Returns null for a null message. Otherwise items are added in a fixed order: copy (text
     * only), delete, recall, resend, multi-select, forward (all but audio). Each listener captures
     * msg, so the callback gets the message the menu was built for.
     */
    private List<PopMenuAction> initPopActions(final MessageInfo msg) {
        if (msg == null) {
            return null;
        }
        PopMenuAction action;
        mPopActions = new ArrayList<>();
        // 0 = text message
        if (msg.getMsgType() == 0) {
            action = new PopMenuAction();
            action.setActionName("复制");
            action.setActionClickListener((position, data) -> {
                if (messageClickCall != null) {
                    messageClickCall.copyMsg(msg, position);
                }
            });
            mPopActions.add(action);
        }
        action = new PopMenuAction();
        action.setActionName("删除");
        action.setActionClickListener((position, data) -> {
            if (messageClickCall != null) {
                messageClickCall.delMsg(msg, position);
            }
        });
        mPopActions.add(action);

        // msgTime is in seconds and is scaled to milliseconds before comparing with the 120 000 ms
        // window; a message of your own sent 90 s ago gives 90 000 < 120 000 and gets the recall
        // item, one sent 150 s ago does not.
        if (msg.isSelf() && (System.currentTimeMillis() - (msg.getMsgTime() * 1000L) < 120 * 1000)) {
            action = new PopMenuAction();
            action.setActionName("撤回");
            action.setActionClickListener((position, data) -> {
                if (messageClickCall != null) {
                    messageClickCall.retreatMsg(msg, position);
                }
            });
            mPopActions.add(action);
        }

        // 3 = send failed
        if (msg.isSelf() && msg.getStatus() == 3) {
            action = new PopMenuAction();
            action.setActionName("重发");

            action.setActionClickListener((position, data) -> {
                if (messageClickCall != null) {
                    messageClickCall.reSendMsg(msg, position);
                }
            });
            mPopActions.add(action);
        }
        action = new PopMenuAction();
        action.setActionName("多选");
        action.setActionClickListener((position, data) -> {
            if (messageClickCall != null) {
                messageClickCall.onMultiSelectMessage(msg, position);
            }
        });
        mPopActions.add(action);
        // 48 = audio message
        if (msg.getMsgType() != 48) {
            action = new PopMenuAction();
            action.setActionName("转发");

            action.setActionClickListener((position, data) -> {
                if (messageClickCall != null) {
                    messageClickCall.forWardMsg(msg, position);
                }
            });
            mPopActions.add(action);
        }
        return mPopActions;
    }

    /**
     * Does nothing before the first long press, because popupList is still null.
     */
    public void hidePopupWindow() {
        if (popupList != null) {
            popupList.hidePopupListWindow();
        }
    }

    public void setMessageClickCall(MessageClickCall messageClickCall) {
        this.messageClickCall = messageClickCall;
    }

    /**
     * Each method gets the message the menu was built for and the row index given to
     * onMessageLongClick.
     */
    public interface MessageClickCall {
        void copyMsg(MessageInfo msg, int pos);

        void delMsg(MessageInfo msg, int pos);

        void reSendMsg(MessageInfo msg, int pos);

        void retreatMsg(MessageInfo msg, int pos);

        void forWardMsg(MessageInfo msg, int pos);

        void onMultiSelectMessage(MessageInfo msg, int pos);
    }

}
