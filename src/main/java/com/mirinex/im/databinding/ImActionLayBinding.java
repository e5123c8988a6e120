/*
 * Binds the im_action_lay layout, a LinearLayout root holding an icon, a plain View line and a
 * text, to a typed holder. The inflate methods create the tree and pass it to bind. bind looks up
 * the three children in order and builds the binding only when all of them exist, after which
 * callers reach each child through the public final fields.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImActionLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final View actionLine;

  @NonNull
  public final AppCompatTextView actionTxt;

  private ImActionLayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView actionIcon, @NonNull View actionLine,
      @NonNull AppCompatTextView actionTxt) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionLine = actionLine;
    this.actionTxt = actionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActionLayBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActionLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_action_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActionLayBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.action_icon;
      AppCompatImageView actionIcon = rootView.findViewById(id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.action_line;
      // actionLine is typed as a plain View, so any view class carrying the action_line ID
      // satisfies this lookup.
      View actionLine = rootView.findViewById(id);
      if (actionLine == null) {
        break missingId;
      }

      id = R.id.action_txt;
      AppCompatTextView actionTxt = rootView.findViewById(id);
      if (actionTxt == null) {
        break missingId;
      }

      return new ImActionLayBinding((LinearLayout) rootView, actionIcon, actionLine, actionTxt);
    }
    // getResourceName turns the last tried id into its resource name for the message. For example,
    // a missing action_txt is reported only after action_icon and action_line were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
