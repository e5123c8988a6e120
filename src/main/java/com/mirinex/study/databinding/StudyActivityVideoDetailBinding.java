/*
 * Gives typed access to the thirteen views of the video-detail layout through final, non-null
 * fields, so code holding a binding can use any of them without null checks. inflate builds the
 * view tree and hands it to bind, and bind can also wrap a root inflated elsewhere. bind resolves
 * each id in turn and constructs the binding only when all thirteen were found; otherwise it
 * throws before any binding exists.
 */
package com.mirinex.study.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.study.R;

/**
 * Binds study_activity_video_detail: the MediaPlayer surface with its controls, over the title and synopsis.
 */
public final class StudyActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView studyVideoDescText;

  @NonNull
  public final TextView studyVideoTitle;

  @NonNull
  public final TextView studyVideoType;

  @NonNull
  public final LinearLayout videoDescLayout;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final ImageView videoPlayCenterBtn;

  @NonNull
  public final ImageView videoPlayIcon;

  @NonNull
  public final SeekBar videoSeekBar;

  @NonNull
  public final SurfaceView videoSurfaceView;

  @NonNull
  public final ImageView videoSwitchImage;

  @NonNull
  public final TextView videoTimeText;

  @NonNull
  public final LinearLayout videoToolbar;

  private StudyActivityVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent,
      @NonNull TextView studyVideoDescText,
      @NonNull TextView studyVideoTitle,
      @NonNull TextView studyVideoType,
      @NonNull LinearLayout videoDescLayout,
      @NonNull RelativeLayout videoLayout,
      @NonNull ImageView videoPlayCenterBtn,
      @NonNull ImageView videoPlayIcon,
      @NonNull SeekBar videoSeekBar,
      @NonNull SurfaceView videoSurfaceView,
      @NonNull ImageView videoSwitchImage,
      @NonNull TextView videoTimeText,
      @NonNull LinearLayout videoToolbar) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.studyVideoDescText = studyVideoDescText;
    this.studyVideoTitle = studyVideoTitle;
    this.studyVideoType = studyVideoType;
    this.videoDescLayout = videoDescLayout;
    this.videoLayout = videoLayout;
    this.videoPlayCenterBtn = videoPlayCenterBtn;
    this.videoPlayIcon = videoPlayIcon;
    this.videoSeekBar = videoSeekBar;
    this.videoSurfaceView = videoSurfaceView;
    this.videoSwitchImage = videoSwitchImage;
    this.videoTimeText = videoTimeText;
    this.videoToolbar = videoToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout params
    // here, and the addView below does the attaching, so the view is added once.
    View root = inflater.inflate(R.layout.study_activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyActivityVideoDetailBinding bind(@NonNull View rootView) {
    // The id being looked up, so the exception names the view that was not found.
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.studyVideoDescText;
      TextView studyVideoDescText = rootView.findViewById(id);
      if (studyVideoDescText == null) {
        break missingId;
      }

      id = R.id.studyVideoTitle;
      TextView studyVideoTitle = rootView.findViewById(id);
      if (studyVideoTitle == null) {
        break missingId;
      }

      id = R.id.studyVideoType;
      TextView studyVideoType = rootView.findViewById(id);
      if (studyVideoType == null) {
        break missingId;
      }

      id = R.id.videoDescLayout;
      LinearLayout videoDescLayout = rootView.findViewById(id);
      if (videoDescLayout == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoPlayCenterBtn;
      ImageView videoPlayCenterBtn = rootView.findViewById(id);
      if (videoPlayCenterBtn == null) {
        break missingId;
      }

      id = R.id.videoPlayIcon;
      ImageView videoPlayIcon = rootView.findViewById(id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      id = R.id.videoSeekBar;
      SeekBar videoSeekBar = rootView.findViewById(id);
      if (videoSeekBar == null) {
        break missingId;
      }

      id = R.id.videoSurfaceView;
      SurfaceView videoSurfaceView = rootView.findViewById(id);
      if (videoSurfaceView == null) {
        break missingId;
      }

      id = R.id.videoSwitchImage;
      ImageView videoSwitchImage = rootView.findViewById(id);
      if (videoSwitchImage == null) {
        break missingId;
      }

      id = R.id.videoTimeText;
      TextView videoTimeText = rootView.findViewById(id);
      if (videoTimeText == null) {
        break missingId;
      }

      id = R.id.videoToolbar;
      LinearLayout videoToolbar = rootView.findViewById(id);
      if (videoToolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new StudyActivityVideoDetailBinding((LinearLayout) rootView, llContent, studyVideoDescText, studyVideoTitle, studyVideoType, videoDescLayout, videoLayout, videoPlayCenterBtn, videoPlayIcon, videoSeekBar, videoSurfaceView, videoSwitchImage, videoTimeText, videoToolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
