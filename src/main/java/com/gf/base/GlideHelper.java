/*
 * One shared image loader built on Glide, serving both as PictureSelector's ImageEngine and as the
 * app's helper for plain, placeholder and circle loads. createGlideEngine hands out a single
 * instance that it creates on first use. The object holds no state, so every call just builds a
 * Glide request from the given context and target view. Folder and grid thumbnails are
 * centre-cropped, and circle loads use Glide's circle crop transform.
 */
package com.gf.base;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The app's one Glide loader: the PictureSelector image engine and the plain and circle loaders
 * the pages use. GlideEngine is the same class under its other name.
 */
public class GlideHelper implements ImageEngine {
    /**
     * Created on the first createGlideEngine call and kept from then on.
     */
    private static GlideHelper instance;

    /**
     * Private so the instance can only come from createGlideEngine.
     */
    private GlideHelper() {
    }

    public static GlideHelper createGlideEngine() {
        if (instance == null) {
            instance = new GlideHelper();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle, so the request stops
        // with the page.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // centerCrop fills the thumbnail cell without distortion and cuts off the overflow.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public void loadImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        // The same drawable shows while loading and when the load fails.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * model is a URL or a drawable id.
     */
    public void loadCircleImage(Context context, Object model, ImageView imageView) {
        loadCircleImage(context, model, imageView, 0);
    }

    public void loadCircleImage(Context context, Object model, ImageView imageView, @DrawableRes int placeholder) {
        // circleCropTransform crops the image to a circle; the placeholder and error images are
        // set on the same options.
        Glide.with(context).load(model)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public void loadCircleHeadImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        // Same as loadCircleImage, with a URL as the model.
        loadCircleImage(context, url, imageView, placeholder);
    }
}
