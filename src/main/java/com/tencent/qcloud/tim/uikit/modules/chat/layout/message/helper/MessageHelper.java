/*
 * Keeps one process-wide list of chat messages behind an eagerly created singleton: batches are
 * prepended or appended, single messages are appended unless an equal one exists, entries are
 * replaced or removed by id, and image messages are copied out. All methods share that one list
 * without synchronization.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.helper;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageHelper {

    private static MessageHelper instance = new MessageHelper();
    private List<MessageInfo> messageInfos = new ArrayList<>();

    private MessageHelper() {
    }

    public static MessageHelper getInstance() {
        return instance;
    }

    public void setDataSource(List<MessageInfo> dataSource, boolean front) {
        if (front) {
            // Inserting at index 0 keeps the batch's own order ahead of the existing entries, e.g.
            // [C] plus a front batch [A, B] gives [A, B, C].
            messageInfos.addAll(0, dataSource);
        } else {
            messageInfos.addAll(dataSource);
        }
    }

    public void addDataSource(MessageInfo messageInfo) {
        // The duplicate check uses equals on MessageInfo, unlike the id comparisons in the other
        // methods.
        if (!messageInfos.contains(messageInfo)) {
            messageInfos.add(messageInfo);
        }
    }

    public boolean updateMessageInfo(MessageInfo messageInfo) {
        for (int i = 0; i < messageInfos.size(); i++) {
            if (messageInfos.get(i).getId().equals(messageInfo.getId())) {
                // Removing then inserting at i keeps the replacement in the old message's
                // position; only the first id match changes, and false means nothing matched.
                messageInfos.remove(i);
                messageInfos.add(i, messageInfo);
                return true;
            }
        }
        return false;
    }

    public void resendMessageInfo(MessageInfo messageInfo) {
        for (int i = 0; i < messageInfos.size(); i++) {
            if (messageInfos.get(i).getId().equals(messageInfo.getId())) {
                messageInfos.remove(i);
                break;
            }
        }
    }

    public void clearDataSource() {
        if (messageInfos != null && messageInfos.size() > 0) {
            messageInfos.clear();
        }
    }

    public void deleteDataSource(MessageInfo messageInfo) {
        if (messageInfos != null && messageInfos.size() > 0) {
            for (int i = 0; i < messageInfos.size(); i++) {
                if (messageInfos.get(i).getId().equals(messageInfo.getId())) {
                    messageInfos.remove(messageInfos.get(i));
                }
            }
        }
    }


    public List<MessageInfo> getPhotoDataSource() {
        if (messageInfos == null || messageInfos.size() == 0) {
            // An empty list yields null, while a non-empty list with no image messages yields an
            // empty list.
            return null;
        }
        List<MessageInfo> photoDataSource = new ArrayList<>();
        for (MessageInfo msg : messageInfos) {
            // 32 is the image message type
            if (msg.getMsgType() == 32 && !photoDataSource.contains(msg)) {
                photoDataSource.add(msg);
            }
        }
        return photoDataSource;
    }
}
