/*
 * Shows one study video's details and plays it in a GSY video player, resuming from a saved
 * position. onCreate reads a StudyDocBean from the "KEY_DATA" extra, fills in the text fields,
 * shows a loading state and asks the presenter for play info. The activity is passed to the
 * presenter as its ViewListener, so results come back through the updateData and getDuration
 * overrides. updateData builds the player, and getDuration seeks and starts playback. onPause
 * sends the current position back through the presenter. OrientationUtils is shared by back
 * handling, fullscreen, locking and configuration changes.
 */
package com.mirinex.study.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.mirinex.study.R
import com.mirinex.study.databinding.StudyActivityVideoDetailNewBinding
import com.mirinex.study.models.GetPlayInfo
import com.mirinex.study.models.StudyDocBean
import com.mirinex.study.presenter.StudyVideoDetailPresenter
import com.gf.base.GlideEngine
import com.gf.base.loadSir.LoadingCallBack
import com.gf.base.util.DyToast
import com.gyf.immersionbar.ImmersionBar
import com.h.android.activity.HActivity
import com.kingja.loadsir.core.LoadSir
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import java.io.IOException

class VideoDetailsActivityNew : HActivity(), StudyVideoDetailPresenter.ViewListener {
    private lateinit var mBinding: StudyActivityVideoDetailNewBinding
    /**
     * Lazy, so it registers only on first use, which must come after mBinding is inflated; its
     * first use in onCreate follows setContentView.
     */
    private val loadSir by lazy { LoadSir.getDefault().register(mBinding.llContent) }
    private val mPresenter by lazy {
        StudyVideoDetailPresenter(
            this,
            this
        )
    }
    /**
     * isPlay becomes true once the video is prepared, and isPause follows onPause and onResume.
     * Together they decide whether onConfigurationChanged forwards the change to the player.
     */
    private var isPlay = false
    private var isPause = false
    private lateinit var studyDocBean: StudyDocBean
    private var orientationUtils: OrientationUtils? = null
    private var playUrl: String? = null
    private var playInfo: GetPlayInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(
                R.color.BC2
            ).statusBarDarkFont(true).init()
        mBinding = StudyActivityVideoDetailNewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Finishing here leaves studyDocBean unassigned, which is why onPause and onDestroy check
        // isInitialized before using it.
        if (intent.hasExtra("KEY_DATA").not()) {
            finish()
            return
        }
        studyDocBean = intent.getSerializableExtra("KEY_DATA") as StudyDocBean
        initView()
        loadSir.showCallback(LoadingCallBack::class.java)
        mPresenter.loadData(studyDocBean.videoId)
    }

    private fun initView() {
        mBinding.studyVideoTitle.text = studyDocBean.title
        mBinding.studyVideoDescText.text = studyDocBean.synopsis
        mBinding.studyVideoType.text = "分类：${studyDocBean.sortName}"
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, mBinding.videoLayout)
        mBinding.videoLayout.titleTextView.visibility = View.GONE;
        //隐藏返回按键
        mBinding.videoLayout.backButton.visibility = View.GONE;
        mBinding.videoLayout.fullscreenButton.setImageResource(R.mipmap.study_icon_play_full_screen)
        //初始化不打开外部的旋转
        orientationUtils?.isEnable = false;

        mBinding.studyCopyUrl.setOnClickListener {
            // Nothing is copied until updateData has taken playUrl from a non-empty play list.
            if (playUrl.isNullOrEmpty()) return@setOnClickListener
            copy(playUrl!!)
        }
    }

    private fun copy(content: String) {
        // 得到剪贴板管理器
        val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Label", content)
        cmb.setPrimaryClip(mClipData)
        DyToast.showShort("复制成功")
    }

    override fun onBackPressed() {
        // If backFromWindowFull reports that it left fullscreen, the back press is consumed and
        // the activity stays open.
        orientationUtils?.backToProtVideo();
        if (GSYVideoManager.backFromWindowFull(this))
            return;
        super.onBackPressed();
    }

    fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun updateData(info: GetPlayInfo) {
        loadSir.showSuccess()
        try {
            val playInfoList = info.playInfoList
            // With a null or empty list no player is built, but the loading state has already been
            // cleared and the fullscreen button is still wired below.
            if (!playInfoList.isNullOrEmpty()) {
                playInfo = info
                val thumbImageView = ImageView(this)
                GlideEngine.createGlideEngine()
                    .loadImage(this, info.videoBase?.coverURL.toString(), thumbImageView)
                // Playback is not started here; the getDuration override seeks and calls
                // startPlayLogic once the saved position arrives.
                mPresenter.getDuration(studyDocBean.videoId)
                playUrl = playInfoList[0]?.playURL;
                val gsyVideoOption = GSYVideoOptionBuilder()
                gsyVideoOption.setThumbImageView(thumbImageView)
                    .setUrl(playUrl)
                    .setVideoTitle(info.videoBase?.title)
                    .setAutoFullWithSize(true)
                    .setVideoAllCallBack(object : GSYSampleCallBack() {
                        override fun onPrepared(url: String, vararg objects: Any?) {
                            super.onPrepared(url, *objects)
                            // Rotation stays disabled until the video is prepared, then follows
                            // the player's rotate-with-system setting.
                            if (orientationUtils != null) {
                                orientationUtils!!.isEnable = mBinding.videoLayout.isRotateWithSystem
                            }
                            isPlay = true
                        }

                        override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                            super.onQuitFullscreen(url, *objects)
                            if (orientationUtils != null) {
                                orientationUtils!!.backToProtVideo()
                            }
                        }
                    }).setLockClickListener { view, lock ->
                        //锁屏时关闭外部旋转
                        orientationUtils?.isEnable = !lock
                    }.build(mBinding.videoLayout)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        //设置全屏按键功能
        mBinding.videoLayout.fullscreenButton.setOnClickListener {
            // The orientation is switched before the player enters its fullscreen window.
            orientationUtils?.resolveByClick();
            //是否需要隐藏actionbar，true表示横屏的时候隐藏，false反之
            mBinding.videoLayout.startWindowFullscreen(this, true, true);
        }
    }

    override fun getDuration(duration: Int) {
        // The threshold of 10 * 1000 is 10 seconds if the value is in milliseconds. For example,
        // 8000 starts from 0 with no toast, and 45000 seeks to 45000 and shows the toast.
        if (duration > 10 * 1000)
            DyToast.showShort("已跳转至你看过的位置")
        mBinding.videoLayout.currentPlayer
            .setSeekOnStart(if (duration <= 10 * 1000) 0 else duration.toLong()) //从duration 位置播放
        mBinding.videoLayout.startPlayLogic();
    }

    override fun onPause() {
        if (::studyDocBean.isInitialized) {
            val videoId = studyDocBean.videoId
            // The position is saved on every pause; the Long position is narrowed to Int for the
            // presenter.
            mPresenter.durationRecord(
                videoId,
                mBinding.videoLayout.currentPositionWhenPlaying.toInt()
            )
        }
        // The player is paused before the superclass handles onPause.
        mBinding.videoLayout.currentPlayer.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        mBinding.videoLayout.currentPlayer.onVideoResume(false)
        super.onResume()
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // release is skipped when onCreate closed the activity before the player was set up.
        if (::studyDocBean.isInitialized)
            mBinding.videoLayout.currentPlayer.release()
        // Releases the orientation listener created in initView.
        if (orientationUtils != null)
            orientationUtils!!.releaseListener()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The status bar styling is reapplied after every configuration change.
        ImmersionBar.with(this)
            .statusBarColor(
                R.color.BC2
            ).statusBarDarkFont(true).init()
        // The player adapts to the new configuration only while a prepared video is not paused.
        if (isPlay && !isPause) {
            mBinding.videoLayout.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }
}
