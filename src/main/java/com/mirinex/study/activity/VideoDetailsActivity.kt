/*
 * Plays a study video with a MediaPlayer drawn on a SurfaceView, with a seek bar, play/pause
 * controls, full-screen rotation and resume from a saved position. onCreate reads the document
 * bean and asks the presenter for play info. The player is built when the surface is created, and
 * whichever comes second, the surface or the play info, sets the data source and calls
 * prepareAsync. onPrepared asks the presenter for the saved position, which comes back through
 * getDuration, and starts playback. A Timer pushes percent progress into the seek bar while
 * isSeekbarChaning is false, and onPause records the position before pausing.
 */
package com.mirinex.study.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.mirinex.study.R
import com.mirinex.study.databinding.StudyActivityVideoDetailBinding
import com.mirinex.study.models.GetPlayInfo
import com.mirinex.study.models.StudyDocBean
import com.mirinex.study.presenter.StudyVideoDetailPresenter
import com.gf.base.loadSir.LoadingCallBack
import com.gf.base.util.DyToast
import com.gyf.immersionbar.ImmersionBar
import com.h.android.activity.HActivity
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

class VideoDetailsActivity : HActivity(),
    StudyVideoDetailPresenter.ViewListener,
    TextureView.SurfaceTextureListener,
    SurfaceHolder.Callback,
    SeekBar.OnSeekBarChangeListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnSeekCompleteListener,
    MediaPlayer.OnVideoSizeChangedListener,
    MediaPlayer.OnErrorListener {

    private lateinit var mBinding: StudyActivityVideoDetailBinding
    private lateinit var studyDocBean: StudyDocBean

    /**
     * Set only in onConfigurationChanged. The switch button and onBackPressed read it to decide
     * between portrait and landscape.
     */
    private var mIsLandscape = false
    private var player: MediaPlayer? = null
    /**
     * While true, the timer tick leaves the seek bar alone. It is true during a user drag and
     * after pause or stop, and play resets it to false.
     */
    private var isSeekbarChaning = false
    /**
     * Stays null until updateData receives a non-empty play list. The play icon and surfaceChanged
     * treat null as nothing loaded yet.
     */
    private var playInfo: GetPlayInfo? = null
    /**
     * A new Timer is made on every play, because a cancelled java.util.Timer cannot schedule
     * further tasks.
     */
    private var timer: Timer? = null

    /**
     * Lazy, so it must first be touched after mBinding is inflated in onCreate. The loading view
     * covers llContent until updateData calls showSuccess.
     */
    private val loadSir by lazy { LoadSir.getDefault().register(mBinding.llContent) }

    private val presenter by lazy { StudyVideoDetailPresenter(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = StudyActivityVideoDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).statusBarColor(R.color.BC2).statusBarDarkFont(true).fitsSystemWindows(true)
            .init()

        // Without the serialized StudyDocBean under this key there is no videoId to load, so the
        // screen closes at once.
        if (!intent.hasExtra("KEY_DATA")) {
            finish()
            return;
        }
        studyDocBean = intent.getSerializableExtra("KEY_DATA") as StudyDocBean
        initView()
        loadSir.showCallback(LoadingCallBack::class.java)
        presenter.loadData(studyDocBean.videoId)

    }

    private fun initView() {
        with(mBinding) {
            studyVideoTitle.text = studyDocBean.title
            studyVideoDescText.text = studyDocBean.synopsis
            studyVideoType.text = "分类：" + studyDocBean.sortName

            // Only requests the new orientation. The layout change itself happens in
            // onConfigurationChanged.
            videoSwitchImage.setOnClickListener {
                requestedOrientation =
                    if (mIsLandscape) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            videoSeekBar.setOnSeekBarChangeListener(this@VideoDetailsActivity)
            // Taps before the play info arrives are ignored, so the player is never started
            // without a data source.
            videoPlayIcon.setOnClickListener {
                if (playInfo == null) {
                    return@setOnClickListener
                }
                if (player?.isPlaying == true) {
                    pause()
                } else {
                    play()
                }
            }
            // Registering here means surfaceCreated, not onCreate, builds the MediaPlayer.
            videoSurfaceView.holder.addCallback(this@VideoDetailsActivity)
            videoPlayCenterBtn.setOnClickListener {
                play()
            }
        }
    }

    /**
     * Goes through onBackPressed, so a tap in landscape first returns to portrait.
     */
    fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun updateData(info: GetPlayInfo) {
        loadSir.showSuccess()
        try {
            val playInfoList = info.playInfoList
            // On an empty list the loading view is already dismissed, but playInfo stays null and
            // the controls stay inert.
            if (playInfoList.isNullOrEmpty()) {
                return
            }
            playInfo = info
            // If the surface is not created yet, player is still null and nothing happens here.
            // playVideo later reads playInfo and sets the source itself.
            player?.run {
                setDataSource(playInfo?.playInfoList!![0]?.playURL)
                setDisplay(mBinding.videoSurfaceView.holder)
                prepareAsync()
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * The saved position is in milliseconds. Anything under 10000 is ignored, so 8000 plays from
     * the start, while 65000 shows the toast and seeks to 1:05.
     */
    override fun getDuration(duration: Int) {
        if (duration < 10000) {
            return
        }
        DyToast.showShort("已跳转至你看过的位置")
        player?.seekTo(duration)
    }

    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
            mIsLandscape = true
            mBinding.videoLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            mBinding.videoLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            mBinding.videoDescLayout.visibility = View.GONE
            mBinding.videoToolbar.visibility = View.GONE
            mBinding.videoSwitchImage.setImageResource(R.mipmap.study_icon_play_zoom_out)
        } else if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val attrs = window.attributes
            // Masks out only the fullscreen bit and keeps the other window flags.
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = attrs
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            mIsLandscape = false
            mBinding.videoSwitchImage.setImageResource(R.mipmap.study_icon_play_full_screen)
            // Portrait restores the fixed-height player from the dp_250 resource.
            mBinding.videoLayout.layoutParams.height = resources.getDimensionPixelOffset(R.dimen.dp_250)
            mBinding.videoLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            mBinding.videoDescLayout.visibility = View.VISIBLE
            mBinding.videoToolbar.visibility = View.VISIBLE
        }
    }

    /**
     * 根据屏幕宽高，视频的实际宽高，缩放视频适应屏幕
     */
    private fun changeVideoSize() {
        // Fits the video inside videoLayout by the larger ratio. A 1920x1080 video in a 1000x500
        // layout gives ratios 1.92 and 2.16, so scale is 2.16 and the view becomes 889x500.
        player?.let {
            val videoWidth = it.videoWidth
            val videoHeight = it.videoHeight
            val surfaceWidth = mBinding.videoLayout.width
            val surfaceHeight = mBinding.videoLayout.height
            val scale: Float
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                scale = Math.max(videoWidth.toFloat() / surfaceWidth, videoHeight.toFloat() / surfaceHeight)
            } else {
                // In landscape the video is likewise fitted inside the layout by the larger ratio.
                scale = Math.max(videoWidth.toFloat() / surfaceWidth, videoHeight.toFloat() / surfaceHeight)
            }
            val width = Math.ceil(videoWidth.toFloat() / scale.toDouble()).toInt()
            val height = Math.ceil(videoHeight.toFloat() / scale.toDouble()).toInt()
            val params = RelativeLayout.LayoutParams(width, height)
            // The resized SurfaceView is centred, so the spare space is split evenly on both
            // sides.
            params.addRule(RelativeLayout.CENTER_IN_PARENT, mBinding.videoLayout.id)
            mBinding.videoSurfaceView.layoutParams = params
        }


    }

    // region 生命周期
    override fun onPause() {
        super.onPause()
        val videoId = studyDocBean.videoId
        // Saves the current position so a later visit can resume via getDuration, then pauses.
        presenter.durationRecord(videoId, player!!.currentPosition)
        pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        stop()
    }

    override fun onBackPressed() {
        // In landscape, back only rotates to portrait, and a second press closes the screen.
        if (mIsLandscape) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return
        }
        super.onBackPressed()
    }

    //endregion

    //region 视频监听
    override fun onCompletion(mp: MediaPlayer?) {
    }

    override fun onPrepared(mp: MediaPlayer?) {
        // Once prepared, the presenter is asked for the saved position, which comes back through
        // getDuration and may seek the player.
        presenter.getDuration(studyDocBean.videoId)
        play()
    }

    override fun onSeekComplete(mp: MediaPlayer?) {
    }

    /**
     * Returning false tells MediaPlayer the error was not handled, so it goes on to call
     * onCompletion, which does nothing here.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        return false;
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The text shows position and total length in whole seconds, each formatted by the
        // presenter.
        val duration2 = player!!.duration / 1000 //视频总长度
        val position = player!!.currentPosition // 播放进度
        mBinding.videoTimeText.text =
            presenter.calculateTime(position / 1000) + "/" + presenter.calculateTime(duration2)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        isSeekbarChaning = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        isSeekbarChaning = false
        // The seek bar runs 0–100 as a percent. Progress 25 on a 120000 ms video seeks to 30000
        // ms.
        val progress = seekBar.progress / 100.0f
        val position = (progress * player!!.duration).toInt()
        player!!.seekTo(position)
    }

    /**
     * 播放视频
     */
    private fun play() {

        mBinding.videoPlayCenterBtn.visibility = View.GONE
        player?.run {
            start()
        }
        mBinding.videoPlayIcon.setImageResource(R.mipmap.study_icon_player_pause_small)
        // Cancelling the old timer first keeps only one ticker running when play is called
        // repeatedly.
        timer?.cancel()
        timer = Timer()
        isSeekbarChaning = false
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (!isSeekbarChaning) {
                    player?.let {
                        if (it.isPlaying) {
                            // Converts the position to a percent matching the seek bar range.
                            // 30000 of 120000 ms gives 25. The task runs every 50 ms with no
                            // initial delay.
                            mBinding.videoSeekBar.progress = (it.currentPosition * 100) / it.duration
                        }
                    }
                }
            }
        }, 0, 50)
    }

    /**
     * 暂停视频
     */
    private fun pause() {
        // Setting the flag stops any tick already queued from moving the seek bar after the pause.
        isSeekbarChaning = true
        timer?.cancel()
        player?.pause()
        mBinding.videoPlayIcon.setImageResource(R.mipmap.study_icon_player_play_small)
        mBinding.videoPlayCenterBtn.visibility = View.VISIBLE
    }

    /**
     * 停止播放，释放资源
     */
    private fun stop() {
        mBinding.videoPlayIcon.setImageResource(R.mipmap.study_icon_player_play_small)
        mBinding.videoPlayCenterBtn.visibility = View.VISIBLE
        // Used from onDestroy. It stops ticks, then stops, resets and releases the player in that
        // order.
        isSeekbarChaning = true
        timer?.cancel()
        player?.stop()
        player?.reset()
        player?.release()
    }

    /**
     * Attaches the current surface and routes every player callback to this activity.
     */
    private fun playVideo() {
        player = MediaPlayer()
        try {
            player?.run {
                isLooping = false
                setDisplay(mBinding.videoSurfaceView.holder)
                setScreenOnWhilePlaying(true)
                setScreenOnWhilePlaying(true)
                setOnCompletionListener(this@VideoDetailsActivity)
                setOnPreparedListener(this@VideoDetailsActivity)
                setOnSeekCompleteListener(this@VideoDetailsActivity)
                setOnVideoSizeChangedListener(this@VideoDetailsActivity)
                setOnErrorListener(this@VideoDetailsActivity)

                val playInfoList = playInfo?.playInfoList
                // If the play info has not arrived yet, the player is left unprepared, and
                // updateData supplies the source later.
                if (playInfoList.isNullOrEmpty()) {
                    return@run
                }
                setDataSource(playInfoList[0]?.playURL)
                prepareAsync()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // A surface change before both the player and the play info exist has no video size to
        // fit.
        if (playInfo == null || player == null) {
            return
        }
        changeVideoSize()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // When the surface is recreated, for example on returning to the screen, the existing
        // player is rebound to the new holder and resumed.
        if (player != null) {
            player!!.setDisplay(mBinding.videoSurfaceView.holder)
            play();
        } else {
            // Create a new Player
            playVideo()
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return false;
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {
    }
    //endregion
}
