/*
 * Gives typed access to the im_activity_group_announcement layout: a ConstraintLayout root holding
 * an edit field, a Toolbar and a confirm button. inflate creates the tree, optionally adds it to a
 * parent, and always finishes through bind. bind finds the three children by id, in alphabetical
 * order of id name. It returns the binding when all are present and throws a NullPointerException
 * with the first missing id's resource name otherwise.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImActivityGroupAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText detailsNoticeEdit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton updateConfirmBtn;

  private ImActivityGroupAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText detailsNoticeEdit, @NonNull Toolbar toolbar,
      @NonNull AppCompatButton updateConfirmBtn) {
    this.rootView = rootView;
    this.detailsNoticeEdit = detailsNoticeEdit;
    this.toolbar = toolbar;
    this.updateConfirmBtn = updateConfirmBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params suited to that parent; the
    // manual addView below then attaches it exactly once when asked.
    View root = inflater.inflate(R.layout.im_activity_group_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityGroupAnnouncementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id set to that lookup, so the code after
    // the block reports exactly one name.
    missingId: {
      id = R.id.details_notice_edit;
      AppCompatEditText detailsNoticeEdit = rootView.findViewById(id);
      if (detailsNoticeEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_confirm_btn;
      AppCompatButton updateConfirmBtn = rootView.findViewById(id);
      if (updateConfirmBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs a ConstraintLayout root or
      // throws ClassCastException.
      return new ImActivityGroupAnnouncementBinding((ConstraintLayout) rootView, detailsNoticeEdit,
          toolbar, updateConfirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
