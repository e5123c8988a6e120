/*
 * Binds the office_item_process_user layout: three image views and a name text view under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds progress_user_del, progress_user_icon, progress_user_name and progress_user_step in that
 * order. It throws a NullPointerException for the first one missing, so a returned binding always
 * holds four non-null views.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeItemProcessUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so if it is missing it is the id reported even when later views are also
   * missing.
   */
  @NonNull
  public final AppCompatImageView progressUserDel;

  @NonNull
  public final AppCompatImageView progressUserIcon;

  @NonNull
  public final AppCompatTextView progressUserName;

  @NonNull
  public final AppCompatImageView progressUserStep;

  /**
   * Private; bind supplies the views only after all four lookups succeed.
   */
  private OfficeItemProcessUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView progressUserDel, @NonNull AppCompatImageView progressUserIcon,
      @NonNull AppCompatTextView progressUserName, @NonNull AppCompatImageView progressUserStep) {
    this.rootView = rootView;
    this.progressUserDel = progressUserDel;
    this.progressUserIcon = progressUserIcon;
    this.progressUserName = progressUserName;
    this.progressUserStep = progressUserStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeItemProcessUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeItemProcessUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Passing true instead would return the parent,
    // which bind would then try to cast and search as the root.
    View root = inflater.inflate(R.layout.office_item_process_user, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeItemProcessUserBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // The existing break-out pattern applies: id always holds the id of the lookup that failed.
    missingId: {
      id = R.id.progress_user_del;
      AppCompatImageView progressUserDel = rootView.findViewById(id);
      if (progressUserDel == null) {
        break missingId;
      }

      id = R.id.progress_user_icon;
      AppCompatImageView progressUserIcon = rootView.findViewById(id);
      if (progressUserIcon == null) {
        break missingId;
      }

      id = R.id.progress_user_name;
      AppCompatTextView progressUserName = rootView.findViewById(id);
      if (progressUserName == null) {
        break missingId;
      }

      id = R.id.progress_user_step;
      // A view with this id that is not an AppCompatImageView throws ClassCastException at this
      // assignment.
      AppCompatImageView progressUserStep = rootView.findViewById(id);
      if (progressUserStep == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new OfficeItemProcessUserBinding((ConstraintLayout) rootView, progressUserDel,
          progressUserIcon, progressUserName, progressUserStep);
    }
    // Converts the failing id to its resource name so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
