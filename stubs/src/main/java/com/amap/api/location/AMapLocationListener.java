package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK (its native positioning can't run here): the listener a
 * client reports each fix to.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
