package com.mirinex.im.message.holder;

import android.view.View;
import android.widget.TextView;

import com.mirinex.im.R;

/** A voice message row: the content of layout im_message_audio, with the unread mark beside the bubble. */
public abstract class IMBaseMessageAudioHolder extends IMMessageContentHolder {
    protected TextView unreadAudioText;
    protected TextView isReadText;

    public IMBaseMessageAudioHolder(View itemView) {
        super(itemView);
        unreadAudioText = itemView.findViewById(R.id.audio_unread);
        isReadText = itemView.findViewById(R.id.is_read_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.im_message_audio;
    }
}
