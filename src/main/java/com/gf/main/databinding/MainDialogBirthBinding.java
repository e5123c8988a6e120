/*
 * Binds R.layout.main_dialog_birth to a head image, a name text, a time text and a close icon.
 * inflate creates the layout and hands its root to bind. bind requires all four views and the
 * LinearLayout root, so a layout that lacks any of them fails at bind time with the missing view
 * named, not later as a null field.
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

/** Holds the views of R.layout.main_dialog_birth. */
public final class MainDialogBirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView birthHead;

  @NonNull
  public final TextView birthName;

  @NonNull
  public final TextView birthTime;

  @NonNull
  public final ImageView dialogClose;

  private MainDialogBirthBinding(@NonNull LinearLayout rootView, @NonNull ImageView birthHead, @NonNull TextView birthName, @NonNull TextView birthTime, @NonNull ImageView dialogClose) {
    this.rootView = rootView;
    this.birthHead = birthHead;
    this.birthName = birthName;
    this.birthTime = birthTime;
    this.dialogClose = dialogClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams for it. The returned root is still
    // the inflated layout, because attachToRoot is false.
    View root = inflater.inflate(R.layout.main_dialog_birth, parent, false);
    if (attachToParent) {
      // The view is attached by hand when asked; a null parent together with attachToParent true
      // would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogBirthBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. On a null result, the break carries that id to the
    // error message after the block.
    missingId: {
      id = R.id.birth_head;
      ImageView birthHead = rootView.findViewById(id);
      if (birthHead == null) {
        break missingId;
      }

      id = R.id.birth_name;
      TextView birthName = rootView.findViewById(id);
      if (birthName == null) {
        break missingId;
      }

      id = R.id.birth_time;
      TextView birthTime = rootView.findViewById(id);
      if (birthTime == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      return new MainDialogBirthBinding((LinearLayout) rootView, birthHead, birthName, birthTime, dialogClose);
    }
    // getResourceName gives the readable name of the id that was not found, which keeps the
    // exception message traceable to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
