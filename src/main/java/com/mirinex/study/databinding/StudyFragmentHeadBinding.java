/*
 * Holds the views of a section header layout: the root LinearLayout, an icon, a title text and a
 * "more" text. Inflate creates the tree and hands it to bind. bind resolves the three children by
 * id and returns the holder, or throws naming the first id it cannot find.
 */
package com.mirinex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.study.R;

public final class StudyFragmentHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView studyHeadIcon;

  @NonNull
  public final TextView studyHeadTitle;

  @NonNull
  public final TextView studyMoreText;

  private StudyFragmentHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView studyHeadIcon, @NonNull TextView studyHeadTitle,
      @NonNull TextView studyMoreText) {
    this.rootView = rootView;
    this.studyHeadIcon = studyHeadIcon;
    this.studyHeadTitle = studyHeadTitle;
    this.studyMoreText = studyMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyFragmentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyFragmentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so the parent only contributes layout params. A
    // null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.study_fragment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyFragmentHeadBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The icon is checked first, then the title, then the more text. The first null stops the
    // search, and id keeps that view's id for the message.
    missingId: {
      id = R.id.studyHeadIcon;
      ImageView studyHeadIcon = rootView.findViewById(id);
      if (studyHeadIcon == null) {
        break missingId;
      }

      id = R.id.studyHeadTitle;
      TextView studyHeadTitle = rootView.findViewById(id);
      if (studyHeadTitle == null) {
        break missingId;
      }

      id = R.id.studyMoreText;
      TextView studyMoreText = rootView.findViewById(id);
      if (studyMoreText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so binding a tree with any other root
      // type throws ClassCastException.
      return new StudyFragmentHeadBinding((LinearLayout) rootView, studyHeadIcon, studyHeadTitle,
          studyMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
