/*
 * Lets the user pick a location on an AMap map and returns it to the caller. After location
 * permission is granted, checkLocation fetches a position once and builds the views, and the map
 * then drives activate and onLocationChanged. The first good fix centres the map and starts a 5 km
 * nearby POI search, while a second list shows keyword search results. Both lists page through
 * PoiSearch, tap selection moves a single marker, and the done button returns the chosen
 * NearByAddressBean under "location_key".
 */
package com.mirinex.im.ui.map

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.mirinex.im.R
import com.mirinex.im.adapter.NearByAddressAdapter
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.databinding.ImActivityChooseLocationBinding
import com.mirinex.im.dialog.IMMessageDialog
import com.mirinex.im.models.NearByAddressBean
import com.mirinex.im.utils.ApplicationUtil
import com.gf.base.coroutine.request
import com.gf.base.loadSir.EmptyCallBack
import com.gf.base.loadSir.LoadingCallBack
import com.gf.base.util.GDLocationUtil
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

class ChooseLocationActivity : IMBaseActivity(), LocationSource, AMapLocationListener {
    lateinit var mBinding: ImActivityChooseLocationBinding
    /**
     * Shows loading or empty states over the search result list only; the nearby list has no such
     * overlay.
     */
    lateinit var register: LoadService<Any>
    var nearByAddressList: ArrayList<NearByAddressBean> = ArrayList()
    lateinit var mAdapter: NearByAddressAdapter
    /**
     * Set once from the first successful fix, then used as the centre of the nearby search; null
     * means no fix has arrived yet.
     */
    private var centerLatLng: LatLng? = null
    private lateinit var constraintSetMap: ConstraintSet
    private lateinit var constraintSetAddress: ConstraintSet
    private var screenHeight = 0
    private lateinit var mAMap: AMap
    /**
     * The entry currently pinned on the map and returned on completion; null keeps the done button
     * inert.
     */
    private var selectItem: NearByAddressBean? = null
    var currentLocation: AMapLocation? = null
    lateinit var searchAdapter: NearByAddressAdapter
    var searchList: ArrayList<NearByAddressBean> = ArrayList()
    var searData: String? = null
    /**
     * Next page to request for the nearby list (pageNumMap) and the keyword list (pageNumAddress);
     * each goes up by one after every non-empty page.
     */
    var pageNumMap = 1
    var pageNumAddress = 1
    /**
     * Set once the permission callback has started a lookup, so the following onResume does not
     * start a second one; cleared when the user is sent to location settings so returning reruns
     * the lookup.
     */
    var isRefresh = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ImActivityChooseLocationBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.map.onCreate(savedInstanceState)
        // The two panel heights come from this value: with a 2000 px display the map gets 1200 px
        // and the list panel 1000 px.
        screenHeight = windowManager.defaultDisplay.height
        val mLoadSir = LoadSir.Builder()
            .addCallback(LoadingCallBack())
            .addCallback(EmptyCallBack())
            .setDefaultCallback(EmptyCallBack::class.java)
            .build()
        register = mLoadSir.register(mBinding.searchRefresh.rootLayout)
        constraintSetMap = ConstraintSet()
        constraintSetMap.clone(mBinding.mapLayout)
        constraintSetMap.constrainHeight(mBinding.map.id, screenHeight / 2 + 200)
        constraintSetMap.applyTo(mBinding.mapLayout)
        constraintSetAddress = ConstraintSet()
        constraintSetAddress.clone(mBinding.addressLayout)
        constraintSetAddress.constrainHeight(mBinding.searchRoot.id, screenHeight / 2)
        constraintSetAddress.applyTo(mBinding.addressLayout)
        mAMap = mBinding.map.map
        // Permissions are checked here only; the lookup itself runs from onResume or from the
        // permission callback.
        isCheck = checkPermission(this)
    }

    override fun onResume() {
        super.onResume()
        mBinding.map.onResume()
        if (isCheck && !isRefresh) request { checkLocation() }
    }

    private var isCheck = false
    /**
     * Collects every location permission not yet held and asks for all of them in one request. It
     * returns true only when nothing is missing or the API level is below 23, where runtime
     * requests don't apply.
     */
    private fun checkPermission(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= 23) {
            val permissions = ArrayList<String>()
            if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.LOCATION_HARDWARE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.LOCATION_HARDWARE)
            }
            if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
            if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
            }
            if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            Log.e("test", "----permissions---" + permissions.size)
            if (permissions.size != 0) {
                ActivityCompat.requestPermissions(
                    activity,
                    permissions.toTypedArray<String>(),
                    REQ_PERMISSION_CODE
                )
                return false
            }
        }
        return true
    }

    /**
     * Request code matched in onRequestPermissionsResult to recognise this activity's own request.
     */
    private val REQ_PERMISSION_CODE = 0x100

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQ_PERMISSION_CODE) {
            // A location permission counts as this request's result says, or as it stands when it
            // was not asked for; the system-only LOCATION_HARDWARE is always refused.
            val granted = { permission: String ->
                val i = permissions.indexOf(permission)
                if (i >= 0) grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
                else ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
            }
            // Either fine or coarse location is enough to go on.
            if (granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                isCheck = true
                isRefresh = true
                request { checkLocation() }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Runs inside request, so the suspending location call stays off the caller's flow. A result
     * with error code 12 still ends the loop at once, with no retry: the fix is discarded and a
     * dialog offers the system location-source settings. A null result is retried until four
     * attempts have run.
     */
    private suspend fun checkLocation() {
        currentLocation = null
        var i = 0
        // up to four attempts to obtain the current location
        while (true) {
            currentLocation = GDLocationUtil.getCurrentLocation(this)
            Log.e("test", "----currentLocation!!.errorCode---" + currentLocation?.errorCode)
            Log.e("test", "----currentLocation!!.errorCode---" + currentLocation?.locationDetail)
            Log.e("test", "----currentLocation!!.errorCode---" + currentLocation?.errorInfo)
            if (currentLocation != null) {
                if (currentLocation!!.errorCode == 12) {
                    currentLocation = null
                    val dialogLocation = IMMessageDialog("需要打开位置服务")
                    dialogLocation.positiveText = "立即打开"
                    dialogLocation.onPositiveClickListener = {
                        dialogLocation.dismiss()
                        isRefresh = false
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        dialogLocation.startActivity(intent)
                    }
                    dialogLocation.onNegativeClickListener = { dialogLocation.dismiss() }
                    dialogLocation.show(supportFragmentManager)
                }
                break
            }
            if (i >= 3) {
                break
            }
            i++
        }

        // onResume can run this many times, so the views and listeners are built only once, and
        // only after a usable fix.
        if (currentLocation != null && !::mAdapter.isInitialized) {
            initView()
        }
    }

    /**
     * Wires both lists, the map and every control. Setting the location source and enabling
     * my-location makes AMap call activate, which starts the live location client.
     */
    private fun initView() {
        mBinding.locationRefresh.mapNearbyView.layoutManager = LinearLayoutManager(this)
        mBinding.searchRefresh.mapNearbyView.layoutManager = LinearLayoutManager(this)
        mAdapter = NearByAddressAdapter(DEFAULT_TYPE)
        searchAdapter = NearByAddressAdapter(SEARCH_TYPE)
        mBinding.locationRefresh.mapNearbyView.adapter = mAdapter
        mBinding.searchRefresh.mapNearbyView.adapter = searchAdapter
        mAMap.setLocationSource(this)

        mAMap.isMyLocationEnabled = true
        mAMap.setMyLocationType(1)
        mAMap.uiSettings.isZoomControlsEnabled = false
        mAMap.uiSettings.setLogoBottomMargin(-50)

        mAdapter.setOnItemClickListener { adapter, _, position ->
            toPositionMap(adapter.data as ArrayList<NearByAddressBean>, position)
        }
        mBinding.mapCenterImg.setOnClickListener {
            // With no fix yet, the nearby list has nothing meaningful at index 0.
            if (centerLatLng == null) return@setOnClickListener
            // Index 0 of the nearby list is the first POI of the latest first page, which is also
            // the entry marked as checked.
            toPositionMap(mAdapter.data as ArrayList<NearByAddressBean>, 0)
            mBinding.locationRefresh.mapNearbyView.scrollToPosition(0)
        }
        mBinding.mapCloseIcon.setOnClickListener { finish() }
        mBinding.mapCompleteTv.setOnClickListener {
            if (selectItem == null) return@setOnClickListener
            val intent = Intent()
            intent.putExtra("location_key", selectItem as Parcelable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Swaps the nearby panel for the search panel and grows it by 200 px so the result list
        // has room above the keyboard.
        mBinding.mapSearchLayout.setOnClickListener {
            mBinding.searchRoot.visibility = View.GONE
            mBinding.addressRoot.visibility = View.VISIBLE
            constraintSetAddress.clone(mBinding.addressLayout)
            constraintSetAddress.constrainHeight(mBinding.addressRoot.id, screenHeight / 2 + 200)
            constraintSetAddress.applyTo(mBinding.addressLayout)
            mBinding.mapSearchEdit.requestFocus()
            ApplicationUtil.hideShowKeyboard(this)
        }
        mBinding.mapCancelTv.setOnClickListener {
            mBinding.searchRoot.visibility = View.VISIBLE
            mBinding.addressRoot.visibility = View.GONE
            constraintSetAddress.clone(mBinding.addressLayout)
            constraintSetAddress.constrainHeight(mBinding.addressRoot.id, screenHeight / 2)
            constraintSetAddress.applyTo(mBinding.addressLayout)
            // Resets paging and the stored keyword so the next search starts again from page 1.
            pageNumAddress = 1
            if (searchAdapter.data != null) {
                searchAdapter.data.clear()
                searchAdapter.notifyDataSetChanged()
                searData = null
            }
            ApplicationUtil.hideShowKeyboard(this)
        }
        // Same single-selection rule as toPositionMap, applied to the search list: only the tapped
        // bean gets check = 1.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val data = searchAdapter.data as ArrayList<NearByAddressBean>
            for ((index, bean) in data.withIndex()) {
                if (index == position) {
                    selectItem = bean
                    bean.check = 1
                } else {
                    bean.check = 0
                }
            }
            searchAdapter.notifyDataSetChanged()
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectItem?.latLng, 16f))
            markerPosition()
        }
        // Only the keyboard's search action is handled and consumed; other actions fall through by
        // returning false.
        mBinding.mapSearchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val string = mBinding.mapSearchEdit.text.toString()
                pageNumAddress = 1
                // An empty query does not search; it clears the old results and shows the empty
                // state.
                if (string.isNotEmpty()) {
                    searData = string
                    searchAddressData(string)
                } else {
                    searchAdapter.data.clear()
                    searchAdapter.notifyDataSetChanged()
                    register.showCallback(EmptyCallBack::class.java)
                }
                ApplicationUtil.hideShowKeyboard(this)
                return@setOnEditorActionListener true
            }
            false
        }

        // Pull-to-refresh is off and load-more is on: type 1 pages the nearby search with an empty
        // keyword, and type 2 pages the stored keyword.
        mBinding.locationRefresh.mapRefreshLayout.setEnableRefresh(false)
        mBinding.locationRefresh.mapRefreshLayout.setEnableLoadMore(true)
        mBinding.locationRefresh.mapRefreshLayout.setOnLoadMoreListener { queryNearbyAddress("", 1) }
        mBinding.searchRefresh.mapRefreshLayout.setEnableRefresh(false)
        mBinding.searchRefresh.mapRefreshLayout.setEnableLoadMore(true)
        mBinding.searchRefresh.mapRefreshLayout.setOnLoadMoreListener { queryNearbyAddress(searData, 2) }
    }

    /**
     * Transparent status bar with dark icons, so the map shows beneath it.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .init()
    }


    /**
     * Called by AMap once my-location is enabled. It keeps the map's listener and starts a
     * high-accuracy client, which reports each fix to onLocationChanged on this activity.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener!!
        //初始化定位
        mLocationClient = AMapLocationClient(this)
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位回调监听
        mLocationClient?.setLocationListener(this)
        //设置为高精度定位模式
        mLocationOption?.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationClient?.setLocationOption(mLocationOption)
        mLocationClient?.startLocation()
    }

    /**
     * Called by AMap when my-location stops. It stops and frees the client and drops the listener
     * so later fixes go nowhere.
     */
    override fun deactivate() {
        mListener = null
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
    }

    override fun onLocationChanged(location: AMapLocation?) {
        setCurrentLocationData(location)
    }

    /**
     * Only fixes with error code 0 reach the map's blue dot. The first of them also sets
     * centerLatLng, selects a bean built from the AOI name and address, pins it, and starts page 1
     * of the nearby search; later fixes only move the dot.
     */
    private fun setCurrentLocationData(location: AMapLocation?) {
        if (mListener != null && location != null) {
            if (location.errorCode == 0) {
                mListener?.onLocationChanged(location)
                //当前定位点的经纬度
                if (centerLatLng == null) {
                    centerLatLng = LatLng(location.latitude, location.longitude)
                    mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, 16f))
                    selectItem =
                        NearByAddressBean(1, location.aoiName, 0, location.address, LatLng(location.latitude, location.longitude))
                    markerPosition()
                    // The first page of results clears this list, so this bean leaves the list
                    // while selectItem still refers to it.
                    nearByAddressList.add(selectItem!!)
                    queryNearbyAddress("", 1)
                }
            }
        }
    }

    /**
     * Type 1 searches within 5000 m of centerLatLng with an empty keyword; any other type searches
     * the keyword without a bound. Both request 20 results per page, with the page number taken
     * from the matching counter.
     */
    private fun queryNearbyAddress(keyword: String?, type: Int) {
        val query = PoiSearch.Query(keyword, "", "")
        query.pageSize = 20
        val pageNum = if (type == 1) pageNumMap else pageNumAddress
        query.pageNum = pageNum
        val poiSearch = PoiSearch(this, query)
        if (type == 1) {
            val latLng = centerLatLng
            if (latLng != null) {
                val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
                poiSearch.bound = PoiSearch.SearchBound(latLonPoint, 5000, false)
            }
        }
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResult?, p1: Int) {
                val pois = poiResult?.pois
                val poiList = ArrayList<NearByAddressBean>()
                // A null or empty page ends paging for that list with no-more-data and leaves the
                // counter unchanged.
                if (pois != null && pois.size != 0) {
                    for (poi in pois) {
                        val nearByAddressBean = NearByAddressBean(
                            0,
                            poi.title,
                            poi.distance,
                            poi.provinceName + poi.cityName + poi.adName + poi.title,
                            LatLng(poi.latLonPoint.latitude, poi.latLonPoint.longitude)
                        )
                        poiList.add(nearByAddressBean)
                    }
                    if (type == 1) {
                        mBinding.locationRefresh.mapRefreshLayout.finishLoadMore()
                        // Pages after the first are appended; page 1 replaces the list and marks
                        // its first POI as checked, then the counter moves on, for example from 1
                        // to 2.
                        if (pageNumMap > 1) {
                            mAdapter.addData(poiList)
                            mAdapter.notifyDataSetChanged()
                        } else {
                            nearByAddressList.clear()
                            poiList[0].check = 1
                            nearByAddressList.addAll(poiList)
                            mAdapter.setList(nearByAddressList)
                        }
                        pageNumMap += 1
                    } else {
                        register.showSuccess()
                        mBinding.searchRefresh.mapRefreshLayout.finishLoadMore()
                        // The keyword goes to the adapter along with the rows for this page.
                        searchAdapter.setName(searData)
                        if (pageNumAddress > 1) {
                            searchAdapter.addData(poiList)
                            searchAdapter.notifyDataSetChanged()
                        } else {
                            searchList.clear()
                            searchList.addAll(poiList)
                            searchAdapter.setList(searchList)
                        }
                        pageNumAddress += 1
                    }
                } else {
                    if (type == 1) {
                        mBinding.locationRefresh.mapRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        register.showCallback(EmptyCallBack::class.java)
                        mBinding.searchRefresh.mapRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }

            // Single-POI lookups are not used here, so this callback does nothing.
            override fun onPoiItemSearched(item: PoiItem?, rCoce: Int) {
            }
        })
        poiSearch.searchPOIAsyn()
    }

    override fun onPause() {
        super.onPause()
        mBinding.map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.map.onSaveInstanceState(outState)
    }


    /**
     * The client may already be null if deactivate ran first; the safe call then skips it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.map.onDestroy()
        mLocationClient?.onDestroy()
    }

    private var mListener: LocationSource.OnLocationChangedListener? = null
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    /**
     * Clearing the map removes the earlier pin, so at most one marker shows, placed at selectItem.
     */
    private fun markerPosition() {
        if (selectItem == null) return
        mAMap.clear()
        val markerOption = MarkerOptions()
        markerOption.position(selectItem!!.latLng)
        markerOption.draggable(false)
        markerOption.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(resources, R.mipmap.map_icon_place)
            )
        )
        markerOption.setFlat(true)
        mAMap.addMarker(markerOption)
    }

    /**
     * Marks only the bean at the given position as checked and makes it the selection. The camera
     * then moves there at zoom 16, and the nearby adapter is redrawn.
     */
    private fun toPositionMap(nearByAddressList: ArrayList<NearByAddressBean>, position: Int) {
        for ((index, bean) in nearByAddressList.withIndex()) {
            if (index == position) {
                selectItem = bean
                bean.check = 1
            } else {
                bean.check = 0
            }
        }
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectItem?.latLng, 16f))
        markerPosition()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Always starts a keyword search on whatever page pageNumAddress holds; the callers reset it
     * to 1 first.
     */
    private fun searchAddressData(string: String) {
        queryNearbyAddress(string, 2)
    }

    companion object {
        /**
         * Passed to the two adapters when they are created; the nearby list gets DEFAULT_TYPE and
         * the search list gets SEARCH_TYPE.
         */
        const val DEFAULT_TYPE = 1
        const val SEARCH_TYPE = 2
    }
}
