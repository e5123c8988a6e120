/*
 * Binds a file message row: it shows the file name, the formatted size and a type icon, and on tap
 * opens a preview of the local copy, downloading it first when needed. Rows whose message is not a
 * file element are left as they were. A download writes to the message's data path. On success it
 * records that path and a new status on the message before opening the preview.
 */
package com.mirinex.im.message.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mirinex.im.R;
import com.mirinex.im.utils.FileHelper;
import com.gf.base.router.RouteUtil;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import java.io.File;

public class MessageFileHolder extends IMMessageContentHolder {

    private AppCompatTextView message_file_name;
    private AppCompatTextView message_file_size;
    private AppCompatImageView message_file_icon;
    private LinearLayout message_file_root;

    public MessageFileHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        V2TIMMessage message = msg.getTimMessage();
        // Any other element type returns before any view is touched, so the row keeps whatever a
        // previous bind set.
        if (message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_FILE) {
            return;
        }
        V2TIMFileElem fileElem = message.getFileElem();
        String path = msg.getDataPath();
        message_file_name.setText(fileElem.getFileName());
        String size = FileUtil.FormetFileSize(fileElem.getFileSize());
        message_file_size.setText(size);
        // The helper's result is used directly as a drawable resource id.
        int fileType = FileHelper.getInstance().getFileType(fileElem.getFileName());
        message_file_icon.setImageResource(fileType);
        msgContentFrame.setOnClickListener(v -> {
            // The indicator is shown first and hidden at the end of each branch: at once for a
            // local file, or in onError/onSuccess for a download.
            sendingProgress.setVisibility(View.VISIBLE);
            // The existing local file is opened only when the status is not 5; status 5 forces a
            // download even if the file exists.
            if (new File(path).exists() && msg.getStatus() != 5) {
                sendingProgress.setVisibility(View.GONE);
                RouteUtil.getInstance().routeFilePre(path);
            } else {
                fileElem.downloadFile(path, new V2TIMDownloadCallback() {
                    // Progress updates are ignored; the indicator simply stays visible until the
                    // download finishes.
                    @Override
                    public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {

                    }

                    @Override
                    public void onError(int code, String desc) {
                        // On failure only the indicator is hidden; no preview opens and the
                        // message is left unchanged.
                        sendingProgress.setVisibility(View.GONE);

                    }

                    @Override
                    public void onSuccess() {
                        sendingProgress.setVisibility(View.GONE);
                        msg.setDataPath(path);
                        // With status 6 and the file now at path, a later tap skips the download
                        // and opens the preview directly.
                        msg.setStatus(6);
                        RouteUtil.getInstance().routeFilePre(path);
                    }
                });
            }
        });

    }

    @Override
    public int getVariableLayout() {
        return R.layout.im_message_file;
    }

    @Override
    public void initVariableViews() {
        // This must run before layoutVariableViews, which dereferences these views.
        message_file_name = rootView.findViewById(R.id.message_file_name);
        message_file_size = rootView.findViewById(R.id.message_file_size);
        message_file_icon = rootView.findViewById(R.id.message_file_icon);
        message_file_root = rootView.findViewById(R.id.message_file_root);
    }
}
