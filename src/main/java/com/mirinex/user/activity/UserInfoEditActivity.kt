/*
 * Shows an employee's profile in collapsible sections and, when opened with canEdit true, lets the
 * user change part of it and send it back as one request. Data arrives from UserInfoEditPresenter
 * through onInfo and onContractState, which fill the views. Text watchers and pickers copy edits
 * into the shared mUserInfoEditReq, and the submit button passes that object back to the
 * presenter. Each image slot goes through setImageUrl: picking a photo starts a presenter upload,
 * and the matching onUpload callback stores the returned URL and redraws the slot. Read-only mode
 * strips input affordances, reloads on every resume and may show a review-status dialog that
 * reopens this screen in edit mode.
 */
package com.mirinex.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.mirinex.user.R
import com.mirinex.user.api.UserInfoEditReq
import com.mirinex.user.databinding.UserInfoEditActivityBinding
import com.mirinex.user.dialog.ApplyStateDialog
import com.mirinex.user.dialog.ContractResultDialog
import com.mirinex.user.enums.Education
import com.mirinex.user.models.City
import com.mirinex.user.models.ContractModel
import com.mirinex.user.models.FileUploadModel
import com.mirinex.user.presenter.UserInfoEditPresenter
import com.mirinex.user.utils.BirthdayToAgeUtil
import com.gf.base.GlideEngine
import com.gf.base.model.InviteUserInfoVOModel
import com.gf.base.router.RouteUtil
import com.gf.base.util.DyToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.h.android.utils.ImageLoadUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File
import java.util.Calendar

/**
 * 用户资料
 */
