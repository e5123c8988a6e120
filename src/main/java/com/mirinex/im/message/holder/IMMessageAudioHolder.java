/*
 * Binds a voice message into a chat row. It places the play icon and bubble by sender side, shows
 * an unread marker on incoming clips not yet played, sizes the bubble from the clip length, and
 * plays the clip through the shared IMAudioPlayer on tap. The local file path is kept on the
 * MessageInfo. When it is empty, getSound sets it from a cached file or after a download, and a
 * tap before then only shows a toast. Read state lives in the message's custom int.
 * initVariableViews must run before layoutVariableViews, which uses the views it finds.
 */
package com.mirinex.im.message.holder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirinex.im.R;
import com.mirinex.im.message.player.IMAudioPlayer;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;

public class IMMessageAudioHolder extends IMBaseMessageAudioHolder {

    /**
     * Values stored in the message's custom int to record whether the clip has been played.
     */
    private static final int READ = 1;
    private static final int UNREAD = 0;

    /**
     * Bubble width bounds in pixels, worked out once when the class loads.
     */
    private static final int AUDIO_MIN_WIDTH = ScreenUtil.getPxByDp(60);
    private static final int AUDIO_MAX_WIDTH = ScreenUtil.getPxByDp(220);

    private ImageView audioPlayImage;
    private TextView audioTimeText;

    private LinearLayout audioContentView;


    public IMMessageAudioHolder(View itemView) {
        super(itemView);

    }


    @Override
    public void initVariableViews() {
        audioTimeText = rootView.findViewById(R.id.audio_time_tv);
        audioPlayImage = rootView.findViewById(R.id.audio_play_iv);
        audioContentView = rootView.findViewById(R.id.audio_content_ll);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // Fresh params on every bind, so alignment rules from an earlier message in a recycled row
        // do not carry over.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        params.addRule(RelativeLayout.CENTER_VERTICAL);
        if (msg.isSelf()) {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.rightMargin = 24;
            // Resets to the static frame, because a recycled row may still show the playing
            // animation.
            audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3);
            // Rotating 180 degrees mirrors the icon for your own messages.
            audioPlayImage.setRotation(180);
            // Removing before adding moves the icon to the end of the row; addView on a view that
            // still has a parent throws.
            audioContentView.removeView(audioPlayImage);
            audioContentView.addView(audioPlayImage);
            // Your own messages never show the unread marker.
            unreadAudioText.setVisibility(View.GONE);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.leftMargin = 24;
            audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3);
            audioContentView.removeView(audioPlayImage);
            // Index 0 puts the icon before the duration text for incoming messages.
            audioContentView.addView(audioPlayImage, 0);
            if (msg.getCustomInt() == UNREAD) {
                // Centres the unread marker vertically with a 10 px left margin, using the params
                // object taken from isReadText.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) isReadText.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                layoutParams.leftMargin = 10;
                unreadAudioText.setVisibility(View.VISIBLE);
                unreadAudioText.setLayoutParams(layoutParams);
            } else {
                unreadAudioText.setVisibility(View.GONE);

            }
        }
        audioContentView.setLayoutParams(params);

        V2TIMMessage timMessage = msg.getTimMessage();
        // A non-sound message keeps the side placement but gets no width, duration or click
        // handling.
        if (timMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
            return;
        }
        V2TIMSoundElem soundElemEle = timMessage.getSoundElem();
        int duration = soundElemEle.getDuration();
        // A zero duration is shown as 1'' and sized as one second.
        if (duration == 0) {
            duration = 1;
        }
        if (TextUtils.isEmpty(msg.getDataPath())) {
            // The lookup starts on bind when no path is known; a download finishes later, so an
            // early tap can still find the path empty.
            getSound(msg, soundElemEle);
        }
        ViewGroup.LayoutParams layoutParams1 = msgContentFrame.getLayoutParams();
        // Width grows 6 dp per second above the 60 dp minimum: 10 s gives 60 + 60 = 120 dp, while
        // 30 s gives 240 dp, which is capped at 220 dp.
        layoutParams1.width = IMMessageAudioHolder.AUDIO_MIN_WIDTH + ScreenUtil.getPxByDp(duration * 6);
        if (layoutParams1.width > IMMessageAudioHolder.AUDIO_MAX_WIDTH) {
            layoutParams1.width = IMMessageAudioHolder.AUDIO_MAX_WIDTH;
        }
        msgContentFrame.setLayoutParams(layoutParams1);
        audioTimeText.setText(duration + "''");

        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is shared, so a tap while any clip is playing only stops it, even if
                // the clip belongs to another row.
                if (IMAudioPlayer.getInstance().isPlaying()) {
                    IMAudioPlayer.getInstance().stopPlay();
                } else {
                    if (TextUtils.isEmpty(msg.getDataPath())) {
                        ToastUtil.toastLongMessage(TUIKit.getAppContext().getString(R.string.voice_play_tip));
                        return;
                    }
                    audioPlayImage.setImageResource(R.drawable.play_voice_message);
                    if (msg.isSelf()) {
                        audioPlayImage.setRotation(180);
                    }
                    // The cast needs play_voice_message to be an animation-list drawable.
                    AnimationDrawable animationDrawable = (AnimationDrawable) audioPlayImage.getDrawable();
                    animationDrawable.start();
                    // Marks the clip as read in memory so the marker stays hidden on later binds.
                    msg.setCustomInt(READ);
                    unreadAudioText.setVisibility(View.GONE);
                    IMAudioPlayer.getInstance().startPlay(msg.getDataPath(), new IMAudioPlayer.Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
                            // Posting to the view runs the reset on the UI thread, whichever
                            // thread the player calls back on.
                            audioPlayImage.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Runs on both success and failure, so the icon always returns
                                    // to its static frame.
                                    animationDrawable.stop();
                                    audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3);
                                    if (msg.isSelf()) {
                                        audioPlayImage.setRotation(180);
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    private void getSound(final MessageInfo msgInfo, V2TIMSoundElem soundElemEle) {
        // The path comes from the clip's UUID, so the same clip always maps to the same file and
        // later binds reuse it.
        final String path = TUIKitConstants.RECORD_DOWNLOAD_DIR + soundElemEle.getUUID();
        File file = new File(path);
        if (!file.exists()) {
            // The path is set only on success; after an error it stays empty, so the next bind
            // tries again and taps show the toast.
            soundElemEle.downloadSound(path, new V2TIMDownloadCallback() {
                @Override
                public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                    TUIKitLog.i("downloadSound progress current:", progressInfo.getCurrentSize() + ", total:" + progressInfo.getTotalSize());
                }

                @Override
                public void onError(int code, String desc) {
                    TUIKitLog.e("getSoundToFile failed code = ", code + ", info = " + desc);
                }

                @Override
                public void onSuccess() {
                    msgInfo.setDataPath(path);
                }
            });
        } else {
            // A cached file is used at once, so the clip can play on the first tap.
            msgInfo.setDataPath(path);
        }
    }

}
