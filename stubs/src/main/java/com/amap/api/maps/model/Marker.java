// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose map engine needs a device: only the members the app calls.
package com.amap.api.maps.model;

/** A marker on the map. */
public final class Marker {
    private final LatLng position;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }
}
