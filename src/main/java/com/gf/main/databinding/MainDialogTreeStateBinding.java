/*
 * Binds R.layout.main_dialog_tree_state, a content text and a button text under a LinearLayout
 * root. inflate builds the view and delegates to bind. bind returns a binding only if both
 * required views exist; otherwise it fails at once with the missing id's name, so callers never
 * receive null fields.
 */
package com.gf.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gf.main.R;

/** Holds the views of R.layout.main_dialog_tree_state. */
public final class MainDialogTreeStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stateDialogContent;

  @NonNull
  public final TextView stateDialogBtn;

  private MainDialogTreeStateBinding(@NonNull LinearLayout rootView, @NonNull TextView stateDialogContent, @NonNull TextView stateDialogBtn) {
    this.rootView = rootView;
    this.stateDialogContent = stateDialogContent;
    this.stateDialogBtn = stateDialogBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogTreeStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogTreeStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching, if requested, happens below, and the
    // method returns the inflated root.
    View root = inflater.inflate(R.layout.main_dialog_tree_state, parent, false);
    if (attachToParent) {
      // This requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogTreeStateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first gap; content is checked before the button.
    missingId: {
      id = R.id.state_dialog_content;
      TextView stateDialogContent = rootView.findViewById(id);
      if (stateDialogContent == null) {
        break missingId;
      }

      id = R.id.state_dialog_btn;
      TextView stateDialogBtn = rootView.findViewById(id);
      if (stateDialogBtn == null) {
        break missingId;
      }

      return new MainDialogTreeStateBinding((LinearLayout) rootView, stateDialogContent, stateDialogBtn);
    }
    // Only reachable through a break; id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
