package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK: one fix. errorCode 0 is a position; 12 is what the SDK
 * reports when the device's location service is off (here: when no position is set).
 */
public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /** What went wrong with a failed fix. */
    public String getLocationDetail() {
        return errorInfo;
    }

    /** The area of interest the fix lies in: here the address the setting names. */
    public String getAoiName() {
        return address;
    }
}
