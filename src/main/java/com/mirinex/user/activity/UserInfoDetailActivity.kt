/*
 * Shows one user's detailed profile and the state of their signed contract, opened through ARouter
 * with the user id injected into userId. onCreate sets the view, wraps the scroll area in a
 * LoadSir load service, wires the collapsible section headers, then asks the presenter for the
 * profile and the contract. The presenter answers through the ViewListener methods: onInfo fills
 * the fields and reveals the content, onContractState fills the contract row, and loadFailure
 * swaps in the error page. The load service must exist before any request, because both the error
 * path and the callbacks use it.
 */
package com.mirinex.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.router.RouterConfig
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.mirinex.user.R
import com.mirinex.user.databinding.UserActivityUserInfoDetailBinding
import com.mirinex.user.dialog.ContractResultDialog
import com.mirinex.user.models.ContractModel
import com.mirinex.user.presenter.UserInfoDetailPresenter
import com.gf.base.loadSir.ErrorCallBack
import com.gf.base.loadSir.LoadingCallBack
import com.gf.base.model.InviteUserInfoVOModel
import com.gf.base.router.RouteUtil
import com.gf.base.util.DyToast
import com.h.android.utils.ImageLoadUtil
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File
import java.util.Calendar

@Route(path = RouterConfig.UserModule.USER_INFO_DETAIL)
class UserInfoDetailActivity : UserBaseActivity(), UserInfoDetailPresenter.ViewListener {
    /**
     * Built on first access, which is the setContentView call in onCreate; every later use shares
     * this one binding.
     */
    private val mBinding by lazy {
        UserActivityUserInfoDetailBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Receives this activity, which implements ViewListener, so its results arrive at onInfo,
     * onContractState and loadFailure.
     */
    private val mPresenter by lazy {
        UserInfoDetailPresenter(this,this)
    }

    /**
     * Assigned only in initLoadSir; touching it earlier throws
     * UninitializedPropertyAccessException, so initLoadSir has to run before the userId check and
     * before either request.
     */
    private lateinit var register: LoadService<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initLoadSir()
        bindHeaderClick()
        // Since an empty string is also blank, this holds only for an empty id; the error page is
        // shown and no request is sent, while a whitespace-only id still goes to the presenter.
        if(userId.isEmpty() && userId.isBlank()) {
            register.showCallback(ErrorCallBack::class.java)
            return
        }
        // The two requests are independent, and each reports back through its own callback, so
        // their results can arrive in either order.
        mPresenter.getInfo(userId)
        mPresenter.querySignedContract(userId)
    }

    private fun initLoadSir(){
        register = LoadSir.getDefault().register(
            mBinding.userScroll,
            object : Callback.OnReloadListener {
                // Shows the loading page and repeats both requests; onInfo's showSuccess or
                // loadFailure later replaces that page.
                override fun onReload(v: View?) {
                    register.showCallback(LoadingCallBack::class.java)
                    mPresenter.getInfo(userId)
                    mPresenter.querySignedContract(userId)
                }
            })
    }

    /**
     * Any visibility other than VISIBLE, INVISIBLE included, becomes VISIBLE, and VISIBLE becomes
     * GONE; the arrow is then set from the new state, up when the section is open.
     */
    private fun toggle(contentView: View, arrowView: ImageView){
        contentView.visibility = (contentView.visibility != View.VISIBLE ).let { if(it)  View.VISIBLE else View.GONE }
        arrowView.setImageResource(if(contentView.visibility == View.VISIBLE ) R.drawable.user_info_edit_up else R.drawable.user_info_edit_down)
    }

    /**
     * Each header toggles only its own content and arrow, so the six sections open and close
     * independently.
     */
    private fun bindHeaderClick(){
        mBinding.basicInfoHeader.setOnClickListener {
            toggle(mBinding.basicInfoContent,mBinding.basicInfoHeaderArrow)
        }
        mBinding.inductionHeader.setOnClickListener {
            toggle(mBinding.inductionContent,mBinding.inductionHeaderArrow)
        }
        mBinding.contractHeader.setOnClickListener {
            toggle(mBinding.contractContent,mBinding.contractHeaderArrow)
        }
        mBinding.educationHeader.setOnClickListener {
            toggle(mBinding.educationContent,mBinding.educationHeaderArrow)
        }
        mBinding.bankCardHeader.setOnClickListener {
            toggle(mBinding.bankCardContent,mBinding.bankCardArrow)
        }
        mBinding.rankPositionHeader.setOnClickListener {
            toggle(mBinding.rankPositionContent,mBinding.rankPositionArrow)
        }
    }

