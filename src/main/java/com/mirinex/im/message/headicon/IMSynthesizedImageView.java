package com.mirinex.im.message.headicon;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.mirinex.im.R;

import java.util.ArrayList;
import java.util.List;

/** A head image from a list of faces: the first one (a URL or a drawable resource ID), else the default head. */
public class IMSynthesizedImageView extends AppCompatImageView {
    private List<Object> imageUrls = new ArrayList<>();

    public IMSynthesizedImageView(Context context) {
        super(context);
    }

    public IMSynthesizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrls(List<Object> urls) {
        imageUrls = urls == null ? new ArrayList<>() : urls;
        Object first = imageUrls.isEmpty() ? null : imageUrls.get(0);
        if (first == null || "".equals(first)) {
            Glide.with(getContext()).clear(this);
            setImageResource(R.mipmap.im_defalut_head_icon);
        } else {
            Glide.with(getContext()).load(first).placeholder(R.mipmap.im_defalut_head_icon).error(R.mipmap.im_defalut_head_icon).into(this);
        }
    }

    public List<Object> getImageUrls() {
        return imageUrls;
    }
}
