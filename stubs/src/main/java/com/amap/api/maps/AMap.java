// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose map engine needs a device: only the members the app calls.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map the app works on: where the camera looks, the markers put on it and the device's own
 * position ("my location"), which comes from the LocationSource the app sets: with my location
 * enabled the map activates that source and shows each position it reports.
 */
public class AMap {
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(null, 10f);
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private int myLocationType;
    private Location myLocation;
    private final LocationSource.OnLocationChangedListener myLocationListener = location -> myLocation = location;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null) locationSource.deactivate();
        locationSource = source;
        if (myLocationEnabled && source != null) source.activate(myLocationListener);
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (locationSource == null) return;
        if (enabled) locationSource.activate(myLocationListener);
        else locationSource.deactivate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationType(int type) {
        // Kept but never read, since nothing is drawn; in the SDK this changes how the device's
        // position is shown and followed.
        myLocationType = type;
    }

    public void moveCamera(CameraUpdate update) {
        if (update != null) camera = update.apply(camera);
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** The markers on the map. */
    public List<Marker> getMapScreenMarkers() {
        // Every marker added since the last clear, whether or not its point is in view, unlike the
        // SDK, which lists only markers inside the visible area.
        return new ArrayList<>(markers);
    }

    /** Takes every marker off the map. */
    public void clear() {
        markers.clear();
        view.invalidate();
    }
}
