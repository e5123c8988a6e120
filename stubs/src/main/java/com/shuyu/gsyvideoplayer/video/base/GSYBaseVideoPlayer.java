// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer: plays a URL with android.media.MediaPlayer, from a start position, with a full-screen mode.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class GSYBaseVideoPlayer extends FrameLayout {
    protected final FrameLayout mThumbContainer;
    protected final TextView mTitleTextView;
    protected final ImageView mBackButton;
    protected final ImageView mFullscreenButton;
    protected String mUrl;
    protected long mSeekOnStart;
    protected boolean mRotateWithSystem = true;
    protected boolean mAutoFullWithSize;
    protected boolean mIfCurrentIsFullscreen;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    protected MediaPlayer mMediaPlayer;
    protected boolean mPrepared;
    protected boolean mPausedByHost;
    private SurfaceHolder mHolder;
    private int mNormalHeight;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        SurfaceView surface = new SurfaceView(context);
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mHolder = holder;
                if (mMediaPlayer != null) mMediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mHolder = null;
                if (mMediaPlayer != null) mMediaPlayer.setDisplay(null);
            }
        });
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(0xFFFFFFFF);
        mFullscreenButton = new ImageView(context);
        bar.addView(mBackButton);
        bar.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(mFullscreenButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public boolean setUp(String url, String title) {
        mUrl = url;
        mTitleTextView.setText(title);
        return true;
    }

    public void setThumbImageView(View view) {
        mThumbContainer.removeAllViews();
        mThumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public long getSeekOnStart() {
        return mSeekOnStart;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        // The listener is only stored: this stub has no lock button, so it is never called.
        mLockClickListener = listener;
    }

    public boolean isRotateWithSystem() {
        return mRotateWithSystem;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        // This stub always returns this view; in GSYVideoPlayer it returns the full-screen copy
        // while one is shown.
        return this;
    }

    public String getPlayUrl() {
        return mUrl;
    }

    public boolean isInPlayingState() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    /** Prepares the URL and starts it at the start position once prepared. */
    public void startPlayLogic() {
        GSYVideoManager.sPlayers.add(this);
        release();
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (mSeekOnStart > 0) mp.seekTo((int) mSeekOnStart);
            mp.start();
            mThumbContainer.setVisibility(GONE);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl);
        });
        player.setOnCompletionListener(mp -> {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, what, extra);
            return true;
        });
        try {
            player.setDataSource(mUrl);
            if (mHolder != null) player.setDisplay(mHolder);
            player.prepareAsync();
        } catch (Exception e) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, e);
        }
    }

    /** Where playback is now, in ms (0 before it has started). */
    public long getCurrentPositionWhenPlaying() {
        return mMediaPlayer != null && mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public void onVideoPause() {
        if (mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mPausedByHost = true;
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /** The video's length in ms (0 until it is prepared). */
    public int getDuration() {
        return mMediaPlayer != null && mPrepared ? mMediaPlayer.getDuration() : 0;
    }

    public void onVideoResume(boolean seek) {
        // The seek flag is ignored here; GSYVideoPlayer seeks back to the saved position first
        // when it is true.
        if (mMediaPlayer != null && mPrepared && mPausedByHost) {
            mMediaPlayer.start();
        }
        mPausedByHost = false;
    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
    }

    /** Makes the player fill its parent and remembers it as the full-screen one. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // This stub just stretches this view to its parent's height and returns it, and it ignores
        // the actionBar and statusBar flags; GSYVideoPlayer builds a new player in the activity's
        // content view, hides those bars and returns the new player.
        if (!mIfCurrentIsFullscreen) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null) {
                mNormalHeight = lp.height;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                setLayoutParams(lp);
            }
            mIfCurrentIsFullscreen = true;
            GSYVideoManager.setFullPlayer(this);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl);
        }
        return this;
    }

    public void quitWindowFullscreen() {
        if (!mIfCurrentIsFullscreen) return;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = mNormalHeight;
            setLayoutParams(lp);
        }
        mIfCurrentIsFullscreen = false;
        GSYVideoManager.setFullPlayer(null);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl);
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** Landscape enters full screen and portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            quitWindowFullscreen();
        }
    }
}
