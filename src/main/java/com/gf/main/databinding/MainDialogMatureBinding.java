/*
 * Binds R.layout.main_dialog_mature, which exposes a single required text view, dialogMatureBtn,
 * besides the LinearLayout root. inflate goes through bind, so every binding returned either has
 * that view or was never created.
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

/** Holds the views of R.layout.main_dialog_mature. */
public final class MainDialogMatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMatureBtn;

  private MainDialogMatureBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogMatureBtn) {
    this.rootView = rootView;
    this.dialogMatureBtn = dialogMatureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogMatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogMatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and the parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.main_dialog_mature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogMatureBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the only id this block can report is dialog_mature_btn.
    missingId: {
      id = R.id.dialog_mature_btn;
      TextView dialogMatureBtn = rootView.findViewById(id);
      if (dialogMatureBtn == null) {
        break missingId;
      }

      return new MainDialogMatureBinding((LinearLayout) rootView, dialogMatureBtn);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
