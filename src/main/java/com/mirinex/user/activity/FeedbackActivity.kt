/*
 * Collects a feedback text and picked images, then submits them in two stages. First each image is
 * uploaded through FeedbackPresenter, whose results come back one by one in updateHeadPortrait;
 * then a FeedBackReq with app version and device details is sent. uploadImgList backs the image
 * grid and ends with defaultImg, a placeholder tile (id "1") that opens the picker, while
 * imageFileList gathers the upload results for the current submit. Tapping a real image opens
 * UserPhotoViewActivity, and an OK result from it removes that image.
 */
package com.mirinex.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.router.RouterConfig
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mirinex.user.R
import com.mirinex.user.adapter.ChooseImageAdapter
import com.mirinex.user.api.FeedBackReq
import com.mirinex.user.data.ImageShowData
import com.mirinex.user.databinding.UserFeedbackBinding
import com.mirinex.user.models.FileUploadModel
import com.mirinex.user.presenter.FeedbackPresenter
import com.gf.base.GlideEngine
import com.gf.base.helper.dismissLoading
import com.gf.base.helper.showLoading
import com.gf.base.util.DyToast
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

@Route(path = RouterConfig.UserModule.FEEDBACK)
class FeedbackActivity : UserBaseActivity() , FeedbackPresenter.ViewListener {

    private lateinit var defaultImg: ImageShowData
    private lateinit var mBinding: UserFeedbackBinding
    /**
     * Lazy, so the presenter is first built when a submit or upload needs it.
     */
    private val mPresenter by lazy { FeedbackPresenter(this, this) }
    private lateinit var mAdapter: ChooseImageAdapter
    private var uploadImgList = arrayListOf<ImageShowData>()
    private var imageFileList = arrayListOf<FileUploadModel>()
    /**
     * Grid position of the image opened in the viewer, kept until its result arrives; -1 means
     * none is pending.
     */
    private var selectIndex = -1
    private var content = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserFeedbackBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.imagePreview.layoutManager = GridLayoutManager(this, 4)
        mAdapter = ChooseImageAdapter()
        mBinding.imagePreview.adapter = mAdapter
        // The id "1" marks the placeholder; the click handler, the upload loop and the count in
        // updateHeadPortrait all test for it.
        defaultImg = ImageShowData("1",  "1")
        uploadImgList.add(defaultImg)
        mAdapter.setList(uploadImgList)

        mBinding.content.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only shows the count against 1000; the limit itself is checked in uploadFile.
            override fun afterTextChanged(s: Editable?) {
                var str = s.toString()
                mBinding.numTv.text = "${str.length}/1000"
            }

        })
        var lastClickTime = 0L
        mBinding.submit.setOnClickListener {
            val curClickTime = System.currentTimeMillis()
            // ignore clicks within 1000 ms of the previous one
            if (curClickTime - lastClickTime >= 1000) {
                lastClickTime = curClickTime
                uploadFile()
            }
        }
        // The placeholder opens the picker, a real image opens the viewer under request code 100.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val item = adapter.data[position] as ImageShowData
            if(item.id == "1"){
                selectImage()
            }else{
                selectIndex = position
                val intent = Intent(this, UserPhotoViewActivity::class.java)
                intent.putExtra("path", item.showPath)
                startActivityForResult(intent, 100)
            }
        }
    }
    private fun selectImage(){
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(11 - uploadImgList.size)
            .isCompress(true)
            .forResult(onResultCallbackListener)
    }

    private fun versionName(): String {
        val manager: PackageManager = this.getPackageManager()
        var name = ""
        try {
            // If the package is not found, the stack trace is printed and the empty default is
            // returned.
            val info: PackageInfo = manager.getPackageInfo(this.getPackageName(), 0)
            name = info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return name
    }

    /**
     * Presenter callback after the feedback request succeeds; hides the loading shown in
     * uploadFile and closes the screen.
     */
    override fun feedbackSucc() {
        dismissLoading()
        DyToast.showShortSuccess(getString(R.string.user_submit_succeed))
        this.finish()
    }

    private val onResultCallbackListener: OnResultCallbackListener<LocalMedia> = object :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>) {
            if (result.isNotEmpty()) {
                // The picker is opened only from the placeholder, which sits last, so this drops
                // it before the new images are appended.
                uploadImgList.removeAt(uploadImgList.size - 1)
                for (item in result) {
                    var path = if (item.isCompressed) item.compressPath else item.realPath
                    uploadImgList.add(ImageShowData(System.currentTimeMillis().toString(),
                        path))
                }
                // The placeholder returns only while fewer than 10 real images are held; at 10
                // there is no tile left to open the picker.
                if (uploadImgList.size < 10) {
                    uploadImgList.add(defaultImg)
                }
                mAdapter.setList(uploadImgList)
                mAdapter.notifyDataSetChanged()
            }
        }
        override fun onCancel() {

        }

    }

    override fun updateHeadPortrait(fileUploadModel: FileUploadModel) {
        // number of real images, without the "add" placeholder
        var maxSize: Int = uploadImgList.count { it.id != "1" }
        //当前数量加一即上传后的总数
       imageFileList.add(fileUploadModel)

        // With 3 real images, the third result triggers the submit; until the counts match, no
        // request is sent.
        if(imageFileList.size == maxSize){
            uploadData()
        }
    }

    private fun uploadFile(){
        content = mBinding.content.text.toString()
        if(content.isNullOrEmpty()){
            DyToast.showShort(getString(R.string.user_feedback_content_hint))
            return
        }
        if(content.length > 1000){
            DyToast.showShort("\u5185\u5bb9\u4e0d\u80fd\u5927\u4e8e1000\u5b57")
            return
        }
        showLoading()
        // Cleared so that results from an earlier submit are not counted toward this one.
        imageFileList.clear()
        if(uploadImgList.isNotEmpty() && uploadImgList.size > 1){
            for (item in uploadImgList) {
                if(item.id != "1"){
                    // Each upload reports back through updateHeadPortrait, which sends the request
                    // once all have arrived.
                    mPresenter.upLoadFile(item.showPath)
                }
            }
        }else{
            // Nothing to upload, so the request goes out at once with an empty image list.
            uploadData()
        }
    }

    private fun uploadData(){
        var dataReq = FeedBackReq(versionName(),imageFileList,mBinding.content.text.toString(),
            Build.VERSION.RELEASE, Build.BRAND, Build.MODEL)
        mPresenter.feedback(dataReq)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code used when opening the viewer.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if(selectIndex > -1){
                uploadImgList.removeAt(selectIndex)
                mAdapter.setList(uploadImgList)
                mAdapter.notifyDataSetChanged()
                // Reset so that a later result cannot remove another entry at a stale position.
                selectIndex = -1
            }
        }
    }
}
