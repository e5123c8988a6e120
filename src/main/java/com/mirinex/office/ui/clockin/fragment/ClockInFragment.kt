/*
 * Wires the activity's shared view model to the card views once, then starts the first load, whose
 * callback locates the device. Observers redraw the clock, cards and place text whenever the view
 * model changes. The two buttons write cardType and id into viewModel.params before clockCard
 * classifies the punch from the server time and the place check. clockCard ends in
 * addOrUpdateRecord, either directly for a normal punch or after the reason dialog returns a photo
 * and a reason.
 */
package com.mirinex.office.ui.clockin.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirinex.office.bean.AttendanceInfo
import com.mirinex.office.bean.PageState
import com.mirinex.office.bean.PunchEnum
import com.mirinex.office.databinding.OfficeFragmentClockInBinding
import com.mirinex.office.dialog.AttendanceRulesDialog
import com.mirinex.office.dialog.ClockCardReasonDialog
import com.mirinex.office.net.RequestUtil
import com.mirinex.office.net.awaitNet
import com.mirinex.office.ui.clockin.LessThan
import com.mirinex.office.viewmodel.ClockInViewModel
import com.gf.base.helper.dismissLoading
import com.gf.base.helper.showLoading
import com.gf.base.http.RequestBodyBuilder
import com.gf.base.util.DyTimeUtils
import com.gf.base.util.GDLocationUtil
import com.gf.base.util.loadHeadImage
import com.h.android.fragment.HFragment
import kotlinx.coroutines.launch

/**
 * The clock-in tab of ClockInActivity: the day's clock-in and clock-out cards over the activity's
 * ClockInViewModel. A punch outside its window, place or time asks for a reason (and a photo outside
 * the place) in ClockCardReasonDialog first.
 */
class ClockInFragment : HFragment() {

    /**
     * Scoped to the activity, so any fragment of that activity that asks the same way gets this
     * instance and its params.
     */
    val viewModel: ClockInViewModel by lazy { ViewModelProvider(requireActivity())[ClockInViewModel::class.java] }
    private lateinit var binding: OfficeFragmentClockInBinding

    override fun onCreateViewOnce(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting lifecycleOwner lets the layout's binding expressions follow the fragment's
        // lifecycle.
        binding = OfficeFragmentClockInBinding.inflate(inflater).apply { lifecycleOwner = this@ClockInFragment }
        viewModel.userHead.observe(this) { binding.ivHead.loadHeadImage(it) }
        viewModel.userName.observe(this) { binding.tvUsername.text = it }
        viewModel.currentTime.observe(this) {
            binding.tvTime.text = DyTimeUtils.formatTime(it, "HH:mm:ss")
            // Both card labels copy the header text, so all three show the same second.
            binding.tvCardCurrentTimeUpper.text = binding.tvTime.text
            binding.tvCardCurrentTime.text = binding.tvTime.text
        }
        // The address itself is not used here; showPlace rereads it together with the view model's
        // place check.
        viewModel.currentLocationAddress.observe(this) { showPlace() }
        viewModel.attendanceInfoLiveData.observe(this) { show(it) }
        viewModel.loadingInfoLiveData.observe(this) { if (it.isShow) showLoading() else dismissLoading() }
        // Only ERROR turns the message into a retry link; any other state hides it, although show
        // later reuses the same view for a rest day.
        viewModel.pageStateLiveData.observe(this) {
            binding.tvNothingMessage.text = if (it == PageState.ERROR) "加载失败，点击重试" else ""
            binding.tvNothingMessage.visibility = if (it == PageState.ERROR) View.VISIBLE else View.GONE
        }
        // A retry reloads as a first load but passes no callback, so locate does not run again.
        binding.tvNothingMessage.setOnClickListener { viewModel.refreshAttendanceData(isFirst = true) }
        binding.tvRule.setOnClickListener {
            // The rules open only once the day's info has loaded and has a group; before that the
            // tap does nothing.
            viewModel.attendanceInfoLiveData.value?.attendGroup?.let { AttendanceRulesDialog.getInstance(it).show(childFragmentManager) }
        }
        binding.tvCardMessageUpper.setOnClickListener {
            // cardType "0" marks the clock-in punch, and id is cleared so no earlier record id
            // stays in params.
            viewModel.params.cardType = "0"
            viewModel.params.id = null
            clockCard()
        }
        binding.tvCardMessage.setOnClickListener {
            viewModel.params.id = null
            // Once a clock-out exists the tap goes to ClockCardAction instead; only the first
            // clock-out sets cardType "1" here.
            if (viewModel.attendanceInfoLiveData.value?.lower != null) ClockCardAction(this).invoke() else {
                viewModel.params.cardType = "1"
                clockCard()
            }
        }
        // Locating waits for the first load, because locate checks the place against the loaded
        // group's locations.
        viewModel.refreshAttendanceData(isFirst = true) { locate() }
        return binding.root
    }

