package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AMap location SDK's client (the device's positioning is not here). The position is
 * the setting "amap.location" (a Java system property): "LATITUDE,LONGITUDE[,ADDRESS]", e.g.
 * -Damap.location=39.9087,116.3975,北京市东城区示例大厦. With no setting the fix fails with errorCode 12,
 * as the SDK reports a device whose location service is off. startLocation reports on the main looper,
 * once, or every two seconds until stopLocation unless the option asks for one fix.
 */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    /**
     * The context is ignored and no device positioning runs, whereas the SDK uses the context to
     * reach the device's location service.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void startLocation() {
        started = true;
        handler.post(this::report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public boolean isStarted() {
        return started;
    }

    private void report() {
        if (!started || listener == null) return;
        listener.onLocationChanged(fix());
        // The gap between fixes is fixed at two seconds, where the SDK takes it from the option's
        // interval.
        if (option.isOnceLocation()) started = false;
        else handler.postDelayed(this::report, 2000);
    }

    /** The fix the setting gives. */
    static AMapLocation fix() {
        AMapLocation l = new AMapLocation("lbs");
        String setting = System.getProperty("amap.location", "").trim();
        String[] p = setting.split(",", 3);
        try {
            l.setLatitude(Double.parseDouble(p[0].trim()));
            l.setLongitude(Double.parseDouble(p[1].trim()));
            l.setAddress(p.length > 2 ? p[2].trim() : "");
            l.setTime(System.currentTimeMillis());
        } catch (RuntimeException e) {
            l.setErrorCode(12);
            l.setErrorInfo("缺少定位权限或定位服务未开启");
        }
        return l;
    }
}
