/*
 * Drives the main home screen: a growing tree with collectable energy, a month-by-month grid of
 * personal data, a horizontal growth-track timeline, and a set of pop-up dialogs. The fragment
 * asks MainFragmentPresenter for data and receives results through the ViewListener callbacks it
 * overrides. Setup starts the contract, personal-data, user-info and version requests, and every
 * resume reloads the tree. The scroll view is wrapped by LoadSir so errors show a retry view.
 * Birthday and anniversary dialogs go into a queue that shows one dialog at a time.
 */
package com.gf.main.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.gf.base.loadSir.ErrorCallBack
import com.gf.base.loadSir.LoadingCallBack
import com.gf.base.util.DyToast
import com.gf.base.util.StatusBarUtil
import com.gf.base.util.UpDataUtils
import com.gf.base.view.DownloadProgressButton
import com.gf.main.R
import com.gf.main.adapter.PersonalDataAdapter
import com.gf.main.databinding.MainFragmentLayoutBinding
import com.gf.main.databinding.MainGrowthTrackItemBinding
import com.gf.main.dialog.AnnualDialog
import com.gf.main.dialog.AppUpdateDialog
import com.gf.main.dialog.BirthDialog
import com.gf.main.dialog.ContractStateDialog
import com.gf.main.dialog.FruitRipenDialog
import com.gf.main.dialog.SignContractDialog
import com.gf.main.dialog.TreeStateDialog
import com.gf.main.models.AppVersionModel
import com.gf.main.models.EnergyModel
import com.gf.main.models.PersonalDataItem
import com.gf.main.models.TailModel
import com.gf.main.models.UserTreeModel
import com.gf.main.presenter.MainFragmentPresenter
import com.h.android.fragment.HFragment
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import java.util.Calendar

class MainFragment : HFragment() ,MainFragmentPresenter.ViewListener{

    /**
     * Assigned in onCreateViewOnce. Every later view access depends on that having run first.
     */
    private lateinit var binding : MainFragmentLayoutBinding

    /**
     * Wraps mainScrollView and is set in initLoadSir. personalData and showError use it, so it
     * must be initialised before either callback arrives, or the lateinit access throws.
     */
    lateinit var register : LoadService<Any>

    var value : String? = null

    /**
     * Queue of pending dialogs. The head at index 0 is the one shown, and checkShow advances the
     * queue.
     */
    private val dialogTask : MutableList<Dialog> = arrayListOf()

    companion object{


        fun getInstance (): MainFragment{

            return MainFragment()
        }

        // SharedPreferences key holding the epoch millis when the optional update dialog was last
        // shown.
        const val REMIND_TIME = "remind_time"
        const val REMIND_CHECK = "remind_check"

    }

    private val mPresenter :MainFragmentPresenter by lazy {
        MainFragmentPresenter(this,this)
    }
    private val mAdapter : PersonalDataAdapter by lazy {
        PersonalDataAdapter()
    }

    /**
     * Month currently displayed, in yyyy-MM form. It is the query key for personal data, the
     * LoadSir retry and the picker's preselection.
     */
    private var mCurrentYearMonth = ""




    override fun onCreateViewOnce(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainFragmentLayoutBinding.inflate(inflater)
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tree and energy refresh when the user returns to this
        // screen.
        mPresenter.initUserTree()
    }