    override fun onInfo(result: InviteUserInfoVOModel) {
        // Replaces whatever LoadSir page is showing with the real content before the fields are
        // filled.
        register.showSuccess()
        mBinding.userName.setText(result.requiredVO.name)
        mBinding.userMobilePhoneNo.setText(result.requiredVO.phone)
        mBinding.idCardNum.setText(result.requiredVO.idCard)
        mBinding.idCardTip.hint = "点击查看大图"
        // An empty URL only hides the image; the load call and the preview listener are still
        // attached. The same pattern repeats for every image below.
        mBinding.idCardAImage.visibility = if(result.notRequiredVO.idCardA.isNotEmpty()) View.VISIBLE else View.GONE
        ImageLoadUtil.loadHttpImage(this,result.notRequiredVO.idCardA,mBinding.idCardAImage)
        previewImage(mBinding.idCardAImage,result.notRequiredVO.idCardA)
        mBinding.idCardBImage.visibility = if(result.notRequiredVO.idCardB.isNotEmpty()) View.VISIBLE else View.GONE
        ImageLoadUtil.loadHttpImage(this,result.notRequiredVO.idCardB,mBinding.idCardBImage)
        previewImage(mBinding.idCardBImage,result.notRequiredVO.idCardB)
        // Age is the current year minus the text before the first dash, with month and day
        // ignored. If that year is 30 below the current year, the field shows 30 even before this
        // year's birthday. A non-numeric first part makes toInt throw. split always returns at
        // least one element, so the isNotEmpty check always passes here.
        if(!result.requiredVO.birthday.isNullOrBlank()){
            val calendarSplit = result.requiredVO.birthday!!.split("-")
            if(calendarSplit.isNotEmpty()){
                val calendar = TimeUtils.getValueByCalendarField(Calendar.YEAR)
                mBinding.age.setText(
                    (calendar - calendarSplit[0].toInt()).toString()
                )
            }
        }
        mBinding.birthday.setText(result.requiredVO.birthday)
        mBinding.nativePlace.setText(result.notRequiredVO.nativePlace)
        mBinding.nation.setText(result.notRequiredVO.nation)
        if(result.notRequiredVO.maritalStatus.isNotEmpty()) {
            // "0" shows the unmarried label and any other non-empty value shows the married one;
            // an empty value leaves the field unchanged.
            mBinding.maritalStatus.setText(if(result.notRequiredVO.maritalStatus == "0") "未婚" else "已婚" )
        }
        mBinding.firstWorkTime.setText(result.notRequiredVO.firstWorkDate)
        mBinding.residentialAddress.setText(result.notRequiredVO.currentPlace)
        mBinding.emailAddress.setText(result.notRequiredVO.email)
        mBinding.wechatNo.setText(result.notRequiredVO.wechat)
        mBinding.emergencyContact.setText(result.notRequiredVO.emergencyMan)
        mBinding.emergencyContactPhoneNo.setText(result.notRequiredVO.emergencyPhone)
        mBinding.emergencyContactRelationship.setText(result.notRequiredVO.emergencyRelation)
        // 入职信息
        mBinding.workNo.setText(result.requiredVO.userNumber)
        // The boolean flags are shown as yes/no text.
        mBinding.mustEditPlan.setText(if(result.requiredVO.mustBeLog) "是" else "否" )
        mBinding.becomeRegularWorker.setText(if(result.requiredVO.isCorrect) "是" else "否" )
        mBinding.entryTime.setText(result.requiredVO.entryTime)
        mBinding.becomeRegularWorkerDate.setText(result.requiredVO.correctDate)
        mBinding.jobStatus.setText(result.requiredVO.stateDesc)
        mBinding.hasProbationPeriod.setText(result.requiredVO.probationPeriod)
        // The salary values go through toString, so they are shown in their default string form
        // rather than formatted.
        mBinding.probationPeriodSalary.setText(result.requiredVO.probationSalary.toString())
        mBinding.regularEmploymentSalary.setText(result.requiredVO.salary.toString())
        // 学历
        mBinding.education.setText(result.notRequiredVO.educationDesc)
        mBinding.graduateFrom.setText(result.notRequiredVO.school)
        mBinding.major.setText(result.notRequiredVO.major)
        mBinding.graduationTime.setText(result.notRequiredVO.graduationTime)
        mBinding.schoolCertificate.visibility = if(result.notRequiredVO.educationCert.isNotEmpty()) View.VISIBLE else View.GONE
        ImageLoadUtil.loadHttpImage(this,result.notRequiredVO.educationCert,mBinding.schoolCertificate)
        previewImage(mBinding.schoolCertificate,result.notRequiredVO.educationCert)
        mBinding.diploma.visibility = if(result.notRequiredVO.degreeCert.isNotEmpty()) View.VISIBLE else View.GONE
        ImageLoadUtil.loadHttpImage(this,result.notRequiredVO.degreeCert,mBinding.diploma)
        previewImage(mBinding.diploma,result.notRequiredVO.degreeCert)
        // 银行卡
        mBinding.salaryCardDeposit.setText(result.notRequiredVO.salaryAccount)
        mBinding.salaryCardNo.setText(result.notRequiredVO.salaryAccountNum)
        mBinding.salaryCardImage.visibility = if(result.notRequiredVO.salaryAccountPic.isNotEmpty()) View.VISIBLE else View.GONE
        ImageLoadUtil.loadHttpImage(this,result.notRequiredVO.salaryAccountPic,mBinding.salaryCardImage)
        previewImage(mBinding.salaryCardImage,result.notRequiredVO.salaryAccountPic)
        // 职位
        mBinding.rankPositionDepartment.setText(result.requiredVO.deptAllName)
        mBinding.rankPositionJob.setText(result.requiredVO.postName)
    }

