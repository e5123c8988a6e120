/*
 * Exposes the six views of this video-detail layout as final fields, with a single
 * StandardGSYVideoPlayer standing in for the separate surface and control views that
 * StudyActivityVideoDetailBinding binds. A binding is obtained through inflate, which builds the
 * tree and passes it on, or through bind on an existing root. bind checks each id and throws
 * before construction if any is absent.
 */
package com.mirinex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.mirinex.study.R;

/**
 * Binds study_activity_video_detail_new: the GSY player over the title, category, synopsis and the copy-URL button.
 */
public final class StudyActivityVideoDetailNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView studyCopyUrl;

  @NonNull
  public final TextView studyVideoDescText;

  @NonNull
  public final TextView studyVideoTitle;

  @NonNull
  public final TextView studyVideoType;

  @NonNull
  public final StandardGSYVideoPlayer videoLayout;

  private StudyActivityVideoDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent,
      @NonNull TextView studyCopyUrl,
      @NonNull TextView studyVideoDescText,
      @NonNull TextView studyVideoTitle,
      @NonNull TextView studyVideoType,
      @NonNull StandardGSYVideoPlayer videoLayout) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.studyCopyUrl = studyCopyUrl;
    this.studyVideoDescText = studyVideoDescText;
    this.studyVideoTitle = studyVideoTitle;
    this.studyVideoType = studyVideoType;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyActivityVideoDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and its own layout_width and layout_height are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityVideoDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so the root
    // joins the parent only once.
    View root = inflater.inflate(R.layout.study_activity_video_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyActivityVideoDetailNewBinding bind(@NonNull View rootView) {
    // The id being looked up, so the exception names the view that was not found.
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.studyCopyUrl;
      TextView studyCopyUrl = rootView.findViewById(id);
      if (studyCopyUrl == null) {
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

      id = R.id.videoLayout;
      StandardGSYVideoPlayer videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // All six views were found; only here is a binding constructed.
      return new StudyActivityVideoDetailNewBinding((LinearLayout) rootView, llContent, studyCopyUrl, studyVideoDescText, studyVideoTitle, studyVideoType, videoLayout);
    }
    // The numeric id is turned into its resource name so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
