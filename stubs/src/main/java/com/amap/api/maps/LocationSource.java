// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose map engine needs a device: only the members the app calls.
package com.amap.api.maps;

import android.location.Location;

/** Where the map's own position comes from: the map activates it and hears each position on the listener. */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
