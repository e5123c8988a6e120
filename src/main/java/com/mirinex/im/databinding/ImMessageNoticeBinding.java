/*
 * Binds the notice message layout, a LinearLayout root with two text views that bind finds by id.
 * inflate creates the tree from R.layout.im_message_notice and delegates to bind. bind throws
 * NullPointerException with the resource name of the first missing view.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImMessageNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView messageNotice;

  @NonNull
  public final AppCompatTextView messageNoticeTitle;

  private ImMessageNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView messageNotice, @NonNull AppCompatTextView messageNoticeTitle) {
    this.rootView = rootView;
    this.messageNotice = messageNotice;
    this.messageNoticeTitle = messageNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, and attaches through addView only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.im_message_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_notice;
      AppCompatTextView messageNotice = rootView.findViewById(id);
      if (messageNotice == null) {
        break missingId;
      }

      // Reached only after message_notice was found. Overwriting id here keeps the error path
      // pointing at this lookup if it fails.
      id = R.id.message_notice_title;
      AppCompatTextView messageNoticeTitle = rootView.findViewById(id);
      if (messageNoticeTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new ImMessageNoticeBinding((LinearLayout) rootView, messageNotice, messageNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
