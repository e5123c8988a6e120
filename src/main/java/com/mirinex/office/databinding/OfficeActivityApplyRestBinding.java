/*
 * Binds the apply-rest screen layout to typed references: its ConstraintLayout root and seven
 * child views. inflate builds the view tree from the layout resource and passes the root to bind,
 * and bind can also be called on a view inflated elsewhere. bind resolves each child by id and
 * either returns a fully filled, immutable instance or throws, so no field of a returned instance
 * is ever null.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeActivityApplyRestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyConfirmBtn;

  @NonNull
  public final AppCompatTextView applyRestName;

  @NonNull
  public final LinearLayout applyRootView;

  @NonNull
  public final NestedScrollView applyScroll;

  @NonNull
  public final TextView applyTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRight;

  private OfficeActivityApplyRestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyConfirmBtn, @NonNull AppCompatTextView applyRestName,
      @NonNull LinearLayout applyRootView, @NonNull NestedScrollView applyScroll,
      @NonNull TextView applyTitle, @NonNull Toolbar toolbar, @NonNull TextView toolbarRight) {
    this.rootView = rootView;
    this.applyConfirmBtn = applyConfirmBtn;
    this.applyRestName = applyRestName;
    this.applyRootView = applyRootView;
    this.applyScroll = applyScroll;
    this.applyTitle = applyTitle;
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeActivityApplyRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityApplyRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that parent only lends layout params, and the returned
    // view is the layout's own root. Attaching happens below, so attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.office_activity_apply_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivityApplyRestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id before searching, so a break leaves id naming the first absent
    // view. For example, if apply_title were missing, the four lookups above it succeed and the
    // message names apply_title.
    missingId: {
      id = R.id.apply_confirm_btn;
      AppCompatButton applyConfirmBtn = rootView.findViewById(id);
      if (applyConfirmBtn == null) {
        break missingId;
      }

      id = R.id.apply_rest_name;
      AppCompatTextView applyRestName = rootView.findViewById(id);
      if (applyRestName == null) {
        break missingId;
      }

      id = R.id.apply_root_view;
      LinearLayout applyRootView = rootView.findViewById(id);
      if (applyRootView == null) {
        break missingId;
      }

      id = R.id.apply_scroll;
      NestedScrollView applyScroll = rootView.findViewById(id);
      if (applyScroll == null) {
        break missingId;
      }

      id = R.id.apply_title;
      TextView applyTitle = rootView.findViewById(id);
      if (applyTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarRight;
      TextView toolbarRight = rootView.findViewById(id);
      if (toolbarRight == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even when all seven children are found.
      return new OfficeActivityApplyRestBinding((ConstraintLayout) rootView, applyConfirmBtn,
          applyRestName, applyRootView, applyScroll, applyTitle, toolbar, toolbarRight);
    }
    // Reached only by a break; getResourceName turns the stored number into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
