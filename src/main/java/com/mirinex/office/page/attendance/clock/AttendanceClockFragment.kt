/*
 * Shows one day's attendance punch screen: user header, a date picker, the attendance group, and a
 * start row and an end row, or a rest view when the day has neither an am nor a pm time.
 * attendPage(date) runs on resume, on date pick and after a saved record, and results come back
 * through the ViewListener methods this class overrides: hasAttend or noAttendGroup, showClockView
 * and onTimerChanged. A location fix goes to the presenter as coordinates, and the address passed
 * to location() decides in onTimerChanged whether a punch is in range. onTimerChanged writes the
 * punch type into the presenter's shared request object, and the remark dialog adds photo and
 * remark before addOrModAttendRecord sends it.
 */
package com.mirinex.office.page.attendance.clock

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.TimeUtils
import com.mirinex.office.R
import com.mirinex.office.databinding.OfficeAttendanceClockFragmentBinding
import com.mirinex.office.databinding.OfficeAttendanceClockItemBinding
import com.mirinex.office.databinding.OfficeAttendanceClockRestBinding
import com.mirinex.office.fragment.models.AttendInfoVo
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.DyToast
import com.gf.base.ext.setOnSingleClickListener
import com.h.android.fragment.HFragment
import com.h.android.utils.ImageLoadUtil
import com.permissionx.guolindev.PermissionX
import java.text.DecimalFormat

/**
 * All view changes happen here. Server time, the window calendars, the loaded AttendInfoVo and the
 * record request live in the presenter and are read or written directly by this class.
 */
class AttendanceClockFragment : HFragment(), AttendanceClockPresenter.ViewListener {

    /**
     * Filled by ARouter.inject in onViewCreateOnce and null until then; the safe calls on the
     * avatar and name lines yield null when no provider is set.
     */
    @Autowired
    @JvmField
    var mUserProvider: IUserProvider? = null

    /**
     * Root layout of the screen, created on first access and returned by onCreateViewOnce, so
     * every later access uses the same view tree.
     */
    private val mBinding by lazy { OfficeAttendanceClockFragmentBinding.inflate(layoutInflater) }
    /**
     * Start row. It and mOffWorkBinding inflate the same item layout separately, so each row has
     * its own views; both are reused across showClockView calls rather than inflated again.
     */
    private val mStartWorkBinding by lazy { OfficeAttendanceClockItemBinding.inflate(layoutInflater) }
    private val mOffWorkBinding by lazy { OfficeAttendanceClockItemBinding.inflate(layoutInflater) }
    /**
     * Shown alone in clockGroup on a day with neither am nor pm time.
     */
    private val mRestBinding by lazy { OfficeAttendanceClockRestBinding.inflate(layoutInflater) }
    /**
     * Built on first use with this fragment as its listener; its fields are read and written
     * directly by onTimerChanged and showRemarkDialog.
     */
    private val mPresenter by lazy { AttendanceClockPresenter(this, this) }

