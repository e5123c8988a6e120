// Stand-in for GSYVideoPlayer's GSYVideoManager: knows the player shown full screen, so back can leave full screen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    static GSYBaseVideoPlayer sFullPlayer;
    /** The players started and not yet released by releaseAllVideos. */
    public static final Set<GSYBaseVideoPlayer> sPlayers = Collections.newSetFromMap(new WeakHashMap<>());

    public static void releaseAllVideos() {
        for (GSYBaseVideoPlayer p : new ArrayList<>(sPlayers)) p.release();
        sPlayers.clear();
    }

    /** Leaves full screen if a player is in it; true when it was. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer player = sFullPlayer;
        if (player == null) return false;
        player.quitWindowFullscreen();
        return true;
    }

    public static void setFullPlayer(GSYBaseVideoPlayer player) {
        sFullPlayer = player;
    }
}