    /**
     * Only sets a click listener; the viewer opens on tap and loads the URL through ImageLoader.
     * isDestroyOnDismiss(true) releases the popup once it closes.
     */
    private fun previewImage(view: ImageView,url:String){
        view.setOnClickListener {
            XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asImageViewer(view, url, false,
                    Color.parseColor("#f1f1f1"), -1, 0, false, Color.BLACK, ImageLoader
                    ()
                )
                .show()
        }
    }

    /**
     * Image loader used by the preview viewer, backed by Glide.
     */
    private class ImageLoader: XPopupImageLoader {
        override fun loadImage(position: Int, url: Any, imageView: ImageView) {
            // Target.SIZE_ORIGINAL makes Glide keep the full resolution, so the zoomable viewer is
            // not handed a downscaled bitmap.
            Glide.with(imageView).load(url).apply(RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView)
        }

        override fun getImageFile(context: Context, uri: Any): File? {
            return try {
                // submit().get() blocks the calling thread until the download ends. Any failure is
                // printed and turned into null.
                Glide.with(context).downloadOnly().load(uri).submit().get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun onContractState(result: ContractModel) {
        // The status row is hidden until a contract result arrives.
        mBinding.hasContractStateLay.visibility = View.VISIBLE
        // Only the objection and refuse states change the icon and make the label open
        // ContractResultDialog with the comment. A state not listed here leaves the label, color
        // and icon unchanged.
        when(result.state){
            "objection" -> {
                mBinding.hasContract.setText("有异议")
                mBinding.hasContract.setTextColor(Color.parseColor("#F84952"))
                mBinding.hasContractIcon.setImageResource(R.drawable.user_conrtact_waring)
                mBinding.hasContract.setOnClickListener {
                    ContractResultDialog(this,result.comment).show()
                }
            }
            "wait_sign" -> {
                mBinding.hasContract.setText("待续签")
                mBinding.hasContract.setTextColor(Color.parseColor("#00B97B"))
            }
            "refuse" -> {
                mBinding.hasContract.setText("被拒绝")
                mBinding.hasContract.setTextColor(Color.parseColor("#F84952"))
                mBinding.hasContractIcon.setImageResource(R.drawable.user_contract_error)
                mBinding.hasContract.setOnClickListener {
                    ContractResultDialog(this,result.comment).show()
                }
            }
            "over_time" -> {
                mBinding.hasContract.setText("已逾期")
                mBinding.hasContract.setTextColor(Color.parseColor("#0091F4"))
            }
            "unsigned" -> {
                mBinding.hasContract.setText("未签合同")
                mBinding.hasContract.setTextColor(Color.parseColor("#00B97B"))
            }
            "pass" -> {
                mBinding.hasContract.setText("正常")
                mBinding.hasContract.setTextColor(Color.parseColor("#A3621C"))
            }
            "pending_sign" -> {
                mBinding.hasContract.setText("待签合同")
                mBinding.hasContract.setTextColor(Color.parseColor("#00B97B"))
            }
            "pending_review" -> {
                mBinding.hasContract.setText("待审核")
                mBinding.hasContract.setTextColor(Color.parseColor("#F84952"))
            }
        }
        mBinding.contractType.setText(result.type)
        mBinding.contractNo.setText(result.number)
        mBinding.contractDateRange.setText(result.effectiveTimeInterval)
        // Each call replaces the previous listener, so the row always acts on the latest result.
        mBinding.userContractLay.setOnClickListener {
            // A null or empty link makes the tap do nothing in every state.
            if(result.linkUrl.isNullOrEmpty()){
                return@setOnClickListener
            }
            // For refuse and pass the contract opens as a PDF preview. For unsigned and
            // pending_sign a toast says it cannot be viewed. Any other state, including objection,
            // opens the link in the web page used for signing.
            when(result.state){
                "refuse", "pass" -> {
                    RouteUtil.getInstance()
                        .routeFilePre(result.linkUrl, "pdf", "合同预览")
                }
                "unsigned", "pending_sign" -> {
                    DyToast.showShort("当前状态不可查看合同~")
                }
                else -> {
                    RouteUtil.getInstance().routeWeb(this,result.linkUrl,"签订合同",true,false)
                }
            }
        }
    }

    /**
     * Either request can end here, so a failure of the contract query also covers the whole screen
     * with the error page; its reload runs both requests again.
     */
    override fun loadFailure(msg: String) {
        DyToast.showShort(msg)
        register.showCallback(ErrorCallBack::class.java)
    }

    /**
     * Set by ARouter from the "userId" extra; left empty, the screen shows the error page on open.
     */
    @Autowired
    @JvmField
    var userId:String = ""

}
