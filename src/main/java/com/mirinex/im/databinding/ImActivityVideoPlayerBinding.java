/*
 * Binds the im_activity_video_player layout, whose ConstraintLayout root holds two
 * RoundRelativeLayout buttons and a StandardGSYVideoPlayer. The inflate overloads inflate the
 * layout, optionally add it to a parent, and then delegate to bind. bind resolves the three views
 * by id and builds the binding only if all of them exist; otherwise it throws with the name of the
 * first missing id.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.gf.base.view.roundshpe.RoundRelativeLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ImActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRelativeLayout imPlayerBack;

  @NonNull
  public final RoundRelativeLayout imPlayerMore;

  @NonNull
  public final StandardGSYVideoPlayer player;

  private ImActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRelativeLayout imPlayerBack, @NonNull RoundRelativeLayout imPlayerMore,
      @NonNull StandardGSYVideoPlayer player) {
    this.rootView = rootView;
    this.imPlayerBack = imPlayerBack;
    this.imPlayerMore = imPlayerMore;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards, so one path serves both attach
    // modes. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.im_activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. If
    // im_player_more is absent, the lookups for im_player_back and player decide nothing.
    missingId: {
      id = R.id.im_player_back;
      RoundRelativeLayout imPlayerBack = rootView.findViewById(id);
      if (imPlayerBack == null) {
        break missingId;
      }

      id = R.id.im_player_more;
      RoundRelativeLayout imPlayerMore = rootView.findViewById(id);
      if (imPlayerMore == null) {
        break missingId;
      }

      id = R.id.player;
      StandardGSYVideoPlayer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ImActivityVideoPlayerBinding((ConstraintLayout) rootView, imPlayerBack,
          imPlayerMore, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
