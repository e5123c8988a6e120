package com.mirinex.im.message.headicon;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.mirinex.im.databinding.ImProfileIconViewBinding;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/** A message sender's head (layout im_profile_icon_view). */
public class IMUserIconView extends RelativeLayout {
    private final ImProfileIconViewBinding binding;

    public IMUserIconView(Context context) {
        this(context, null);
    }

    public IMUserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ImProfileIconViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Shows the sender's face. */
    public void invokeInformation(MessageInfo info) {
        List<Object> urls = new ArrayList<>();
        String face = info == null || info.getTimMessage() == null ? null : info.getTimMessage().getFaceUrl();
        if (!TextUtils.isEmpty(face)) urls.add(face);
        setIconUrls(urls);
    }

    /** Faces as URLs or drawable resource IDs; the first one shows. */
    public void setIconUrls(List<Object> iconUrls) {
        binding.profileIcon.setImageUrls(iconUrls);
    }
}
