/*
 * Shows a map centered on a point passed in the launching intent, with a marker and description,
 * or on the device's own location when no usable point was passed, and offers a navigation popup
 * for that point. onCreate reads the extras, then initView wires the map and buttons, and initData
 * either places the passed point or starts location. AMap location fixes arrive in
 * onLocationChanged, which fills centerLatLng and centerAddress once, from the first successful
 * fix. The map asks for updates through activate and stops them through deactivate, and the
 * MapView is driven by the activity's lifecycle callbacks.
 */
package com.mirinex.im.ui.map

import android.graphics.BitmapFactory
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.gf.base.router.RouterConfig
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.mirinex.im.R
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.databinding.ImNavigationDetailActivityBinding
import com.mirinex.im.views.NavigationPopupWindow
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup

@Route(path = RouterConfig.ImModule.NAVIGATION_DETAIL_PAGE)
class NavigationDetailActivity : IMBaseActivity(), LocationSource, AMapLocationListener {

    /**
     * Intent extra keys read in onCreate; the coordinates are read as doubles with a default of
     * 0.0.
     */
    companion object {

        const val LONGITUDE_KEY = "longitude"

        const val LATITUDE_KEY = "latitude"

        const val DESC_KEY = "desc"
    }

    private var longitude = 0.0
    private var latitude = 0.0
    private var desc: String? = null
    /**
     * Position and address of the first successful location fix, both null until that fix arrives;
     * the center button and navigation popup fall back on them.
     */
    private var centerLatLng: LatLng? = null
    private var centerAddress: String? = null

    private lateinit var mBinding: ImNavigationDetailActivityBinding

    private lateinit var mAMap: AMap

    private var mLocationClient: AMapLocationClient? = null

    private var mLocationOption: AMapLocationClientOption? = null

    private var mListener: LocationSource.OnLocationChangedListener? = null

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .init()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ImNavigationDetailActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.mapView.onCreate(savedInstanceState)
        val longitude = intent.getDoubleExtra(LONGITUDE_KEY, 0.0)
        val latitude = intent.getDoubleExtra(LATITUDE_KEY, 0.0)
        // The smaller of the two values always becomes latitude and the larger longitude,
        // whichever key they came under; e.g. extras longitude=31.2, latitude=121.5 give latitude
        // 31.2 and longitude 121.5.
        this.latitude = if (latitude > longitude) longitude else latitude
        this.longitude = if (latitude > longitude) latitude else longitude
        desc = intent.getStringExtra(DESC_KEY)
        initView()
        initData()
    }

    private fun initView() {
        mAMap = mBinding.mapView.map
        // Registering this activity as the location source makes the map call activate once
        // my-location is enabled below.
        mAMap.setLocationSource(this)
        mAMap.isMyLocationEnabled = true
        mAMap.setMyLocationType(1)
        mAMap.uiSettings.isZoomControlsEnabled = false
        mAMap.uiSettings.logoBottomMargin = -50
        mBinding.centerLocationImg.setOnClickListener {
            // Before any fix exists, tapping the center button starts a new location request
            // instead of recentering.
            if (centerLatLng != null) {
                markerPosition(centerLatLng!!)
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, 16f))
                mBinding.mapDescTv.text = centerAddress
            } else {
                startLocation()
            }
        }
        mBinding.mapCloseIcon.setOnClickListener { finish() }
        mBinding.navigationLocationImg.setOnClickListener {
            // Uses the passed-in point when both coordinates are positive, and also when no fix
            // exists yet; in that case a missing desc is passed as an empty string.
            val navigationPopupWindow = if (longitude > 0 && latitude > 0 || centerLatLng == null) {
                NavigationPopupWindow(this, this, desc.orEmpty(), longitude, latitude)
            } else {
                NavigationPopupWindow(this, this, centerAddress!!, centerLatLng!!.longitude,
                    centerLatLng!!.latitude)
            }
            XPopup.Builder(this)
                .asCustom(navigationPopupWindow)
                .show()
        }

    }

    private fun initData() {
        // Both values must be strictly positive; missing extras default to 0.0 and fail this test,
        // so the map falls back to the device location.
        if (longitude > 0 && latitude > 0) {
            val location = LatLng(latitude, longitude)
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16f))
            mBinding.mapDescTv.text = desc
            markerPosition(location)
        } else {
            startLocation()
        }
    }

    private fun startLocation() {
        // Each call stops and destroys any previous client before building a new one, so repeated
        // center taps before a fix leave only one client running.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(this)
        mLocationOption = AMapLocationClientOption()
        mLocationClient?.setLocationListener(this)
        mLocationOption?.apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        }
        mLocationClient?.setLocationOption(mLocationOption)
        mLocationClient?.startLocation()
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        // The listener must be non-null here, or the !! throws; onLocationChanged forwards fixes
        // to it.
        mListener = listener!!
    }

    /**
     * After this, mListener is null and onLocationChanged ignores any further callbacks.
     */
    override fun deactivate() {
        mListener = null
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
    }

    override fun onLocationChanged(aLocation: AMapLocation?) {
        // errorCode 0 marks a successful fix; failed fixes are dropped without any feedback.
        if (mListener != null && aLocation != null) {
            if (aLocation.errorCode == 0) {
                mListener?.onLocationChanged(aLocation) // 显示系统小蓝点
                // Only the first successful fix recenters the map and sets the marker and address;
                // later fixes just move the location dot.
                if (centerLatLng == null) {
                    val location = LatLng(aLocation.latitude, aLocation.longitude)
                    centerLatLng = location
                    markerPosition(location)
                    centerAddress = aLocation.address
                    mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, 16f))
                    mBinding.mapDescTv.text = centerAddress
                }
            }
        }
    }


    private fun markerPosition(latLng: LatLng?) {
        if (latLng == null) {
            return
        }
        // Clearing the map first removes the previous marker, so at most one marker shows after
        // each call.
        mAMap.clear()
        val markerOption = MarkerOptions()
        markerOption.position(latLng)
        markerOption.draggable(false)
        // The bitmap is decoded from resources again on every call.
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources,
            R.mipmap.map_icon_place)))
        // 将Marker设置为贴地显示，可以双指下拉看效果
        markerOption.isFlat = true
        mAMap.addMarker(markerOption)
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mapView.onSaveInstanceState(outState)
    }

    /**
     * The location client is destroyed here as well, in case deactivate did not run before the
     * activity ends; the MapView is released first.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.mapView.onDestroy()
        mLocationClient?.onDestroy()
    }
}