@Route(path = "/user/userInfoEdit")
class UserInfoEditActivity : UserBaseActivity(),
        UserInfoEditPresenter.ViewListener {

    /**
     * Switches the whole screen between read-only and edit mode; it defaults to false, and every
     * navigation in this class that opens the route passes true. It is read in onCreate, onResume,
     * dealEditState, dealApplyState and setImageUrl, so it must be set before onCreate runs.
     */
    @Autowired
    @JvmField
    var canEdit: Boolean = false


    /**
     * Lazily inflated, so the first access in onCreate through setContentView creates the view
     * tree that every later mBinding call works on.
     */
    private val mBinding: UserInfoEditActivityBinding by lazy {
        UserInfoEditActivityBinding.inflate(
                layoutInflater
        )
    }
    /**
     * Receives this activity both as context and as the ViewListener, so every presenter result
     * comes back through the override methods below.
     */
    private val mPresenter: UserInfoEditPresenter by lazy { UserInfoEditPresenter(this, this) }
    /**
     * The last picked indices of the native-place picker, kept so that reopening it starts on the
     * previous choice; all three stay 0 until a first selection.
     */
    private var mSelectedProvinceIndex = 0
    private var mSelectedCityIndex = 0
    private var mSelectedAreaIndex = 0
    /**
     * Parallel lists for the three-level picker: index i in mProvinceList matches mCityList[i],
     * the cities of province i, and mAreaList[i][j], the areas of city j in province i. They are
     * filled once from a bundled asset on the first tap.
     */
    private val mProvinceList = arrayListOf<City>()
    private val mCityList = arrayListOf<List<City>?>()
    private val mAreaList = arrayListOf<List<List<City>?>?>()

    /**
     * The single request object sent on submit; onInfo seeds it from the server data and the
     * watchers, pickers and upload callbacks update it field by field.
     */
    val mUserInfoEditReq = UserInfoEditReq()

    /**
     * The binding must be set as content before bindHeaderClick and dealEditState, since both
     * reach into views of mBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        bindHeaderClick()

        // Runs before any data arrives, so it only changes the static layout: markers, drawables,
        // input state and hints.
        dealEditState()

        // In edit mode the data is loaded once here; read-only mode loads in onResume instead, so
        // each mode loads exactly once on first display.
        if (canEdit) {
            mPresenter.getInfo()
            mPresenter.querySignedContract("")
        }
    }

    /**
     * onResume also follows onCreate, so read-only mode gets its first load here, and it reloads
     * whenever the user comes back, e.g. after the edit screen submits and finishes.
     */
    override fun onResume() {
        super.onResume()
        if (!canEdit) {
            mPresenter.getInfo()
            mPresenter.querySignedContract("")
        }
    }

    /**
     * Only the edit button shows in read-only mode and only the submit button in edit mode. In
     * read-only mode every descendant of userScroll is walked to turn the form into a plain
     * display.
     */
    private fun dealEditState() {
        mBinding.edit.visibility = if (!canEdit) View.VISIBLE else View.GONE
        mBinding.submit.visibility = if (canEdit) View.VISIBLE else View.GONE

        if (!canEdit) {
            // Cleared "*" labels hide required markers; compound drawables (the row arrows) are
            // removed from every TextView except the one labelled "劳动合同", which keeps its drawable
            // as an entry point. Since EditText extends TextView, edit fields pass through both
            // checks.
            getAllChildViews(mBinding.userScroll).forEach {
                if (it is TextView) {
                    if (it.text == "*") {
                        it.text = ""
                    }
                    if (it.text != "劳动合同") {
                        it.setCompoundDrawables(null, null, null, null)
                    }
                }

                // Disabling the field blocks typing, and clearing the hint keeps empty fields
                // blank instead of showing input prompts.
                if (it is EditText) {
                    it.isEnabled = false
                    it.hint = ""
                }
            }
        }
    }

    /**
     * Returns all descendants in depth-first pre-order, each parent before its children, without
     * the root itself; a view that is not a ViewGroup gives an empty list.
     */
    private fun getAllChildViews(view: View): List<View> {
        val allchildren: MutableList<View> = ArrayList()
        if (view is ViewGroup) {
            val vp = view
            for (i in 0 until vp.childCount) {
                val viewchild = vp.getChildAt(i)
                allchildren.add(viewchild)
                // The recursive call appends the whole subtree of each child right after that
                // child, which gives the pre-order.
                allchildren.addAll(getAllChildViews(viewchild))
            }
        }
        return allchildren
    }

    /**
     * Each section header toggles its own content block and arrow; the edit button opens a fresh
     * instance of this route in edit mode on top of the current one.
     */
    @SuppressLint("SetTextI18n")
    private fun bindHeaderClick() {
        mBinding.basicInfoHeader.setOnClickListener {
            toggle(mBinding.basicInfoContent, mBinding.basicInfoHeaderArrow)
        }
        mBinding.inductionHeader.setOnClickListener {
            toggle(mBinding.inductionContent, mBinding.inductionHeaderArrow)
        }
        mBinding.contractHeader.setOnClickListener {
            toggle(mBinding.contractContent, mBinding.contractHeaderArrow)
        }
        mBinding.educationHeader.setOnClickListener {
            toggle(mBinding.educationContent, mBinding.educationHeaderArrow)
        }
        mBinding.bankCardHeader.setOnClickListener {
            toggle(mBinding.bankCardContent, mBinding.bankCardArrow)
        }
        mBinding.rankPositionHeader.setOnClickListener {
            toggle(mBinding.rankPositionContent, mBinding.rankPositionArrow)
        }

        mBinding.edit.setOnClickListener {
            ARouter.getInstance().build("/user/userInfoEdit")
                    .withBoolean("canEdit", true)
                    .navigation()
        }
    }

    /**
     * Flips the content between VISIBLE and GONE, then picks the arrow from the new state: up when
     * the section is now open, down when it is now closed.
     */
    private fun toggle(contentView: View, arrowView: ImageView) {
        contentView.visibility = if (contentView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        arrowView.setImageResource(
                if (contentView.visibility == View.VISIBLE) {
                    R.drawable.user_info_edit_up
                } else {
                    R.drawable.user_info_edit_down
                }
        )
    }

    /**
     * Acts only in read-only mode and only when the server reports a reload status. The dialog's
     * edit action opens the edit screen, and a "refuse" status also shows the refusal reason.
     */
    private fun dealApplyState(result: InviteUserInfoVOModel) {
        if (!canEdit && result.reloadStatus != null) {
            val dialog =
                    ApplyStateDialog(
                            this,
                            result.reloadStatus!!
                    )

            // 审核失败
            if (result.reloadStatus == "refuse") {
                dialog.setHint(result.reloadRefuseReason)
            }
            dialog.setShowEdit {
                ARouter.getInstance().build("/user/userInfoEdit")
                        .withBoolean("canEdit", true)
                        .navigation()
            }
            // 审核成功
            if (result.reloadStatus == "pass" && result.isRead == 1) {
            } else {
                if (result.reloadStatus == "pass" && result.isRead == 0) {
                    // A passed review that is still unread is marked as read through the presenter
                    // before the dialog shows; requiredVO must not be null here, or the !! throws.
                    mPresenter.updateReadStatus(result.requiredVO!!.id)
                }
                // Every status except a passed and already-read review shows the dialog. Because
                // onInfo runs on every resume in read-only mode, the dialog can appear again each
                // time the user returns.
                dialog.show()
            }
        }
        // This check is independent of the dialog block above, so a "doing" status both shows the
        // dialog and hides the edit button.
        if (!canEdit && result.reloadStatus == "doing") {
            // 审核中不能编辑
            mBinding.edit.visibility = View.GONE
        }
    }

    /**
     * Fills every section from the server result and wires the pickers and image slots. It runs on
     * every load, so listeners are set again on each call.
     */
    @SuppressLint("SetTextI18n")
    override fun onInfo(result: InviteUserInfoVOModel) {
        // Runs first, so the status dialog and edit-button visibility are settled before the
        // fields are filled.
        dealApplyState(result)

        val requiredVO = result.requiredVO
        val notRequiredVO = result.notRequiredVO


        //基础信息

        mBinding.userName.setText(requiredVO?.name)
        mBinding.userMobilePhoneNo.setText(requiredVO?.phone)
        mBinding.idCardNum.setText(requiredVO?.idCard)
        // 上传
        mBinding.idCardTip.hint = if (notRequiredVO?.idCardA.isNullOrBlank()) {
            "点击上传正反面"
        } else {
            // The tip switches to the view wording only when both idCardA and idCardB are
            // non-blank; a missing front or back keeps the upload prompt.
            if (notRequiredVO?.idCardB.isNullOrBlank()) {
                "点击上传正反面"
            } else {
                "点击查看大图"
            }
        }
        // The request is seeded with the server URL, because setImageUrl only draws the slot and
        // does not write the request.
        mUserInfoEditReq.idCardA = notRequiredVO?.idCardA
        // The lambda given to setImageUrl is what a newly picked file path is handed to; the
        // presenter uploads it and replies through onUploadIdCardAImage.
        setImageUrl(
                notRequiredVO?.idCardA,
                mBinding.idCardAImage, mBinding.idCardADelete
        ) {
            mPresenter.uploadIdCardAImage(
                    it
            )
        }
        mUserInfoEditReq.idCardB = notRequiredVO?.idCardB
        setImageUrl(
                notRequiredVO?.idCardB,
                mBinding.idCardBImage, mBinding.idCardBDelete
        ) {
            mPresenter.uploadIdCardBImage(
                    it
            )
        }

        // Age is not stored in the request; it is derived from the birthday text for display only.
        mBinding.age.setText("${BirthdayToAgeUtil.BirthdayToAge(requiredVO?.birthday)}")
        mBinding.birthday.setText(requiredVO?.birthday)

        // 籍贯
        mBinding.nativePlace.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mUserInfoEditReq.nativePlace = s?.toString()
            }
        })
        // The watcher is added before setText on purpose: filling the field also fires
        // afterTextChanged, which copies the server value into the request. Every text field below
        // keeps this order.
        mBinding.nativePlace.setText(notRequiredVO?.nativePlace)
        // Tapping the row opens a three-level picker; its choice is written into the text field,
        // and the watcher carries it into the request.
        mBinding.nativePlaceRow.setOnClickListener {

            // The asset is parsed only while one of the three lists is empty, so after a
            // successful first load later taps reuse the same lists.
            if (mProvinceList.isEmpty() || mCityList.isEmpty() || mAreaList.isEmpty()) {
                // 加载本地地址数据
                val assets = resources.assets
                val inputStream = assets.open("user_city.txt")
                val bytes = inputStream.readBytes()
                val cityJsonStr = String(bytes)
                // The JSON is a list of provinces, each with nested children for cities and,
                // within them, areas; Gson fills that tree through the TypeToken.
                val typeToken = object : TypeToken<List<City?>?>() {}
                val city = Gson().fromJson<List<City>>(
                        cityJsonStr,
                        typeToken.type
                )
                mProvinceList.addAll(city.map { it })
                // The cities and areas are copied out of the same parsed tree, so index i in each
                // list belongs to the same province.
                mCityList.addAll(city.map { it.children?.map { it1 -> it1 } })
                mAreaList.addAll(city.map { it.children?.map { it1 -> it1.children?.map { it2 -> it2 } } })
            }

            // 选择籍贯
            val builder = OptionsPickerBuilder(
                    mActivity,
                    OnOptionsSelectListener { options1, options2, options3, v ->
                        mSelectedProvinceIndex = options1
                        mSelectedCityIndex = options2
                        mSelectedAreaIndex = options3
                        // The indices come from the picker over the same lists, so the lookups
                        // stay within range; a province or city without children gives a null
                        // list, and the safe calls then yield null.
                        val province = mProvinceList[options1]
                        val city = mCityList[options1]?.get(options2)
                        var n = mAreaList[options1]?.get(options2)?.get(options3)

                        // For the four province codes listed, the city level is left out of the
                        // text. Example: province "P" with code "11", city "C", area "A" gives
                        // "PA"; with any other code it gives "PCA".
                        val name =
                                if (province.code == "11" || province.code == "12" || province.code == "31" || province.code == "50") {
                                    ""
                                } else {
                                    city?.name
                                }
                        mBinding.nativePlace.setText("${province.name}${name}${n?.name}")
                    })
            // The previous indices are passed in so that the picker opens on the last choice.
            val pickerView = builder
                    .setSubmitText("完成")// 确认按钮文字
                    .setSubmitColor(ContextCompat.getColor(mActivity, R.color.C3))// 确认按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(mActivity, R.color.C1))// 取消按钮文字颜色
                    .setSubCalSize(15) //确定和取消文字大小
                    .setTitleBgColor(
                            ContextCompat.getColor(
                                    mActivity,
                                    R.color.BC1
                            )
                    ) // 标题背景颜色
                    .setSelectOptions(
                            mSelectedProvinceIndex,
                            mSelectedCityIndex,
                            mSelectedAreaIndex
                    )
                    .build<Any>()
            // The three lists are passed as levels, and the picker derives the second and third
            // columns from the chosen first-column index.
            pickerView.setPicker(mProvinceList, mCityList, mAreaList)
            pickerView.show()
        }
        // Assigning the shared listener replaces any focus listener the field had before.
        mBinding.nation.onFocusChangeListener = mOnFocusableListener
        mBinding.nation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mUserInfoEditReq.nation = s?.toString()
            }
        })
        mBinding.nation.setText(notRequiredVO?.nation)

        //  未婚	0
        //  已婚	1
        mUserInfoEditReq.maritalStatus = notRequiredVO?.maritalStatus
        // Code "0" shows as unmarried and any other non-empty code as married; with a null or
        // empty code the field keeps its current text.
        if (!notRequiredVO?.maritalStatus.isNullOrEmpty()) {
            mBinding.maritalStatus.setText(if (notRequiredVO?.maritalStatus == "0") "未婚" else "已婚")
        }
        // This field has no watcher, so the picker writes the code into the request itself: row 0
        // ("未婚") stores "0", row 1 stores "1".
        mBinding.maritalStatusRow.setOnClickListener {
            // 选择婚姻状况
            val data = arrayListOf("未婚", "已婚")
            val builder = OptionsPickerBuilder(
                    mActivity
            ) { options1, _, _, _ ->
                mUserInfoEditReq.maritalStatus = if (data[options1] == "未婚") {
                    "0"
                } else {
                    "1"
                }
                mBinding.maritalStatus.setText(data[options1])
            }
            val picker = builder
                    .setSubmitText("完成")// 确认按钮文字
                    .setSubmitColor(ContextCompat.getColor(mActivity, R.color.C3))// 确认按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(mActivity, R.color.C1))// 取消按钮文字颜色
                    .setSubCalSize(15) //确定和取消文字大小
                    .setTitleBgColor(
                            ContextCompat.getColor(
                                    mActivity,
                                    R.color.BC1
                            )
                    ) // 标题背景颜色

                    .build<Any>()
            picker.setPicker(data)
            picker.show()
        }
        mBinding.firstWorkTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mUserInfoEditReq.firstWorkDate = s?.toString()
            }
        })
        // This date field is filled from the server value, but the picker below opens on today's
        // date, not on that value.
        mBinding.firstWorkTime.setText(notRequiredVO?.firstWorkDate)
        // Allows dates from 1950-01-01 up to the current moment, with only year, month and day
        // columns shown.
        mBinding.firstWorkTimeRow.setOnClickListener {
            val selectedListener = OnTimeSelectListener { date, v ->
                if (date == null) return@OnTimeSelectListener
                // Calendar.MONTH counts from 0, so 1 is added. Month and day are zero-padded to
                // two digits: 5 March 2020 gives MONTH 2, then 3, then "03", and day 5 gives "05",
                // so the text is "2020-03-05".
                val year =
                        TimeUtils.getValueByCalendarField(date, Calendar.YEAR)
                        val month =
                            TimeUtils.getValueByCalendarField(
                                    date,
                                    Calendar.MONTH
                            ) + 1
                        val convertMonth = if (month < 10) {
                            "0$month"
                        } else {
                            month
                        }
                        val day =
                            TimeUtils.getValueByCalendarField(
                                    date,
                                    Calendar.DATE
                            )
                        val convertDay = if (day < 10) {
                            "0$day"
                        } else {
                            day
                        }
                        // The text is set on the field, and the watcher above copies it into the
                        // request's firstWorkDate.
                        val dateStr = "$year-$convertMonth-$convertDay"
                mBinding.firstWorkTime.setText(dateStr)
            }
                    val startDateCalendar = Calendar.getInstance()
                    startDateCalendar.timeInMillis = TimeUtils.string2Millis(
                    "1950-01-01",
                    TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                    )
                    val endDateCalendar = Calendar.getInstance()
                    // The picker opens on today's date whatever the field already holds.
                    val selectedDate = Calendar.getInstance()

                    val pvCustomTime = TimePickerBuilder(mActivity, selectedListener)
                    .setRangDate(
                    startDateCalendar,
                    endDateCalendar
                    ).setDate(selectedDate)
                    .isCyclic(false)
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setSubmitText("完成")// 确认按钮文字
                    .setSubmitColor(ContextCompat.getColor(mActivity, R.color.C3))// 确认按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(mActivity, R.color.C1))// 取消按钮文字颜色
                    .setSubCalSize(15) //确定和取消文字大小
                    .setTitleBgColor(
                    ContextCompat.getColor(
                    mActivity,
                    R.color.BC1
                    )
                    ) // 标题背景颜色
                    .build()
                    pvCustomTime.show()

        }
        mBinding.residentialAddress.onFocusChangeListener = mOnFocusableListener
        mBinding.residentialAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mUserInfoEditReq.currentPlace = s?.toString()
            }
        })
        mBinding.residentialAddress.setText(notRequiredVO?.currentPlace)

        mBinding.emailAddress.onFocusChangeListener = mOnFocusableListener
        mBinding.emailAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mUserInfoEditReq.email = s?.toString()
            }
        })
        mBinding.emailAddress.setText(notRequiredVO?.email)
        mBinding.wechatNo.onFocusChangeListener = mOnFocusableListener
        mBinding.wechatNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mUserInfoEditReq.wechat = s?.toString()
            }
        })
        mBinding.wechatNo.setText(notRequiredVO?.wechat)
        mBinding.emergencyContact.onFocusChangeListener = mOnFocusableListener
        mBinding.emergencyContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mUserInfoEditReq.emergencyMan = s?.toString()
            }
        })
        mBinding.emergencyContact.setText(notRequiredVO?.emergencyMan)
        mBinding.emergencyContactPhoneNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mUserInfoEditReq.emergencyPhone = s?.toString()
            }
        })
        mBinding.emergencyContactPhoneNo.setText(notRequiredVO?.emergencyPhone)
        mBinding.emergencyContactPhoneNo.onFocusChangeListener = mOnFocusableListener
        mBinding.emergencyContactRelationship.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mUserInfoEditReq.emergencyRelation = s?.toString()
            }
        })
        mBinding.emergencyContactRelationship.setText(notRequiredVO?.emergencyRelation)
        mBinding.emergencyContactRelationship.onFocusChangeListener = mOnFocusableListener


        // 入职信息

        mBinding.workNo.setText(requiredVO?.userNumber)
        // Entry data is display-only: none of these fields gets a watcher, so nothing here reaches
        // the request. Booleans show as "是" only when true, and a null value shows as "否".
        mBinding.mustEditPlan.setText(if (requiredVO?.mustBeLog == true) "是" else "否")
        mBinding.becomeRegularWorker.setText(if (requiredVO?.isCorrect == true) "是" else "否")
        mBinding.entryTime.setText(requiredVO?.entryTime)
        mBinding.becomeRegularWorkerDate.setText(requiredVO?.correctDate)
        mBinding.jobStatus.setText(requiredVO?.stateDesc)
        mBinding.hasProbationPeriod.setText(requiredVO?.probationPeriod)
        // The toString calls turn the numbers into text; a null salary gives a null text.
        mBinding.probationPeriodSalary.setText(requiredVO?.probationSalary?.toString())
        mBinding.regularEmploymentSalary.setText(requiredVO?.salary?.toString())

        // 学历信息
        mUserInfoEditReq.education = notRequiredVO?.education
        // The request holds the enum-style code from the server while the field shows its
        // description, so display and request stay separate.
        mBinding.education.setText(notRequiredVO?.educationDesc)
        // The picker rows follow the order of Education.values(), so a row index maps straight
        // back to its enum constant.
        mBinding.educationRow.setOnClickListener {
            // 选择文化程度
            val data = Education.values().map {
                it.desc
            }
            val builder = OptionsPickerBuilder(
                    mActivity,
                    object : OnOptionsSelectListener {
                        override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                            val education = Education.values()[options1]
                            // The constant's name goes into the request and its desc into the
                            // field, matching the pair seeded above.
                            mUserInfoEditReq.education = education.name
                            mBinding.education.setText(education.desc)
                        }
                    }
            )
            val pickerView = builder
                    .setSubmitText("完成")// 确认按钮文字
                    .setSubmitColor(ContextCompat.getColor(mActivity, R.color.C3))// 确认按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(mActivity, R.color.C1))// 取消按钮文字颜色
                    .setSubCalSize(15) //确定和取消文字大小
                    .setTitleBgColor(
                            ContextCompat.getColor(
                                    mActivity,
                                    R.color.BC1
                            )
                    ) // 标题背景颜色

                    .build<Any>()
            pickerView.setPicker(data)
            pickerView.show()
        }
        mBinding.graduateFrom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mUserInfoEditReq.school = s?.toString()
            }
        })
        mBinding.graduateFrom.setText(notRequiredVO?.school)
        mBinding.graduateFrom.onFocusChangeListener = mOnFocusableListener
        mBinding.major.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mUserInfoEditReq.major = s?.toString()
            }
        })
        mBinding.major.setText(notRequiredVO?.major)
        mBinding.major.onFocusChangeListener = mOnFocusableListener
        mBinding.graduationTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mUserInfoEditReq.graduationTime = s?.toString()
            }
        })
        // Same order as the other fields: watcher first, so the server value is copied into the
        // request's graduationTime.
        mBinding.graduationTime.setText(notRequiredVO?.graduationTime)
        // Works like the first-work-date picker, including the zero-padding, but allows dates up
        // to ten years ahead so that an expected graduation date can be entered.
        mBinding.graduationTimeRow.setOnClickListener {
            val selectedListener = OnTimeSelectListener { date, v ->
                if (date == null) return@OnTimeSelectListener
                val year =
                        TimeUtils.getValueByCalendarField(date, Calendar.YEAR)
                        val month =
                            TimeUtils.getValueByCalendarField(
                                    date,
                                    Calendar.MONTH
                            ) + 1
                        val convertMonth = if (month < 10) {
                            "0$month"
                        } else {
                            month
                        }
                        val day =
                            TimeUtils.getValueByCalendarField(
                                    date,
                                    Calendar.DATE
                            )
                        val convertDay = if (day < 10) {
                            "0$day"
                        } else {
                            day
                        }
                        val dateStr = "$year-${convertMonth}-$convertDay"
                mBinding.graduationTime.setText(dateStr)
            }
                    val startDateCalendar = Calendar.getInstance()
                    startDateCalendar.timeInMillis = TimeUtils.string2Millis(
                    "1950-01-01",
                    TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                    )
                    val endDateCalendar = Calendar.getInstance()
                    // Moves the upper bound ten years past today; the lower bound stays
                    // 1950-01-01.
                    endDateCalendar.add(Calendar.YEAR, 10)
                    val selectedDate = Calendar.getInstance()

                    val pvCustomTime = TimePickerBuilder(mActivity, selectedListener)
                    .setRangDate(
                    startDateCalendar,
                    endDateCalendar
                    ).setDate(selectedDate)
                    .isCyclic(false)
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setSubmitText("完成")// 确认按钮文字
                    .setSubmitColor(ContextCompat.getColor(mActivity, R.color.C3))// 确认按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(mActivity, R.color.C1))// 取消按钮文字颜色
                    .setSubCalSize(15) //确定和取消文字大小
                    .setTitleBgColor(
                    ContextCompat.getColor(
                    mActivity,
                    R.color.BC1
                    )
                    ) // 标题背景颜色
                    .build()
                    pvCustomTime.show()
        }
        // Both certificate slots follow the ID-card pattern: the request is seeded with the server
        // URL, and the lambda sends a newly picked file to the matching upload.
        mUserInfoEditReq.educationCert = notRequiredVO?.educationCert
        setImageUrl(
                notRequiredVO?.educationCert,
                mBinding.schoolCertificate, mBinding.schoolCertificateDelete
        ) {
            mPresenter.uploadSchoolCertificateImage(
                    it
            )
        }
        mUserInfoEditReq.degreeCert = notRequiredVO?.degreeCert
        setImageUrl(
                notRequiredVO?.degreeCert,
                mBinding.diploma, mBinding.diplomaDelete
        ) { mPresenter.uploadDiplomaImage(it) }

        // 银行卡信息
        mBinding.salaryCardDeposit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mUserInfoEditReq.salaryAccount = s?.toString()
            }
        })
        mBinding.salaryCardDeposit.setText(notRequiredVO?.salaryAccount)
        mBinding.salaryCardDeposit.onFocusChangeListener = mOnFocusableListener
        mBinding.salaryCardNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mUserInfoEditReq.salaryAccountNum = s?.toString()
            }
        })
        mBinding.salaryCardNo.setText(notRequiredVO?.salaryAccountNum)
        mBinding.salaryCardNo.onFocusChangeListener = mOnFocusableListener
        // The salary card photo is seeded the same way; its card number and bank fields above
        // reach the request through their watchers.
        mUserInfoEditReq.salaryAccountPic = notRequiredVO?.salaryAccountPic
        setImageUrl(
                notRequiredVO?.salaryAccountPic,
                mBinding.salaryCardImage, mBinding.salaryCardDelete
        ) {
            mPresenter.uploadSalaryCardImage(
                    it
            )
        }
        //岗位信息
        mBinding.rankPositionDepartment.setText(requiredVO?.deptAllName)
        // Department and position are display-only and are not copied into the request.
        mBinding.rankPositionJob.setText(requiredVO?.postName)

        // 提交按钮
        mBinding.submit.text = "提交申请"
        // Double-tap guard: lastClickTime lives in this onInfo call's closure, so it starts at 0
        // and the first tap always passes. Taps at +600 ms are ignored; a tap at +1200 ms sends
        // again.
        val clickDelayTime = 1000
        var lastClickTime = 0L
        mBinding.submit.setOnClickListener {
            // 防止重复点击
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > clickDelayTime) {
                lastClickTime = currentTime
                // Sends whatever the request holds now; the presenter answers through
                // onUserInfoEditState.
                mPresenter.userInfoEdit(mUserInfoEditReq)
            }
        }
    }

    /**
     * Draws one image slot from a URL and sets its tap and delete actions. There are four cases:
     * empty in edit mode, empty read-only, filled in edit mode, filled read-only. The same
     * uploadImageAction is carried through every redraw so the slot can be filled again.
     */
    private fun setImageUrl(
            imageUrl: String?,
            imageView: ImageView,
            deleteView: View,
            uploadImageAction: (String) -> Unit
    ) {
        // Blank covers null, "" and whitespace, and the delete handler below depends on this by
        // passing "".
        if (imageUrl.isNullOrBlank()) {
            if (canEdit) {
                deleteView.visibility = View.GONE
                imageView.setImageResource(R.drawable.user_info_edit_add)
                // The tap opens the gallery for one image with compression on; the file path is
                // handed to uploadImageAction, and the upload result comes back through an
                // onUpload callback that calls this method again with the URL.
                imageView.setOnClickListener {
                    PictureSelector.create(this@UserInfoEditActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)
                            .isCompress(true)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onCancel() {
                                }

                                @SuppressLint("WrongThread")
                                override fun onResult(result: MutableList<LocalMedia>?) {
                                    // A null or empty selection ends here without uploading, so
                                    // the slot keeps its add icon.
                                    if (result == null || result.isEmpty()) {
                                        return
                                    }

                                    val media = result[0]
                                    LogUtils.d(Gson().toJson(media))

                                    // The compressed copy is preferred when it exists; otherwise
                                    // the original file path is uploaded.
                                    val realPath = if (media.isCompressed) {
                                        media.compressPath
                                    } else {
                                        media.realPath
                                    }
                                    uploadImageAction(realPath)
                                }
                            })
                }
            } else {
                // With no image in read-only mode, the picture and delete button are both hidden,
                // so the slot shows nothing.
                deleteView.visibility = View.GONE
                imageView.visibility = View.GONE
            }
        } else {
            // Made visible here as well, since a read-only call on an empty URL could have hidden
            // the view before.
            imageView.visibility = View.VISIBLE
            ImageLoadUtil.loadHttpImage(this, imageUrl, imageView)
            if (canEdit) {
                deleteView.visibility = View.VISIBLE
                // In edit mode a tap on a filled slot opens the full-screen viewer, not the
                // gallery; a new photo can only be chosen after deleting.
                imageView.setOnClickListener {
                    XPopup.Builder(mActivity)
                            .isDestroyOnDismiss(true)
                            .asImageViewer(
                                    imageView,
                                    imageUrl, false,
                                    Color.parseColor("#f1f1f1"), -1, 0,
                                    false, Color.BLACK, ImageLoader()
                            )
                            .show()
                }
                deleteView.setOnClickListener {
                    // Redraws the slot as empty first, which brings back the add icon and the
                    // gallery tap, then clears the matching request field.
                    setImageUrl("", imageView, deleteView, uploadImageAction)
                    // The request field is found by the image view's id; an id not listed here
                    // still redraws as empty but leaves the request unchanged.
                    when (imageView.id) {
                        R.id.idCardAImage -> {
                            mUserInfoEditReq.idCardA = ""
                        }
                        R.id.idCardBImage -> {
                            mUserInfoEditReq.idCardB = ""
                        }
                        R.id.schoolCertificate -> {
                            mUserInfoEditReq.educationCert = ""
                        }
                        R.id.diploma -> {
                            mUserInfoEditReq.degreeCert = ""
                        }
                        R.id.salaryCardImage -> {
                            mUserInfoEditReq.salaryAccountPic = ""
                        }
                    }
                }
            } else {
                deleteView.visibility = View.GONE
                // Read-only mode has no delete button, but a tap still opens the full-screen
                // viewer.
                imageView.setOnClickListener {
                    XPopup.Builder(mActivity)
                            .isDestroyOnDismiss(true)
                            .asImageViewer(
                                    imageView,
                                    imageUrl, false,
                                    Color.parseColor("#f1f1f1"), -1, 0,
                                    false, Color.BLACK, ImageLoader()
                            )
                            .show()
                }
            }
        }
    }

    /**
     * 大图
     */
    private class ImageLoader : XPopupImageLoader {
        /**
         * Loads the image at its original size, not scaled to the view, so the viewer can zoom
         * into full detail.
         */
        override fun loadImage(
                position: Int,
                url: Any,
                imageView: ImageView
        ) {
            Glide.with(imageView).load(url)
                    .apply(RequestOptions().override(Target.SIZE_ORIGINAL)).into(
                            imageView
                    )
        }

        /**
         * Downloads the file through Glide and blocks until it is ready; any failure is printed
         * and gives null, not an exception.
         */
        override fun getImageFile(context: Context, uri: Any): File? {
            return try {
                Glide.with(context).downloadOnly().load(uri).submit().get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    }

    /**
     * Does nothing on focus change; it is assigned to several fields in onInfo.
     */
    private val mOnFocusableListener = View.OnFocusChangeListener { _, _ -> }

    /**
     * The returned URL is stored first, then the slot is redrawn as filled with the same upload
     * action, so delete and re-upload work again. The four callbacks below follow the same steps
     * for their own slot and request field.
     */
    override fun onUploadIdCardAImage(result: FileUploadModel) {
        mUserInfoEditReq.idCardA = result.fileUrl
        setImageUrl(
                result.fileUrl,
                mBinding.idCardAImage, mBinding.idCardADelete
        ) {
            mPresenter.uploadIdCardAImage(
                    it
            )
        }
    }

    override fun onUploadIdCardBImage(result: FileUploadModel) {
        mUserInfoEditReq.idCardB = result.fileUrl
        setImageUrl(
                result.fileUrl,
                mBinding.idCardBImage, mBinding.idCardBDelete
        ) {
            mPresenter.uploadIdCardBImage(
                    it
            )
        }
    }

    override fun onUploadSchoolCertificateImage(result: FileUploadModel) {
        mUserInfoEditReq.educationCert = result.fileUrl
        setImageUrl(
                result.fileUrl,
                mBinding.schoolCertificate, mBinding.schoolCertificateDelete
        ) {
            mPresenter.uploadSchoolCertificateImage(
                    it
            )
        }
    }

    override fun onUploadDiplomaImage(result: FileUploadModel) {
        mUserInfoEditReq.degreeCert = result.fileUrl
        setImageUrl(
                result.fileUrl,
                mBinding.diploma, mBinding.diplomaDelete
        ) { mPresenter.uploadDiplomaImage(it) }
    }

    override fun onUploadSalaryCardImage(result: FileUploadModel) {
        mUserInfoEditReq.salaryAccountPic = result.fileUrl
        setImageUrl(
                result.fileUrl,
                mBinding.salaryCardImage, mBinding.salaryCardDelete
        ) { mPresenter.uploadSalaryCardImage(it) }
    }

    /**
     * Finishing returns to the read-only screen underneath, whose onResume reloads the data just
     * submitted.
     */
    override fun onUserInfoEditState() {
        DyToast.showShortSuccess("提交成功!")
        finish()
    }

    /**
     * Shows the contract block and maps the server state to a label and colour; a state not listed
     * leaves the label as set in the layout.
     */
    @SuppressLint("SetTextI18n")
    override fun onContractState(result: ContractModel) {
        mBinding.hasContractStateLay.visibility = View.VISIBLE
        when (result.state) {
            "wait_sign" -> {
                mBinding.hasContract.text = "待续签"
                mBinding.hasContract.setTextColor(Color.parseColor("#00B97B"))
            }
            "unsigned" -> {
                mBinding.hasContract.text = "未签合同"
                mBinding.hasContract.setTextColor(Color.parseColor("#00B97B"))
            }
            "pending_sign" -> {
                mBinding.hasContract.text = "待签合同"
                mBinding.hasContract.setTextColor(Color.parseColor("#00B97B"))
            }
            "pending_review" -> {
                mBinding.hasContract.text = "待审核"
                mBinding.hasContract.setTextColor(Color.parseColor("#F84952"))
            }
            "objection" -> {
                mBinding.hasContract.text = "有异议"
                mBinding.hasContract.setTextColor(Color.parseColor("#F84952"))
                mBinding.hasContractIcon.setImageResource(R.drawable.user_conrtact_waring)
                // Only "objection" and "refuse" get a warning or error icon and a tap on the label
                // that shows the reviewer's comment in a dialog.
                mBinding.hasContract.setOnClickListener {
                    val dialog = ContractResultDialog(this, result.comment)
                    dialog.show()
                }
            }
            "refuse" -> {
                mBinding.hasContract.text = "被拒绝"
                mBinding.hasContract.setTextColor(Color.parseColor("#F84952"))
                mBinding.hasContractIcon.setImageResource(R.drawable.user_contract_error)
                mBinding.hasContract.setOnClickListener {
                    val dialog = ContractResultDialog(this, result.comment)
                    dialog.show()
                }
            }
            "over_time" -> {
                mBinding.hasContract.text = "已逾期"
                mBinding.hasContract.setTextColor(Color.parseColor("#0091F4"))
            }
            "pass" -> {
                mBinding.hasContract.text = "正常"
                mBinding.hasContract.setTextColor(Color.parseColor("#A3621C"))
            }
        }
        mBinding.contractType.text = result.type
        mBinding.contractNo.text = result.number
        mBinding.contractDateRange.text = result.effectiveTimeInterval
        // The row does nothing without a link. "refuse" and "pass" open the contract as a PDF
        // preview; every other state opens the link in a web page for signing.
        mBinding.userContractLay.setOnClickListener {
            if (result.linkUrl.isNullOrEmpty()) {
                return@setOnClickListener
            }
            if (result.state == "refuse" || result.state == "pass") {
                // 跳转到查看合同
                RouteUtil.getInstance()
                        .routeFilePre(result.linkUrl, "pdf", "合同预览")
            } else {
                // 跳转到签订合同
                RouteUtil.getInstance()
                        .routeWeb(
                                this, result.linkUrl, "签订合同", true, false
                        )
            }

        }
    }
}
