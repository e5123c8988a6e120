/*
 * Renders a custom IM message that carries a JSON file notice as a content view. build decodes the
 * custom element's bytes and parses them with Gson into a FileNoticeMessageBean. It then fills the
 * title, file name, file type icon and formatted size into a newly inflated layout. Tapping the
 * whole view opens the notice detail route with the announcement id.
 */
package com.mirinex.im.message.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirinex.im.R;
import com.mirinex.im.databinding.ImMessageFileNoticeLayBinding;
import com.mirinex.im.models.CustomAddType;
import com.mirinex.im.models.CustomMessageBean;
import com.mirinex.im.models.FileNoticeMessageBean;
import com.mirinex.im.utils.FileHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class FileNoticeMessageController implements MessageController {
    /**
     * Holds the view made by the latest build call; each call replaces it.
     */
    private View rootView;
    @Override
    public CustomMessageBean build(MessageInfo messageInfo) {
        // Decodes the raw payload bytes with the platform default charset before JSON parsing.
        String dataTest = new String(messageInfo.getTimMessage().getCustomElem().getData());
        Context context = TUIKit.getAppContext();
        // Inflated without a parent, so layout params are left to whoever attaches the view.
        rootView = LayoutInflater.from(context).inflate(R.layout.im_message_file_notice_lay, null, false);
        ImMessageFileNoticeLayBinding fileNoticeLayBinding = ImMessageFileNoticeLayBinding.bind(rootView);
        try {
            Gson gson = new Gson();
            FileNoticeMessageBean fileNoticeMessageBean = gson.fromJson(dataTest, new TypeToken<FileNoticeMessageBean>() {
            }.getType());
            fileNoticeLayBinding.messageNoticeTitle.setText(fileNoticeMessageBean.getDocExplain());
            fileNoticeLayBinding.messageNoticeFileName.setText(fileNoticeMessageBean.getFileName());
            // FileHelper picks the icon from the file name alone, so the name is the only input
            // for the type.
            fileNoticeLayBinding.messageNoticeFileType.setImageResource(FileHelper.getInstance().getFileType(fileNoticeMessageBean.getFileName()));
            fileNoticeLayBinding.messageNoticeFileSize.setText(FileHelper.getInstance().dealFileSize(fileNoticeMessageBean.getFileSize()));
            // The route is built on each tap and carries the parsed announceId as an int extra.
            fileNoticeLayBinding.getRoot().setOnClickListener(v -> ARouter.getInstance().build("/im/notice_detail_page").withInt("announceId", fileNoticeMessageBean.getAnnounceId()).navigation());
        }catch (Exception e){}
        // Any parse or bind failure above is caught and dropped. Fields set before it stay, the
        // rest keep their layout defaults, and the view is still returned as message content.
        return new CustomMessageBean(CustomAddType.ADD_MESSAGE_CONTENT_VIEW,rootView);
    }
}
