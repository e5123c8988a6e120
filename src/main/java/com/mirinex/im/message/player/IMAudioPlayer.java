package com.mirinex.im.message.player;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;

import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.io.File;
import java.io.IOException;

/** Records voice messages (AAC in the kit's record folder) and plays them back, one at a time. */
public class IMAudioPlayer {
    private static final String TAG = "IMAudioPlayer";
    private static final IMAudioPlayer instance = new IMAudioPlayer();

    public interface Callback {
        void onCompletion(Boolean success);
    }

    private MediaRecorder recorder;
    private MediaPlayer player;
    private Callback recordCallback;
    private Callback playCallback;
    private String path;
    private long recordStart;
    private int duration;

    private IMAudioPlayer() {
    }

    public static IMAudioPlayer getInstance() {
        return instance;
    }

    public void startRecord(Callback callback) {
        stopPlay();
        recordCallback = callback;
        duration = 0;
        try {
            File file = new File(TUIKitConstants.RECORD_DIR, System.currentTimeMillis() + ".m4a");
            file.getParentFile().mkdirs();
            file.createNewFile();
            path = file.getPath();
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            recordStart = SystemClock.elapsedRealtime();
        } catch (IOException | RuntimeException e) {
            TUIKitLog.e(TAG, "startRecord failed: " + e);
            releaseRecorder();
            finishRecord(false);
        }
    }

    public void stopRecord() {
        if (recorder == null) return;
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        duration = (int) (SystemClock.elapsedRealtime() - recordStart);
        releaseRecorder();
        finishRecord(ok);
    }

    private void releaseRecorder() {
        if (recorder != null) recorder.release();
        recorder = null;
    }

    private void finishRecord(boolean success) {
        Callback c = recordCallback;
        recordCallback = null;
        if (c != null) c.onCompletion(success);
    }

    public void startPlay(String filePath, Callback callback) {
        stopPlay();
        playCallback = callback;
        try {
            player = new MediaPlayer();
            player.setDataSource(filePath);
            player.setOnCompletionListener(mp -> stopPlay(true));
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            TUIKitLog.e(TAG, "startPlay failed: " + e);
            stopPlay(false);
        }
    }

    public void stopPlay() {
        stopPlay(false);
    }

    private void stopPlay(boolean completed) {
        if (player != null) player.release();
        player = null;
        Callback c = playCallback;
        playCallback = null;
        if (c != null) c.onCompletion(completed);
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** The last recording's path. */
    public String getPath() {
        return path;
    }

    /** The last recording's length in milliseconds. */
    public int getDuration() {
        return duration;
    }
}
