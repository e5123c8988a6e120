// Stand-in for the AMap search SDK (com.amap.api.services), whose place search is a server: only the members the app calls.
package com.amap.api.services.core;

/** A place a search found; distance is in metres from the search's centre, -1 for a search without one. */
public class PoiItem {
    private final String title;
    private final LatLonPoint latLonPoint;
    private final String provinceName;
    private final String cityName;
    private final String adName;
    private final int distance;

    public PoiItem(String title, LatLonPoint latLonPoint, String provinceName, String cityName, String adName, int distance) {
        this.title = title;
        this.latLonPoint = latLonPoint;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.distance = distance;
    }

    public String getTitle() {
        return title;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public int getDistance() {
        return distance;
    }
}
