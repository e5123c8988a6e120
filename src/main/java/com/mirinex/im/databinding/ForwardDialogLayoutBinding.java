/*
 * Binds the forward_dialog_layout to a holder of three required AppCompatTextViews under a
 * LinearLayout root. inflate builds the view tree and hands it to bind, while bind alone wraps a
 * tree inflated elsewhere. Either way, bind checks the three IDs in a fixed order and constructs
 * the binding only when all are found, so the public fields are never null.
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

public final class ForwardDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancelAction;

  @NonNull
  public final AppCompatTextView forwardMerge;

  @NonNull
  public final AppCompatTextView forwardOneByOne;

  private ForwardDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancelAction, @NonNull AppCompatTextView forwardMerge,
      @NonNull AppCompatTextView forwardOneByOne) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.forwardMerge = forwardMerge;
    this.forwardOneByOne = forwardOneByOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that parent.
    // The manual addView below then does the attaching, and it fails if attachToParent is true
    // while the parent is null.
    View root = inflater.inflate(R.layout.forward_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.cancel_action;
      // id is overwritten before each lookup so that at the break it still names the view that
      // failed. For example, with cancel_action present but forward_merge absent, the message
      // reports forward_merge and forward_one_by_one is never looked up.
      AppCompatTextView cancelAction = rootView.findViewById(id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.forward_merge;
      AppCompatTextView forwardMerge = rootView.findViewById(id);
      if (forwardMerge == null) {
        break missingId;
      }

      id = R.id.forward_one_by_one;
      AppCompatTextView forwardOneByOne = rootView.findViewById(id);
      if (forwardOneByOne == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout.
      return new ForwardDialogLayoutBinding((LinearLayout) rootView, cancelAction, forwardMerge,
          forwardOneByOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
