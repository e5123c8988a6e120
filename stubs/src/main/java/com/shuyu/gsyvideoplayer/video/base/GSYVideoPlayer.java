// Stand-in for GSYVideoPlayer's GSYVideoPlayer: the player base that StandardGSYVideoPlayer builds on.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Only the constructors are here; the library's player class carries all of the playback, control
 * and state logic.
 */
public class GSYVideoPlayer extends GSYBaseVideoPlayer {
    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
