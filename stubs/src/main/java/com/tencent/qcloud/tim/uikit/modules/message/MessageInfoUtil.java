// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Builds the messages the chat sends and turns SDK messages into MessageInfo. */
public class MessageInfoUtil {

    private static MessageInfo build(V2TIMMessage msg, int type, Object extra) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(msg);
        info.setMsgType(type);
        info.setExtra(extra);
        info.setSelf(true);
        info.setRead(true);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setMsgTime(msg.getTimestamp());
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        return info;
    }

    public static MessageInfo buildTextMessage(String text) {
        return build(V2TIMManager.getMessageManager().createTextMessage(text), MessageInfo.MSG_TYPE_TEXT, text);
    }

    /** A group text mentioning the users with these IDs. */
    public static MessageInfo buildTextAtMessage(List<String> atUserList, String text) {
        return build(V2TIMManager.getMessageManager().createTextAtMessage(text, atUserList), MessageInfo.MSG_TYPE_TEXT, text);
    }

    /** duration in milliseconds */
    public static MessageInfo buildAudioMessage(String recordPath, int duration) {
        MessageInfo info = build(V2TIMManager.getMessageManager().createSoundMessage(recordPath, duration / 1000), MessageInfo.MSG_TYPE_AUDIO, "[语音]");
        info.setDataPath(recordPath);
        return info;
    }

    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        String path = FileUtil.getPathFromUri(TUIKit.getAppContext(), uri);
        MessageInfo info = build(V2TIMManager.getMessageManager().createImageMessage(path), MessageInfo.MSG_TYPE_IMAGE, "[图片]");
        info.setDataUri(uri);
        info.setDataPath(path);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        info.setImgWidth(o.outWidth);
        info.setImgHeight(o.outHeight);
        return info;
    }

    /** duration in milliseconds; imgPath: the video's snapshot */
    public static MessageInfo buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        MessageInfo info = build(V2TIMManager.getMessageManager().createVideoMessage(videoPath, "mp4", (int) (duration / 1000), imgPath),
                MessageInfo.MSG_TYPE_VIDEO, "[视频]");
        info.setDataPath(imgPath);
        info.setDataUri(FileUtil.getUriFromPath(videoPath));
        info.setImgWidth(width);
        info.setImgHeight(height);
        return info;
    }

    /** null when the URI can't be read. */
    public static MessageInfo buildFileMessage(Uri fileUri) {
        String path = FileUtil.getPathFromUri(TUIKit.getAppContext(), fileUri);
        if (path == null) return null;
        String name = new File(path).getName();
        String shown = FileUtil.getFileName(TUIKit.getAppContext(), fileUri);
        MessageInfo info = build(V2TIMManager.getMessageManager().createFileMessage(path, shown != null ? shown : name),
                MessageInfo.MSG_TYPE_FILE, "[文件]");
        info.setDataUri(fileUri);
        info.setDataPath(path);
        return info;
    }

    public static MessageInfo buildCustomMessage(String data) {
        return build(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8)),
                MessageInfo.MSG_TYPE_CUSTOM, data);
    }

    public static List<MessageInfo> TIMMessages2MessageInfos(List<V2TIMMessage> timMessages, boolean isGroup) {
        List<MessageInfo> infos = new ArrayList<>();
        if (timMessages == null) return infos;
        for (V2TIMMessage m : timMessages) {
            MessageInfo info = TIMMessage2MessageInfo(m);
            if (info != null) {
                info.setGroup(isGroup);
                infos.add(info);
            }
        }
        return infos;
    }

    /** null for a message of no kind the chat shows. */
    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage msg) {
        if (msg == null) return null;
        MessageInfo info = new MessageInfo();
        info.setTimMessage(msg);
        info.setSelf(msg.isSelf());
        info.setRead(msg.isRead());
        info.setPeerRead(msg.isPeerRead());
        info.setGroup(msg.getGroupID() != null);
        info.setFromUser(msg.getSender());
        info.setMsgTime(msg.getTimestamp());
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(msg.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setExtra("[图片]");
                if (msg.isSelf() && !msg.getImageElem().getPath().isEmpty()) info.setDataPath(msg.getImageElem().getPath());
                if (!msg.getImageElem().getImageList().isEmpty()) {
                    info.setImgWidth(msg.getImageElem().getImageList().get(0).getWidth());
                    info.setImgHeight(msg.getImageElem().getImageList().get(0).getHeight());
                }
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                info.setMsgType(MessageInfo.MSG_TYPE_AUDIO);
                info.setExtra("[语音]");
                if (msg.isSelf() && !msg.getSoundElem().getPath().isEmpty()) info.setDataPath(msg.getSoundElem().getPath());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
                info.setExtra("[视频]");
                info.setImgWidth(msg.getVideoElem().getSnapshotWidth());
                info.setImgHeight(msg.getVideoElem().getSnapshotHeight());
                if (msg.isSelf() && !msg.getVideoElem().getSnapshotPath().isEmpty()) {
                    info.setDataPath(msg.getVideoElem().getSnapshotPath());
                    info.setDataUri(FileUtil.getUriFromPath(msg.getVideoElem().getVideoPath()));
                }
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                V2TIMFileElem file = msg.getFileElem();
                info.setMsgType(MessageInfo.MSG_TYPE_FILE);
                info.setExtra("[文件]");
                String path = msg.isSelf() && !file.getPath().isEmpty() ? file.getPath() : TUIKitConstants.FILE_DOWNLOAD_DIR + file.getFileName();
                info.setDataPath(path);
                info.setStatus(new File(path).exists() ? MessageInfo.MSG_STATUS_DOWNLOADED : MessageInfo.MSG_STATUS_UN_DOWNLOAD);
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                info.setMsgType(MessageInfo.MSG_TYPE_LOCATION);
                info.setExtra("[位置]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                info.setExtra("[自定义消息]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_MERGER:
                info.setMsgType(MessageInfo.MSG_TYPE_MERGE);
                info.setExtra("[聊天记录]");
                break;
            // This stub gives every group event MSG_TYPE_TIPS and one fixed label, whereas TUIKit
            // picks a MSG_TYPE_GROUP_* type for each kind of event and writes a sentence saying
            // who did what.
            case V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS:
                info.setMsgType(MessageInfo.MSG_TYPE_TIPS);
                info.setExtra("[系统消息]");
                break;
            default:
                return null;
        }
        if (msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            info.setStatus(MessageInfo.MSG_STATUS_REVOKE);
        } else if (msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
            info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
        } else if (info.getMsgType() != MessageInfo.MSG_TYPE_FILE) {
            info.setStatus(msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING ? MessageInfo.MSG_STATUS_SENDING : MessageInfo.MSG_STATUS_SEND_SUCCESS);
        }
        return info;
    }
}
