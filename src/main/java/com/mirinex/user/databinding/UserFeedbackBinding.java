/*
 * Gives typed access to the user_feedback layout. An inflate overload builds the view tree and
 * passes it to bind, which finds each required child by ID once and stores it in a final field.
 * bind also accepts a tree inflated elsewhere. The root must be a LinearLayout, and construction
 * stops with an exception if any required child is absent.
 */
package com.mirinex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.user.R;

public final class UserFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final RecyclerView imagePreview;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  private UserFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull RecyclerView imagePreview, @NonNull TextView numTv, @NonNull TextView submit,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.imagePreview = imagePreview;
    this.numTv = numTv;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout parameters from
    // it. The view is therefore sized for that container, yet added to it only by the explicit
    // step below.
    View root = inflater.inflate(R.layout.user_feedback, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first missing
    // view's ID. For example, a layout lacking num_tv exits here with id set to R.id.num_tv, and
    // the later checks never run.
    missingId: {
      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_preview;
      RecyclerView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new UserFeedbackBinding((LinearLayout) rootView, content, imagePreview, numTv, submit,
          toolbar);
    }
    // getResourceName turns the numeric ID into its package:id/entry name, which the exception
    // message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
