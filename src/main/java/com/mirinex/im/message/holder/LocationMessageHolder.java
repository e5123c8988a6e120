/*
 * Binds a location message into a list row: it shows the description, loads a static map image for
 * the coordinates through Glide, and on tap routes to a navigation detail page with longitude,
 * latitude and description. The coordinate fields start at fixed values. Each bound message that
 * carries a location element replaces them. The click handler reads those fields when tapped, so
 * it sees whatever the latest bind stored.
 */
package com.mirinex.im.message.holder;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirinex.im.R;
import com.mirinex.im.databinding.ImMessageLocationBinding;
import com.gf.base.GlideHelper;
import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class LocationMessageHolder extends IMMessageContentHolder {
    private ImMessageLocationBinding messageLocationBinding;
    /**
     * Fallback coordinates for the map when a message has no location element; layoutVariableViews
     * overwrites them whenever one is present.
     */
    private double defaultLat = 39.90403, defaultLon = 116.407525;


    public LocationMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.im_message_location;
    }

    @Override
    public void initVariableViews() {
        View lay = rootView.findViewById(R.id.message_location_lay);
        // The binding is made from the inflated sub-layout, so the layout returned by
        // getVariableLayout must contain this id.
        messageLocationBinding = ImMessageLocationBinding.bind(lay);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        if (onItemLongClickListener != null) {
            messageLocationBinding.getRoot().setOnLongClickListener(v -> {
                onItemLongClickListener.onMessageLongClick(v, position, msg);
                return true;
            });
        }

        String desc = "位置信息";
        if (msg.getTimMessage().getLocationElem() != null) {
            V2TIMLocationElem locationElem = msg.getTimMessage().getLocationElem();
            // desc keeps the fixed label unless a location element exists, in which case the
            // element's description replaces it.
            desc = locationElem.getDesc();
            messageLocationBinding.messageLocationText.setText(locationElem.getDesc());
            defaultLat = locationElem.getLatitude();
            defaultLon = locationElem.getLongitude();
            GlideHelper.createGlideEngine().loadImage(messageLocationBinding.getRoot().getContext(),
                    getMapUrl(locationElem.getLatitude(), locationElem.getLongitude()), messageLocationBinding.mapView);
        } else {
            GlideHelper.createGlideEngine().loadImage(messageLocationBinding.getRoot().getContext(),
                    getMapUrl(defaultLat, defaultLon), messageLocationBinding.mapView);
        }
        // A copy is needed because the lambda may only capture an effectively final local, whereas
        // the coordinates are read from the fields at click time.
        String s = desc;
        messageLocationBinding.getRoot().setOnClickListener(v -> {
            ARouter.getInstance().build("/im/navigation_detail_page").withDouble("longitude", defaultLon)
                    .withDouble("latitude", defaultLat)
                    .withString("desc", s)
                    .navigation();
        });
    }

    /**
     * Builds a static map request URL that puts longitude before latitude in both the center and
     * the marker parameters. When the first argument is the larger, the two are swapped:
     * getMapUrl(116.4, 39.9) gives showLat 39.9 and showLon 116.4, so location=116.4,39.9.
     */
    public static String getMapUrl(double latitude, double longitude) {

        double showLat = latitude;
        double showLon = longitude;
        // 纬度大于经度时视为两者颠倒，交换
        if (latitude > longitude) {
            showLat = longitude;
            showLon = latitude;
        }

        return "http://restapi.amap.com/v3/staticmap?location="
                + showLon + "," + showLat //中心点经纬度
                + "&zoom=17" //地图缩放级别
                + "&scale=2" //地图高清倍数
                + "&size=279*89" //地图图片大小
                + "&markers=mid,,A:" + showLon + "," + showLat
                + "&key=YOUR_AMAP_KEY";
    }
}