    /** The place of this device: the group's place it is in, or none. */
    private fun locate() {
        // Any location error code other than 0 leaves currentLocation and the address as they
        // were, so showPlace keeps its last text.
        lifecycleScope.launch {
            val location = GDLocationUtil.getCurrentLocation(requireContext())
            if (location.errorCode != 0) return@launch
            viewModel.currentLocation = location
            val body = RequestBodyBuilder.create().add("longitude", location.longitude).add("latitude", location.latitude).build()
            // place is null when the reply, its data or rangeAddr is null.
            val place = RequestUtil.officeApi.getUserLocationAddressAsync(body).awaitNet()?.data?.rangeAddr
            // A place outside the group's locations, or no group yet, is stored as an empty
            // address rather than null; for example, place A with locations A and B stores A.
            val inGroup = viewModel.attendanceInfoLiveData.value?.attendGroup?.locations?.contains(place) == true
            viewModel.currentLocationAddress.value = if (inGroup) place else ""
        }
    }

    private fun showPlace() {
        // Both cards get the same text, and the address shown is whatever locate stored.
        val text = if (viewModel.isInClockCardLocation()) "已进入考勤范围：${viewModel.currentLocationAddress.value}" else "不在考勤范围"
        binding.tvMessageLocationUpper.text = text
        binding.tvMessageLocation.text = text
    }

    private fun show(info: AttendanceInfo) {
        binding.tvRule.text = info.attendGroup?.let { "考勤组：${it.attendName}(查看规则)" } ?: "未加入考勤组"
        binding.tvStartTime.text = info.getStartWorkClockTimeStr()
        binding.tvEndTime.text = info.getEndWorkClockTimeStr()
        binding.tvStartTimeCard.text = info.getStartWorkClockRealTime()
        binding.tvEndTimeCard.text = info.getEndWorkClockRealTime()
        binding.tvStartAddressCard.text = info.upper?.punchLocation
        binding.tvEndAddressCard.text = info.lower?.punchLocation
        binding.tvCardType.text = info.upper?.punchTypeDesc
        binding.tvEndCardType.text = info.lower?.punchTypeDesc
        binding.tvCardReason.text = info.upper?.abnormalDesc
        binding.tvEndCardReason.text = info.lower?.abnormalDesc
        binding.ivStartReason.loadHeadImage(info.upper?.imgUrl)
        binding.ivEndReason.loadHeadImage(info.lower?.imgUrl)
        // A day counts as a working day when the morning or the afternoon time is set; with
        // neither, both buttons hide and the rest message shows.
        val working = !info.amTime.isNullOrEmpty() || !info.pmTime.isNullOrEmpty()
        binding.tvCardMessageUpper.text = "上班打卡"
        // After a clock-out the same button is labelled as an update, and its click handler then
        // routes to ClockCardAction.
        binding.tvCardMessage.text = if (info.lower == null) "下班打卡" else "更新打卡"
        binding.tvCardMessageUpper.visibility = if (working && !info.isStartWorkClocked()) View.VISIBLE else View.GONE
        // On a working day the lower button shows once either punch is done; with nothing punched
        // yet only the upper button shows.
        binding.tvCardMessage.visibility = if (working && info.isStartWorkClocked() || working && info.isEndWorkClocked()) View.VISIBLE else View.GONE
        binding.tvNothingMessage.visibility = if (working) View.GONE else View.VISIBLE
        if (!working) binding.tvNothingMessage.text = "今天休息，无需打卡"
        // Called again so a reload also refreshes the place text.
        showPlace()
    }

    /** Punches the card params names: inside its window and place straight away, else with a reason first. */
    fun clockCard() {
        // isClockAble is cleared when the server time fails to load, so no punch is made without
        // it.
        if (!viewModel.isClockAble) return
        // All time tests use the server time that currentTimeRequestBlock advances, not the device
        // clock.
        val now = viewModel.currentTime.value ?: return
        // Place is tested before time: a punch outside the place is FIELDWORK at any hour.
        val type = if (!viewModel.isInClockCardLocation()) PunchEnum.FIELDWORK else if (viewModel.params.cardType == "0") {
            // Only the middle of the three clock-in times is used, as the on-time limit.
            val (_, onTime, _) = viewModel.getStartWorkTimeInterval().toList()
            // The bound is onTime + 1 rather than onTime, so a now equal to onTime still passes a
            // strictly-below test.
            if (LessThan(onTime + 1).contains(now)) PunchEnum.NORMAL else PunchEnum.LATE
        } else {
            // A punch before the first end-of-work time is early leave; at or after it, the punch
            // is NORMAL.
            if (LessThan(viewModel.getEndWorkTimeInterval()[0]).contains(now)) PunchEnum.LEAVE_EARLY else PunchEnum.NORMAL
        }
        // The code is stored before the branch, so both the direct path and the dialog path send
        // it.
        viewModel.params.punchType = type.code
        if (type == PunchEnum.NORMAL) {
            viewModel.addOrUpdateRecord()
            return
        }
        // The dialog title joins the type's desc with the punch word, and the type code tells the
        // dialog which kind of punch it is.
        ClockCardReasonDialog.getInstance("${type.desc}打卡", type.code) { fileUrl, reason ->
            viewModel.params.imgUrl = fileUrl
            viewModel.params.abnormalDesc = reason
            // Only this path asks for the upload, after the dialog has filled imgUrl and
            // abnormalDesc.
            viewModel.addOrUpdateRecord(needUploadFile = true)
        }.show(childFragmentManager)
    }
}