    fun queryContractStatus(){
        mPresenter.queryContractStatus()
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        super.onViewCreateOnce(view, savedInstanceState)
        StatusBarUtil.setImmersionView(binding.mainStatusView)
        mPresenter.queryContractStatus()





        // Must run before getPersonalData below, because the personalData callback calls
        // register.showSuccess.
        initLoadSir()



        binding.recyclerView.layoutManager = GridLayoutManager(activity,3)
        binding.recyclerView.adapter = mAdapter



        // The top bar starts fully transparent; the scroll listener fades it in.
        binding.mainTopView.background.alpha =0


        mCurrentYearMonth = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM"))
        binding.personalDate.text = mCurrentYearMonth
        mPresenter.getPersonalData(mCurrentYearMonth)

        mPresenter.checkUserinfo()




        checkVersion()



        binding.personalDate.setOnClickListener {
            TimePickerBuilder(activity) { date, _ ->
                if (date != null) {

                    val year = TimeUtils.getValueByCalendarField(date, Calendar.YEAR)
                    // Calendar.MONTH is zero-based, hence the +1. Below, months under 10 get a
                    // leading zero to match yyyy-MM, so a selected month of 3 becomes "03".
                    val month = TimeUtils.getValueByCalendarField(date, Calendar.MONTH) + 1

                    mCurrentYearMonth =
                        "${year}-${if (month < 10) "0$month" else month}"
                    binding.personalDate.text = mCurrentYearMonth
                    mPresenter.getPersonalData(mCurrentYearMonth)
                }
            }
                .apply {
                    val startDate = Calendar.getInstance()
                    startDate.timeInMillis = TimeUtils.string2Millis(
                        "1950-01",
                        TimeUtils.getSafeDateFormat("yyyy-MM")
                    )
                    val endDate = Calendar.getInstance()
                    // The picker's initial selection is parsed from the displayed month. The
                    // selectable range ends at the current time.
                    val selectedDate = Calendar.getInstance()
                    selectedDate.timeInMillis = TimeUtils.string2Millis(
                        mCurrentYearMonth,
                        TimeUtils.getSafeDateFormat("yyyy-MM")
                    )
                    setRangDate(startDate, endDate)
                        .setDate(selectedDate)
                        .isCyclic(false)
                        .setType(booleanArrayOf(true, true, false, false, false, false))
                        .setSubmitText("完成")
                        .setSubmitColor(ContextCompat.getColor(requireContext(), R.color.C3))
                        .setCancelColor(ContextCompat.getColor(requireContext(), R.color.C1))
                        .setSubCalSize(15)
                        .setTitleBgColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.BC1
                            )
                        )

                }
                .build().show()
        }



        binding.mainScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->

            if (scrollY > 0) {
                // Fades the bar in over the first 50 pixels using integer math. For example,
                // scrollY 10 gives 10*255/50 = 51, and 50 or more is capped at 255.
                val alpha = (scrollY * 255 / 50).coerceAtMost(255)
                binding.mainTopView.background.alpha = alpha
            } else {
                binding.mainTopView.background.alpha = 0
            }
            // The label turns dark once the bar is fully opaque, past 50 pixels.
            binding.mainLightTxt.setTextColor(Color.parseColor(if (scrollY > 50) "#333333" else "#FFFFFF"))

        }

    }



    private fun initLoadSir(){

        val loadSir = LoadSir.getDefault()

        // The LoadSir reload callback shows the loading view and then refetches the displayed
        // month. It reads register only when invoked, after the assignment has completed.
        register = loadSir.register(binding.mainScrollView){

            register.showCallback(LoadingCallBack::class.java)

            mPresenter.getPersonalData(mCurrentYearMonth)
        }

    }


    private fun checkVersion(){
        mPresenter.appVersion()
    }


    override fun personalData(data: MutableList<PersonalDataItem>) {
        // Replaces the grid contents rather than appending, then swaps the LoadSir view to the
        // loaded content.
        mAdapter.setNewInstance(data)
        register.showSuccess()
    }


    /****
     * 生长历程
     *
     */
    @SuppressLint("SetTextI18n")
    override fun growthTrack(growthTrack: TailModel) {

        val list = growthTrack.list
        // Old nodes are cleared first so repeated callbacks do not stack timelines.
        binding.growthTrackLL.removeAllViews()

        if (list.isNullOrEmpty()) {
            binding.growthTrackGroup.visibility  = View.GONE
        } else {
            binding.growthTrackGroup.visibility  = View.VISIBLE

            val width:Int

            // One item fills the screen width and two share it, while three or more each take a
            // third, so the row scrolls. For example, a 1080-pixel screen with 5 items gives 360
            // each.
            if (list.size <= 2){

                width = (ScreenUtils.getScreenWidth() / list.size)
            }else{
                width = (ScreenUtils.getScreenWidth() / 3)
            }




            list.forEachIndexed { index,log  ->
                val inflate = MainGrowthTrackItemBinding.inflate(layoutInflater)


                val itemView = inflate.root


                // Keeps the text before the first space of createDate, and throws if createDate is
                // null.
                inflate.date.text = log.createDate!!.split(" ")[0]
                inflate.grade.text = "${log.rankNum}级"
                inflate.text.text = log.confer
                // A null officialRank falls back to image level 1.
                inflate.star.setImageLevel(log.officialRank?:1)

                // Only the newest node is red. The connector lines are hidden on the outer side of
                // the first and last nodes.
                if (index == list.lastIndex){
                    inflate.circle.setImageResource(R.drawable.main_growth_track_red)
                }else{
                    inflate.circle.setImageResource(R.drawable.main_growth_track_green)
                }

                inflate.left.visibility = if (index == 0) View.INVISIBLE else View.VISIBLE

                inflate.right.visibility =
                    if (index == list.lastIndex) View.INVISIBLE else View.VISIBLE



                binding.growthTrackLL.addView(itemView)

                // The cast happens after addView, which gives the inflated root LinearLayout
                // params; before that they are not set.
                val layoutParams = itemView.layoutParams as LinearLayout.LayoutParams

                layoutParams.width = width

                itemView.layoutParams = layoutParams


            }
            // Posted so the scroll happens after layout, bringing the last entry into view.
            binding.growthTrackView.post {
                binding.growthTrackView.fullScroll(View.FOCUS_RIGHT)
            }
        }

    }

    /***
     * 升级
     *
     */
    override fun showUpgrade(hint: String, type: String) {




        // "MATURE" shows the fruit dialog, whose confirm also calls addFruitNum, and the hint is
        // not displayed. Any other type shows the hint in the tree-state dialog.
        if (type == "MATURE"){

            FruitRipenDialog(requireContext(),object : FruitRipenDialog.FruitRipenDialogCall{
                override fun clickSure() {
                    mPresenter.isUpgrade()
                    mPresenter.addFruitNum()
                }

            }).show()

        }else{

            TreeStateDialog(requireContext(),object : TreeStateDialog.TreeStateDialogCall{
                override fun clickSure() {
                    mPresenter.isUpgrade()
                }

            }).apply {
                setContent(hint)
            }.show()
        }


    }

    override fun treeData(model: UserTreeModel) {

        binding.mainGrowTree.initTreeData(model)

        // The "g" suffix is stripped and parsed back in upDataEnergy.
        binding.mainLightTxt.text = "${model.energy}g"
    }

    override fun upDataEnergy(model: List<EnergyModel>) {

        // For each collected energy, the presenter is told first, then the label is updated
        // locally. For example, "120g" plus 5 becomes "125g". A blank label is left unchanged, and
        // non-numeric text would make toInt throw.
        binding.mainGrowTree.initEnergy(model) { energy ->
            mPresenter.addUserEnergy(energy)

            val text = binding.mainLightTxt.text.toString().replace("g", "")

            if (text.isNotBlank()) {
                val checkNumber: Int = text.trim().toInt() + energy.energy
                binding.mainLightTxt.text = "${checkNumber}g"
            }

        }

    }




    override fun showSignContract(hint: String, linkUrl: String) {

        SignContractDialog(requireContext(), hint, linkUrl).show()
    }

    override fun showContractState(hint: String, linkUrl: String, state: Boolean, reason: String) {
        ContractStateDialog(requireContext(), state, hint, linkUrl).apply {
            setHint(reason)
        }.show()
    }


    override fun upDateApp(version: AppVersionModel) {
        // versionCode is compared with the fixed string lexicographically, character by character,
        // not numerically.
        if ("1120220616"<version.versionCode) {



            // Forced updates bypass the once-a-day throttle below.
            if (version.forceUpdate){
                remindCheck(version)
                return
            }

            // The stored time is truncated to midnight and one day is added, giving the next
            // midnight after the last prompt. The default 0 lies far in the past, so the first
            // check shows the dialog.
            val longValue = SPUtils.getInstance().getLong(REMIND_TIME, 0L)

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = longValue

            calendar.set(Calendar.HOUR_OF_DAY,0)
            calendar.set(Calendar.MINUTE,0)
            calendar.set(Calendar.SECOND,0)
            calendar.add(Calendar.DAY_OF_MONTH,1)



            if (System.currentTimeMillis() > calendar.timeInMillis) {

                // The time is saved before showing, so the next prompt waits until after the
                // following midnight even if the dialog is closed at once.
                SPUtils.getInstance().put(REMIND_TIME, System.currentTimeMillis())
                remindCheck(version)
            }

        }

    }

    /**
     * The dialog cannot be cancelled by back or an outside tap. Button states used here are 1
     * while downloading, 3 on finish and 0 on error.
     */
    private fun remindCheck(version: AppVersionModel){
        val dialog = AppUpdateDialog(requireContext())
        dialog.setForceUpdate(version.forceUpdate)
        dialog.setVersionInfo(version.versionName, version.versionInfo)
        val downBtn: DownloadProgressButton = dialog.getDownloadBtn()
        downBtn.setOnClickListener {
            UpDataUtils.downLoadApp(
                version.packageUrl,
                object : UpDataUtils.DownloadFileListener() {

                    override fun onStart(percent: Float) {
                        super.onStart(percent)
                        downBtn.state = 1
                        downBtn.setProgressText("下载中", 0F)
                    }

                    override fun onError(throwable: Throwable?) {
                        super.onError(throwable)
                        downBtn.state = 0
                        dialog.dismiss()
                        DyToast.showShort(throwable!!.message)
                    }

                    override fun onFinish(path: String?) {
                        super.onFinish(path)
                        downBtn.state = 3
                        downBtn.setCurrentText("安装中")
                        // The downloaded file path is handed to the installer before the dialog
                        // closes.
                        UpDataUtils.initApk(requireContext(), path)
                        dialog.dismiss()
                    }

                    override fun onProgress(percent: Float) {
                        super.onProgress(percent)
                        downBtn.setProgressText("下载中", percent)
                    }
                })
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun showError() {
        // The error view's tap triggers the reload callback registered in initLoadSir.
        register.showCallback(ErrorCallBack::class.java)
    }

    override fun showBirthDialog() {

        // Queued rather than shown directly, so it cannot overlap another queued dialog.
        dialogTask.add(BirthDialog(requireContext()))
        checkShow()

    }

    override fun showAnniversaryDialog() {

        dialogTask.add(AnnualDialog(requireContext()))
        checkShow()
    }



    /**
     * Shows the head dialog if it is not already showing. Its dismiss listener removes it and
     * recurses, so queued dialogs appear one after another until the list is empty.
     */
    private fun checkShow(){
        if (dialogTask.isEmpty()){
            return
        }

        val dialog = dialogTask[0]

        // When a dialog is added while the head is visible, this skips re-showing, and the new one
        // waits for the dismiss.
        if (!dialog.isShowing){
            dialog.show()

            dialog.setOnDismissListener {
                dialogTask.remove(dialog)
                checkShow()
            }
        }



    }

}
