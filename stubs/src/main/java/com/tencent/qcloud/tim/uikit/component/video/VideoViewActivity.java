// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.component.video;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

/** Plays the video at the extra camera_video_path full screen; a tap closes it. */
public class VideoViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView video = new VideoView(this);
        setContentView(video);
        String path = getIntent().getStringExtra("camera_video_path");
        if (path != null) {
            video.setVideoPath(path);
            video.start();
        }
        video.setOnClickListener(v -> finish());
    }
}
