// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose map engine needs a device: only the members the app calls.
package com.amap.api.maps;

/** The map's controls: kept, nothing is drawn. */
public class UiSettings {
    private boolean zoomControlsEnabled = true;
    private int logoBottomMargin;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }

    public int getLogoBottomMargin() {
        return logoBottomMargin;
    }
}