    /**
     * Day being viewed, as yyyy-MM-dd, starting from the device's current date; it is the argument
     * to every attendPage call and is replaced only by the date picker.
     */
    private var mCurrentDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))

    /**
     * Rebuilt by every granted startLocation call, with the previous client destroyed first; also
     * destroyed in onDestroyView.
     */
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Address last passed to location(); onTimerChanged checks it against the group's locations to
     * choose an in-range or field punch, and it is shown in the in-range text.
     */
    private var mLocationAddress = ""
    /**
     * Latitude and longitude of the last successful fix, both set in the location listener.
     */
    private var mLat = 0.0
    private var mLon = 0.0

    /**
     * Returns the lazily inflated root, so the layout is inflated once per fragment instance.
     */
    override fun onCreateViewOnce(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mBinding.root
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        // Must run before the provider is read just below, because ARouter fills the @Autowired
        // field only here.
        ARouter.getInstance().inject(this)

        ImageLoadUtil.loadHttpImage(
            requireContext(),
            mUserProvider?.userHeadPortrait,
            mBinding.headPortrait
        )
        mBinding.userName.text = mUserProvider?.userUserName

        // Choosing a date reformats it to yyyy-MM-dd, shows it and reloads that day at once.
        mBinding.date.text = mCurrentDate
        mBinding.date.setOnClickListener {
            val builder = TimePickerBuilder(activity, OnTimeSelectListener { date, _ ->
                mCurrentDate = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
                mBinding.date.text = mCurrentDate
                mPresenter.attendPage(mCurrentDate)
            })
            // The picker range runs from 1950-01-01 up to the moment the picker opens, so future
            // days can't be picked; the wheels start on the day now shown.
            val start = java.util.Calendar.getInstance()
            start.timeInMillis =
                TimeUtils.string2Millis("1950-01-01", TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            val end = java.util.Calendar.getInstance()
            val select = java.util.Calendar.getInstance()
            select.timeInMillis =
                TimeUtils.string2Millis(mCurrentDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            // The type flags turn on the year, month and day wheels only. A new picker is built on
            // every tap.
            val selectTimePicker = builder
                .setRangDate(start, end)
                .setDate(select)
                .isCyclic(false)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setSubmitText("完成")
                .setSubmitColor(ContextCompat.getColor(requireContext(), R.color.C3))
                .setCancelColor(ContextCompat.getColor(requireContext(), R.color.C1))
                .setSubCalSize(15)
                .setTitleBgColor(ContextCompat.getColor(requireContext(), R.color.BC1))
                .build()
            selectTimePicker.show()
        }
    }

    /**
     * Reloads the chosen day each time the fragment resumes, so coming back to the screen
     * refreshes records and times.
     */
    override fun onResume() {
        super.onResume()
        // 页面信息
        mPresenter.attendPage(mCurrentDate)
    }

    /**
     * Shows the rule entry and the group name; the click listener captures this attendGroup, so
     * the rule dialog shows the group from the latest call.
     */
    override fun hasAttend(attendGroup: AttendInfoVo.AttendGroup) {
        mBinding.showAttendRule.visibility = View.VISIBLE
        mBinding.attendGroup.text = "考勤组：${attendGroup.attendName}"
        mBinding.showAttendRule.setOnClickListener {
            AttendanceClockRuleDialog(requireContext(), attendGroup).show()
        }
    }

    /**
     * Hides the rule entry, so no rule dialog can be opened without a group.
     */
    override fun noAttendGroup() {
        mBinding.showAttendRule.visibility = View.GONE
        mBinding.attendGroup.text = "未加入考勤组"
    }

    /**
     * Rebuilds both rows for the loaded day. Saved records are drawn here; a row with no record is
     * left blank for onTimerChanged to fill in.
     */
    override fun showClockView(result: AttendInfoVo) {
        // Clears the container before each rebuild; this also detaches both reused rows so they
        // can be added again below.
        mBinding.clockGroup.removeAllViews()

        // Rest day: when both times are blank, only the rest view is shown and no location request
        // starts.
        if (result.amTime.isNullOrBlank() && result.pmTime.isNullOrBlank()) {
            mBinding.clockGroup.addView(mRestBinding.root)
            return
        }

        // 上班打卡状态
        if (mStartWorkBinding.root.parent == null) {
            // Android throws if a view that already has a parent is added again, so each row is
            // added only while detached. Start is added before end, which fixes their order on
            // screen.
            mBinding.clockGroup.addView(mStartWorkBinding.root)
        }
        // hideAll resets the row. Only the start row's bottom line and the end row's top line come
        // back, so the button, time, address and flags stay hidden until a record or
        // onTimerChanged shows them.
        hideAll(mStartWorkBinding)
        mStartWorkBinding.bottomLine.visibility = View.VISIBLE

        if (mOffWorkBinding.root.parent == null) {
            mBinding.clockGroup.addView(mOffWorkBinding.root)
        }
        hideAll(mOffWorkBinding)
        mOffWorkBinding.topLine.visibility = View.VISIBLE

        // Location is only asked for while a punch is still due: no upper record with an am time,
        // or no lower record. Once both are done, no permission prompt appears.
        if (result.upper == null && !result.amTime.isNullOrBlank()) {
            startLocation()
        } else if (result.lower == null) {
            startLocation()
        }

        // Saved start record: CARD_SHORTAGE shows its description on a red flag, NORMAL shows
        // punch time and place, and any other non-null type shows its description on a green flag.
        // With no record nothing is drawn here.
        if (result.upper?.punchType == "CARD_SHORTAGE") {
            mStartWorkBinding.workAddressFlag.text = result.upper?.punchTypeDesc
            mStartWorkBinding.workAddressFlag.delegate.backgroundColor = Color.parseColor("#F62934")
            mStartWorkBinding.workAddressFlag.visibility = View.VISIBLE
        } else if (result.upper?.punchType == "NORMAL") {
            // Keeps the text after the first space and before the last colon, so a punchDate whose
            // time part is 08:59:30 shows as 08:59; a null punchDate prints as null in the label.
            mStartWorkBinding.clockTime.text =
                "打卡时间 ${result.upper?.punchDate?.substringAfter(" ")?.substringBeforeLast(":")}"
            mStartWorkBinding.clockTime.visibility = View.VISIBLE
            mStartWorkBinding.clockAddress.text = result.upper?.punchLocation
            mStartWorkBinding.clockAddress.visibility = View.VISIBLE
        } else if (result.upper != null) {
            mStartWorkBinding.workAddressFlag.text = result.upper?.punchTypeDesc
            mStartWorkBinding.workAddressFlag.delegate.backgroundColor = Color.parseColor("#08BC80")
            mStartWorkBinding.workAddressFlag.visibility = View.VISIBLE
        }
        // The punch button and re-locate are wired on every call; the button stays hidden by
        // hideAll until onTimerChanged shows it.
        mStartWorkBinding.clockGroup.setOnSingleClickListener {
            showRemarkDialog()
        }
        mStartWorkBinding.reLocation.setOnSingleClickListener {
            startLocation()
        }

        // Same three cases as the start row, applied to the saved end record.
        if (result.lower?.punchType == "CARD_SHORTAGE") {
            mOffWorkBinding.workAddressFlag.text = result.lower?.punchTypeDesc
            mOffWorkBinding.workAddressFlag.delegate.backgroundColor = Color.parseColor("#F62934")
            mOffWorkBinding.workAddressFlag.visibility = View.VISIBLE
        } else if (result.lower?.punchType == "NORMAL") {
            mOffWorkBinding.clockTime.text =
                "打卡时间 ${result.lower?.punchDate?.substringAfter(" ")?.substringBeforeLast(":")}"
            mOffWorkBinding.clockTime.visibility = View.VISIBLE
            mOffWorkBinding.clockAddress.text = result.lower?.punchLocation
            mOffWorkBinding.clockAddress.visibility = View.VISIBLE
        } else if (result.lower != null) {
            mOffWorkBinding.workAddressFlag.text = result.lower?.punchTypeDesc
            mOffWorkBinding.workAddressFlag.delegate.backgroundColor = Color.parseColor("#08BC80")
            mOffWorkBinding.workAddressFlag.visibility = View.VISIBLE
        }
        // Both rows open the same remark dialog; which punch it records comes from the punch type
        // last written into the presenter's request by onTimerChanged.
        mOffWorkBinding.clockGroup.setOnSingleClickListener {
            showRemarkDialog()
        }
    }

    /**
     * Hides every optional part of one row: lines, record time and place, flag, remark, image,
     * punch button and current-address group. workTime, currentTime, clockDes and clockBg are left
     * alone, so they keep their last text or image.
     */
    private fun hideAll(binding: OfficeAttendanceClockItemBinding) {
        binding.topLine.visibility = View.GONE
        binding.bottomLine.visibility = View.GONE
        binding.clockTime.visibility = View.GONE
        binding.clockAddress.visibility = View.GONE
        binding.workAddressFlag.visibility = View.GONE
        binding.remark.visibility = View.GONE
        binding.image.visibility = View.GONE
        binding.clockGroup.visibility = View.GONE
        binding.currentAddressGroup.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Tears down the presenter and the current location client before calling super.
        mPresenter.onDestroyView()
        mLocationClient?.onDestroy()
        super.onDestroyView()
    }

    /**
     * 定位
     */
    private fun startLocation() {
        // The client is only built after fine location is granted. If it is denied, nothing
        // happens and no address is set. Each call builds a new client, destroying the one before.
        PermissionX.init(this).permissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // Destroys the client from an earlier call, so at most one is held, then
                    // replaces the reference.
                    mLocationClient?.onDestroy()
                    // Built on the application context; if the fragment has no activity, a null
                    // context is passed.
                    mLocationClient = AMapLocationClient(this.activity?.applicationContext)
                    val locationOption = AMapLocationClientOption()
                    // With the SignIn purpose and once-location set, each request yields one fix;
                    // getting another takes a new call from showClockView or a re-locate button.
                    locationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
                    locationOption.isOnceLocation = true
                    mLocationClient?.setLocationListener { location ->
                        if (location.errorCode == 0) {
                            // A fix counts as a success only when errorCode is 0; its coordinates
                            // are kept and sent to the presenter as strings. Any other code only
                            // shows a toast with the code and message, and mLocationAddress keeps
                            // its old value.
                            mLat = location.latitude
                            mLon = location.longitude
                            mPresenter.userPosition(
                                location.latitude.toString(),
                                location.longitude.toString()
                            )
                        } else {
                            DyToast.showShortFail("定位失败：${location.errorCode}, ${location.errorInfo}")
                        }
                    }
                    //设置定位参数
                    mLocationClient?.setLocationOption(locationOption)
                    //在设置完locationOption之后，如果不想马上就开始定位
                    //可以调用stopLocation()，它会停掉定位请求
                    mLocationClient?.stopLocation()
                    //每次需要的时候调用 startLocation() 进行定位。
                    mLocationClient?.startLocation()
                }
            }
    }

    /**
     * Recomputes the rows that still lack a record, using the presenter's server time and window
     * calendars; it is called from location() and, as a ViewListener method, from the presenter.
     */
    override fun onTimerChanged() {
        // Runs on the UI thread because it changes views; when the fragment has no activity, the
        // block does not run.
        activity?.runOnUiThread {
            // The 00 pattern pads hours and minutes to two digits, so 8 and 5 become 08:05.
            val df = DecimalFormat()
            df.applyPattern("00")
            // 上午、下午均需打卡
            if (!mPresenter.mAttendInfoVo?.amTime.isNullOrBlank()
                && !mPresenter.mAttendInfoVo?.pmTime.isNullOrBlank()
            ) {
                // Day with both am and pm: each row is computed only while its record (upper or
                // lower) is absent; the block then returns, so the single-shift branches below
                // never run.
                if (mPresenter.mAttendInfoVo?.upper == null) {
                    mStartWorkBinding.workTime.text = "上班打卡时间 ${
                        df.format(
                            mPresenter.mStartWorkBeginCalender.get(
                                java.util.Calendar.HOUR_OF_DAY
                            )
                        )
                    }:${
                        df.format(
                            mPresenter.mStartWorkBeginCalender.get(
                                java.util.Calendar.MINUTE
                            )
                        )
                    }"
                    // 第一次上班缺卡
                    if (mPresenter.mServerTimeInMillis >= mPresenter.mStartWorkEndClockCalender.timeInMillis) {
                        // Missed start: once server time reaches mStartWorkEndClockCalender with
                        // no start record, only the red shortage flag is shown and no punch button
                        // appears.
                        mStartWorkBinding.workAddressFlag.text = PunchEnum.CARD_SHORTAGE.desc
                        mStartWorkBinding.workAddressFlag.delegate.backgroundColor =
                            Color.parseColor("#F62934")
                        mStartWorkBinding.workAddressFlag.visibility = View.VISIBLE
                    } else {
                        // Before that time the row shows the server time as HH:mm:ss and offers a
                        // punch.
                        mStartWorkBinding.currentTime.text = TimeUtils.millis2String(
                            mPresenter.mServerTimeInMillis,
                            TimeUtils.getSafeDateFormat("HH:mm:ss")
                        )
                        // In range means the group's locations contain the current address; a null
                        // group or locations fails the == true test and falls through to the field
                        // branch.
                        if (mPresenter.mAttendInfoVo?.attendGroup?.locations?.contains(
                                mLocationAddress
                            ) == true
                        ) {
                            // Late means strictly after mStartWorkBeginClockCalendar: with that at
                            // 09:00:00, a punch at 09:00:00 is normal and one at 09:00:01 is late.
                            if (mPresenter.mServerTimeInMillis > mPresenter.mStartWorkBeginClockCalendar.timeInMillis) {
                                // Writes the punch type into the presenter's request; if the end
                                // row also reaches its branch in the same call, its later write is
                                // the one kept.
                                mPresenter.mAttendRecordReqDTO.punchType = PunchEnum.LATE.type
                                mStartWorkBinding.clockDes.text = "迟到打卡"
                                mStartWorkBinding.clockBg
                                    .setImageResource(R.drawable.office_attendance_clock_bg_late)
                                mStartWorkBinding.clockGroup.visibility = View.VISIBLE
                            } else {
                                mPresenter.mAttendRecordReqDTO.punchType = PunchEnum.NORMAL.type
                                mStartWorkBinding.clockDes.text = "上班打卡"
                                mStartWorkBinding.clockBg
                                    .setImageResource(R.drawable.office_attendance_clock_bg_normal)
                                mStartWorkBinding.clockGroup.visibility = View.VISIBLE
                            }
                            mStartWorkBinding.currentAddress.text = "已进入考勤范围$mLocationAddress"
                            mStartWorkBinding.reLocation.visibility = View.GONE
                        } else {
                            // Out of range: a field punch, with the re-locate button shown so the
                            // user can fetch a new fix.
                            mPresenter.mAttendRecordReqDTO.punchType = PunchEnum.FIELDWORK.type
                            mStartWorkBinding.clockDes.text = "外勤打卡"
                            mStartWorkBinding.currentAddress.text = "不在考勤打卡范围"
                            mStartWorkBinding.clockBg
                                .setImageResource(R.drawable.office_attendance_clock_bg_outside)
                            mStartWorkBinding.clockGroup.visibility = View.VISIBLE
                            mStartWorkBinding.reLocation.visibility = View.VISIBLE
                        }
                        // The current-address group is shown in every in-window case, in range or
                        // not.
                        mStartWorkBinding.currentAddressGroup.visibility = View.VISIBLE
                    }
                }
                // End row, computed while there is no end record; its label shows the hour and
                // minute of mOffWorkEndCalender.
                if (mPresenter.mAttendInfoVo?.lower == null) {
                    // 第一次下班
                    mOffWorkBinding.workTime.text = "下班打卡时间 ${
                        df.format(
                            mPresenter.mOffWorkEndCalender.get(
                                java.util.Calendar.HOUR_OF_DAY
                            )
                        )
                    }:${
                        df.format(
                            mPresenter.mOffWorkEndCalender.get(
                                java.util.Calendar.MINUTE
                            )
                        )
                    }"
                    // Opens strictly after mStartWorkEndClockCalender; at exactly that instant the
                    // start row already shows a shortage while this row stays hidden.
                    if (mPresenter.mServerTimeInMillis > mPresenter.mStartWorkEndClockCalender.timeInMillis) {
                        mOffWorkBinding.currentTime.text = TimeUtils.millis2String(
                            mPresenter.mServerTimeInMillis,
                            TimeUtils.getSafeDateFormat("HH:mm:ss")
                        )
                        if (mPresenter.mAttendInfoVo?.attendGroup?.locations?.contains(
                                mLocationAddress
                            ) == true
                        ) {
                            // Early leave means strictly before mOffWorkEndClockCalender: with
                            // that at 18:00, a punch at 17:59 is early leave and one at 18:00 is
                            // normal.
                            if (mPresenter.mServerTimeInMillis < mPresenter.mOffWorkEndClockCalender.timeInMillis) {
                                mPresenter.mAttendRecordReqDTO.punchType = PunchEnum.LEAVE_EARLY.type
                                mOffWorkBinding.clockDes.text = "早退打卡"
                                mOffWorkBinding.clockBg
                                    .setImageResource(R.drawable.office_attendance_clock_bg_late)
                            } else {
                                mPresenter.mAttendRecordReqDTO.punchType = PunchEnum.NORMAL.type
                                mOffWorkBinding.clockDes.text = "下班打卡"
                                mOffWorkBinding.clockBg
                                    .setImageResource(R.drawable.office_attendance_clock_bg_normal)
                            }
                            mOffWorkBinding.currentAddress.text = "已进入考勤范围$mLocationAddress"
                            mOffWorkBinding.reLocation.visibility = View.GONE
                        } else {
                            mPresenter.mAttendRecordReqDTO.punchType = PunchEnum.FIELDWORK.type
                            mOffWorkBinding.clockDes.text = "外勤打卡"
                            mOffWorkBinding.currentAddress.text = "不在考勤打卡范围"
                            mOffWorkBinding.clockBg
                                .setImageResource(R.drawable.office_attendance_clock_bg_outside)
                            mOffWorkBinding.reLocation.visibility = View.VISIBLE
                        }
                        mOffWorkBinding.clockGroup.visibility = View.VISIBLE
                        mOffWorkBinding.currentAddressGroup.visibility = View.VISIBLE
                        // The end row's re-locate listener is attached here, only once its button
                        // can be shown.
                        mOffWorkBinding.reLocation.setOnSingleClickListener {
                            startLocation()
                        }
                    }
                }
                // Ends the UI block, so a day with both am and pm never runs the single-shift
                // branches.
                return@runOnUiThread
            }
            // 仅上午或仅下午打卡
            if (!mPresenter.mAttendInfoVo?.amTime.isNullOrBlank()) {
                // Morning-only day: both labels come from start-work calendars. The end row shows
                // mStartWorkEndClockCalender, which is also the start punch deadline.
                mStartWorkBinding.workTime.text = "上班打卡时间 ${
                    df.format(
                        mPresenter.mStartWorkBeginCalender.get(
                            java.util.Calendar.HOUR_OF_DAY
                        )
                    )
                }:${
                    df.format(
                        mPresenter.mStartWorkBeginCalender.get(
                            java.util.Calendar.MINUTE
                        )
                    )
                }"
                mOffWorkBinding.workTime.text = "下班打卡时间 ${
                    df.format(
                        mPresenter.mStartWorkEndClockCalender.get(
                            java.util.Calendar.HOUR_OF_DAY
                        )
                    )
                }:${
                    df.format(
                        mPresenter.mStartWorkEndClockCalender.get(
                            java.util.Calendar.MINUTE
                        )
                    )
                }"
                if (mPresenter.mAttendInfoVo?.upper == null) { // 上午第一次上班打卡
                    // The start row becomes a shortage flag at or after
                    // mStartWorkEndClockCalender, the same moment the end row opens below if there
                    // is no start record.
                    if (mPresenter.mServerTimeInMillis >= mPresenter.mStartWorkEndClockCalender.timeInMillis) {
                        mStartWorkBinding.workAddressFlag.text = PunchEnum.CARD_SHORTAGE.desc
                        mStartWorkBinding.workAddressFlag.delegate.backgroundColor =
                            Color.parseColor("#F62934")
                        mStartWorkBinding.workAddressFlag.visibility = View.VISIBLE
                    } else {
                        mStartWorkBinding.currentTime.text = TimeUtils.millis2String(
                            mPresenter.mServerTimeInMillis,
                            TimeUtils.getSafeDateFormat("HH:mm:ss")
                        )
                        if (mPresenter.mAttendInfoVo?.attendGroup?.locations?.contains(
                                mLocationAddress
                            ) == true
                        ) {
                            if (mPresenter.mServerTimeInMillis > mPresenter.mStartWorkBeginClockCalendar.timeInMillis) {
                                mPresenter.mAttendRecordReqDTO.punchType = PunchEnum.LATE.type
                                mStartWorkBinding.clockDes.text = "迟到打卡"
                                mStartWorkBinding.clockBg
                                    .setImageResource(R.drawable.office_attendance_clock_bg_late)
                                mStartWorkBinding.clockGroup.visibility = View.VISIBLE
                            } else {
                                mPresenter.mAttendRecordReqDTO.punchType = PunchEnum.NORMAL.type
                                mStartWorkBinding.clockDes.text = "上班打卡"
                                mStartWorkBinding.clockBg
                                    .setImageResource(R.drawable.office_attendance_clock_bg_normal)
                                mStartWorkBinding.clockGroup.visibility = View.VISIBLE
                            }
                            mStartWorkBinding.currentAddress.text = "已进入考勤范围$mLocationAddress"
                            mStartWorkBinding.reLocation.visibility = View.GONE
                        } else {
                            mPresenter.mAttendRecordReqDTO.punchType = PunchEnum.FIELDWORK.type
                            mStartWorkBinding.clockDes.text = "外勤打卡"
                            mStartWorkBinding.currentAddress.text = "不在考勤打卡范围"
                            mStartWorkBinding.clockBg
                                .setImageResource(R.drawable.office_attendance_clock_bg_outside)
                            mStartWorkBinding.clockGroup.visibility = View.VISIBLE
                            mStartWorkBinding.reLocation.visibility = View.VISIBLE
                        }
                        mStartWorkBinding.currentAddressGroup.visibility = View.VISIBLE
                    }
                }
                if (mPresenter.mAttendInfoVo?.lower == null) { // 上午第一次下班打卡
                    // The end row opens at once when a start record exists, or otherwise at
                    // mStartWorkEndClockCalender; so after a start punch the end button can appear
                    // before that time, where it counts as early leave.
                    if (mPresenter.mAttendInfoVo?.upper != null
                        || mPresenter.mServerTimeInMillis >= mPresenter.mStartWorkEndClockCalender.timeInMillis
                    ) {
                        mOffWorkBinding.currentTime.text = TimeUtils.millis2String(
                            mPresenter.mServerTimeInMillis,
                            TimeUtils.getSafeDateFormat("HH:mm:ss")
                        )
                        if (mPresenter.mAttendInfoVo?.attendGroup?.locations?.contains(
                                mLocationAddress
                            ) == true
                        ) {
                            // With mStartWorkEndClockCalender at 12:00 and a start record present,
                            // an in-range punch at 11:40 is early leave and one at 12:00 is
                            // normal.
                            if (mPresenter.mServerTimeInMillis < mPresenter.mStartWorkEndClockCalender.timeInMillis) {
                                mPresenter.mAttendRecordReqDTO.punchType = PunchEnum.LEAVE_EARLY.type
                                mOffWorkBinding.clockDes.text = "早退打卡"
                                mOffWorkBinding.clockBg
                                    .setImageResource(R.drawable.office_attendance_clock_bg_late)
                            } else {
                                mPresenter.mAttendRecordReqDTO.punchType = PunchEnum.NORMAL.type
                                mOffWorkBinding.clockDes.text = "下班打卡"
                                mOffWorkBinding.clockBg
                                    .setImageResource(R.drawable.office_attendance_clock_bg_normal)
                            }
                            mOffWorkBinding.currentAddress.text = "已进入考勤范围$mLocationAddress"
                            mOffWorkBinding.reLocation.visibility = View.GONE
                        } else {
                            mPresenter.mAttendRecordReqDTO.punchType = PunchEnum.FIELDWORK.type
                            mOffWorkBinding.clockDes.text = "外勤打卡"
                            mOffWorkBinding.currentAddress.text = "不在考勤打卡范围"
                            mOffWorkBinding.clockBg
                                .setImageResource(R.drawable.office_attendance_clock_bg_outside)
                            mOffWorkBinding.reLocation.visibility = View.VISIBLE
                        }
                        mOffWorkBinding.clockGroup.visibility = View.VISIBLE
                        mOffWorkBinding.currentAddressGroup.visibility = View.VISIBLE
                        mOffWorkBinding.reLocation.setOnSingleClickListener {
                            startLocation()
                        }
                    }
                }
            } else if (!mPresenter.mAttendInfoVo?.pmTime.isNullOrBlank()) {
                // Afternoon-only day: the start label comes from mOffWorkBeginClockCalendar and
                // the end label from mOffWorkEndClockCalender.
                mStartWorkBinding.workTime.text = "上班打卡时间 ${
                    df.format(
                        mPresenter.mOffWorkBeginClockCalendar.get(
                            java.util.Calendar.HOUR_OF_DAY
                        )
                    )
                }:${
                    df.format(
                        mPresenter.mOffWorkBeginClockCalendar.get(
                            java.util.Calendar.MINUTE
                        )
                    )
                }"
                mOffWorkBinding.workTime.text = "下班打卡时间 ${
                    df.format(
                        mPresenter.mOffWorkEndClockCalender.get(
                            java.util.Calendar.HOUR_OF_DAY
                        )
                    )
                }:${
                    df.format(
                        mPresenter.mOffWorkEndClockCalender.get(
                            java.util.Calendar.MINUTE
                        )
                    )
                }"
                if (mPresenter.mAttendInfoVo?.upper == null) { // 第二次上班打卡
                    // Here the start punch stays open until mOffWorkEndClockCalender, so the
                    // shortage flag appears only at the afternoon's end time.
                    if (mPresenter.mServerTimeInMillis >= mPresenter.mOffWorkEndClockCalender.timeInMillis) {
                        mStartWorkBinding.workAddressFlag.text = PunchEnum.CARD_SHORTAGE.desc
                        mStartWorkBinding.workAddressFlag.delegate.backgroundColor =
                            Color.parseColor("#F62934")
                        mStartWorkBinding.workAddressFlag.visibility = View.VISIBLE
                    } else {
                        mStartWorkBinding.currentTime.text = TimeUtils.millis2String(
                            mPresenter.mServerTimeInMillis,
                            TimeUtils.getSafeDateFormat("HH:mm:ss")
                        )
                        if (mPresenter.mAttendInfoVo?.attendGroup?.locations?.contains(
                                mLocationAddress
                            ) == true
                        ) {
                            // Late means strictly after mOffWorkBeginClockCalendar; a punch at
                            // that instant or before it is normal.
                            if (mPresenter.mServerTimeInMillis > mPresenter.mOffWorkBeginClockCalendar.timeInMillis) {
                                mPresenter.mAttendRecordReqDTO.punchType = PunchEnum.LATE.type
                                mStartWorkBinding.clockDes.text = "迟到打卡"
                                mStartWorkBinding.clockBg
                                    .setImageResource(R.drawable.office_attendance_clock_bg_late)
                                mStartWorkBinding.clockGroup.visibility = View.VISIBLE
                            } else {
                                mPresenter.mAttendRecordReqDTO.punchType = PunchEnum.NORMAL.type
                                mStartWorkBinding.clockDes.text = "上班打卡"
                                mStartWorkBinding.clockBg
                                    .setImageResource(R.drawable.office_attendance_clock_bg_normal)
                                mStartWorkBinding.clockGroup.visibility = View.VISIBLE
                            }
                            mStartWorkBinding.currentAddress.text = "已进入考勤范围$mLocationAddress"
                            mStartWorkBinding.reLocation.visibility = View.GONE
                        } else {
                            mPresenter.mAttendRecordReqDTO.punchType = PunchEnum.FIELDWORK.type
                            mStartWorkBinding.clockDes.text = "外勤打卡"
                            mStartWorkBinding.currentAddress.text = "不在考勤打卡范围"
                            mStartWorkBinding.clockBg
                                .setImageResource(R.drawable.office_attendance_clock_bg_outside)
                            mStartWorkBinding.clockGroup.visibility = View.VISIBLE
                            mStartWorkBinding.reLocation.visibility = View.VISIBLE
                        }
                        mStartWorkBinding.currentAddressGroup.visibility = View.VISIBLE
                    }
                }
                if (mPresenter.mAttendInfoVo?.lower == null) { // 第二次下班打卡
                    // With no start record, the end row opens only when the start row becomes a
                    // shortage, so both change together; with a start record it opens at once and
                    // stays early leave until mOffWorkEndClockCalender.
                    if (mPresenter.mAttendInfoVo?.upper != null
                        || mPresenter.mServerTimeInMillis >= mPresenter.mOffWorkEndClockCalender.timeInMillis
                    ) {
                        mOffWorkBinding.currentTime.text = TimeUtils.millis2String(
                            mPresenter.mServerTimeInMillis,
                            TimeUtils.getSafeDateFormat("HH:mm:ss")
                        )
                        if (mPresenter.mAttendInfoVo?.attendGroup?.locations?.contains(
                                mLocationAddress
                            ) == true
                        ) {
                            if (mPresenter.mServerTimeInMillis < mPresenter.mOffWorkEndClockCalender.timeInMillis) {
                                mPresenter.mAttendRecordReqDTO.punchType = PunchEnum.LEAVE_EARLY.type
                                mOffWorkBinding.clockDes.text = "早退打卡"
                                mOffWorkBinding.clockBg
                                    .setImageResource(R.drawable.office_attendance_clock_bg_late)
                            } else {
                                mPresenter.mAttendRecordReqDTO.punchType = PunchEnum.NORMAL.type
                                mOffWorkBinding.clockDes.text = "下班打卡"
                                mOffWorkBinding.clockBg
                                    .setImageResource(R.drawable.office_attendance_clock_bg_normal)
                            }
                            mOffWorkBinding.currentAddress.text = "已进入考勤范围$mLocationAddress"
                            mOffWorkBinding.reLocation.visibility = View.GONE
                        } else {
                            mPresenter.mAttendRecordReqDTO.punchType = PunchEnum.FIELDWORK.type
                            mOffWorkBinding.clockDes.text = "外勤打卡"
                            mOffWorkBinding.currentAddress.text = "不在考勤打卡范围"
                            mOffWorkBinding.clockBg
                                .setImageResource(R.drawable.office_attendance_clock_bg_outside)
                            mOffWorkBinding.reLocation.visibility = View.VISIBLE
                        }
                        mOffWorkBinding.clockGroup.visibility = View.VISIBLE
                        mOffWorkBinding.currentAddressGroup.visibility = View.VISIBLE
                        mOffWorkBinding.reLocation.setOnSingleClickListener {
                            startLocation()
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the resolved address, shows a success toast, stores it and recomputes both rows at
     * once instead of waiting for the next onTimerChanged.
     */
    override fun location(locationAddress: String) {
        DyToast.showShortSuccess("定位成功")
        mLocationAddress = locationAddress
        onTimerChanged()
    }

    /**
     * After a saved record the day is reloaded, so showClockView rebuilds the rows with the new
     * upper or lower record.
     */
    override fun addOrModAttendRecordSucceed() {
        mPresenter.attendPage(mCurrentDate)
    }

    /**
     * A photo path and a remark are both required; if either is blank a toast is shown and nothing
     * is sent. Each tap builds a new dialog, and no reference to it is kept.
     */
    override fun showRemarkDialog() {
        AttendanceClockRemarkDialog(requireContext()).apply {
            setListener(object : AttendanceClockRemarkDialog.Listener {
                override fun onConfirm(captureLocalPath: String, remarkContent: String) {
                    if (captureLocalPath.isNullOrBlank()) {
                        DyToast.showShortFail("请拍照")
                        return
                    }

                    if (remarkContent.isNullOrBlank()) {
                        DyToast.showShortFail("请输入备注信息")
                        return
                    }

                    // Fills in the rest of the shared request; the punch type already there is
                    // whatever the latest onTimerChanged wrote.
                    mPresenter.mAttendRecordReqDTO.abnormalDesc = remarkContent
                    mPresenter.mAttendRecordReqDTO.imgUrl = captureLocalPath
                    // addOrModAttendRecordSucceed is the ViewListener method for a saved record,
                    // and it reloads the day.
                    mPresenter.addOrModAttendRecord()
                }
            })
        }.show()
    }

}
