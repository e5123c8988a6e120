/*
 * Finds the three text views of user_dialog_privacy (appPrivacyAgree, appPrivacyContent and
 * appPrivacyReject) beneath a LinearLayout root. inflate builds the tree and defers to bind. bind
 * checks each id in turn and constructs the binding only after all three are found.
 */
package com.mirinex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.user.R;

/**
 * Binding for user_dialog_privacy: the agreement text with agree and reject buttons.
 */
public final class UserDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appPrivacyAgree;

  @NonNull
  public final TextView appPrivacyContent;

  @NonNull
  public final TextView appPrivacyReject;

  /**
   * The constructor is private, so instances come only through bind, after all three lookups have
   * succeeded.
   */
  private UserDialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView appPrivacyAgree, @NonNull TextView appPrivacyContent, @NonNull TextView appPrivacyReject) {
    this.rootView = rootView;
    this.appPrivacyAgree = appPrivacyAgree;
    this.appPrivacyContent = appPrivacyContent;
    this.appPrivacyReject = appPrivacyReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // and bind needs that root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.user_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at that view. For example, if appPrivacyContent
    // is absent, the message names it and appPrivacyReject is never searched.
    missingId: {
      id = R.id.appPrivacyAgree;
      TextView appPrivacyAgree = rootView.findViewById(id);
      if (appPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.appPrivacyContent;
      TextView appPrivacyContent = rootView.findViewById(id);
      if (appPrivacyContent == null) {
        break missingId;
      }

      id = R.id.appPrivacyReject;
      TextView appPrivacyReject = rootView.findViewById(id);
      if (appPrivacyReject == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the three views may sit at any
      // depth.
      return new UserDialogPrivacyBinding((LinearLayout) rootView, appPrivacyAgree, appPrivacyContent, appPrivacyReject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
