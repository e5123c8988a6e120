package com.mirinex.im.message.holder;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gf.base.GlideHelper;
import com.mirinex.im.ui.IMPhotoViewActivityNew;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.io.File;

/** An image or video message row: the picture (a video's snapshot, with its length); a tap on an image opens the viewer. */
public class IMMessageImageHolder extends IMMessageContentHolder {
    private ImageView contentImage;
    private TextView videoDuration;

    public IMMessageImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
        int size = (int) (120 * rootView.getResources().getDisplayMetrics().density);
        contentImage = new ImageView(rootView.getContext());
        contentImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        msgContentFrame.addView(contentImage, new FrameLayout.LayoutParams(size, size));
        videoDuration = new TextView(rootView.getContext());
        msgContentFrame.addView(videoDuration, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, int position) {
        V2TIMMessage tim = msg.getTimMessage();
        boolean video = tim.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO;
        videoDuration.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) {
            int seconds = tim.getVideoElem().getDuration();
            videoDuration.setText(String.format("▶ %d:%02d", seconds / 60, seconds % 60));
        }
        if (msg.getDataPath() != null && new File(msg.getDataPath()).exists()) {
            load(msg.getDataPath());
        } else if (video) {
            final Object token = new Object();
            contentImage.setTag(token);
            tim.getVideoElem().getSnapshotUrl(new V2TIMValueCallback<String>() {
                @Override
                public void onSuccess(String url) {
                    if (contentImage.getTag() == token) load(url);
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        } else {
            for (V2TIMImageElem.V2TIMImage image : tim.getImageElem().getImageList()) {
                if (image.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB) load(image.getUrl());
            }
        }
        contentImage.setOnLongClickListener(v -> msgContentFrame.performLongClick());
        contentImage.setOnClickListener(video ? null : v -> {
            Intent intent = new Intent(v.getContext(), IMPhotoViewActivityNew.class);
            intent.putExtra("image_data", msg.getDataPath());
            intent.putExtra("msg_id", msg.getId());
            v.getContext().startActivity(intent);
        });
    }

    private void load(String path) {
        contentImage.setTag(path);
        GlideHelper.createGlideEngine().loadImage(rootView.getContext(), path, contentImage);
    }
}
