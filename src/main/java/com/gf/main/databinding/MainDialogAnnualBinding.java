/*
 * Binds R.layout.main_dialog_annual. inflate builds the layout and passes its root to bind, which
 * looks up the four required views by id and hands them, with the root, to the private
 * constructor. If any id is missing, bind throws instead of returning a binding with a null field,
 * so the public fields can be used without null checks. The layout's root must be a LinearLayout,
 * because bind casts it.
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

/** Holds the views of R.layout.main_dialog_annual. */
public final class MainDialogAnnualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainAnnualNum;

  @NonNull
  public final TextView dialogMainAnnualName;

  @NonNull
  public final TextView dialogMainAnnualContent;

  @NonNull
  public final ImageView dialogClose;

  private MainDialogAnnualBinding(@NonNull LinearLayout rootView, @NonNull TextView mainAnnualNum, @NonNull TextView dialogMainAnnualName, @NonNull TextView dialogMainAnnualContent, @NonNull ImageView dialogClose) {
    this.rootView = rootView;
    this.mainAnnualNum = mainAnnualNum;
    this.dialogMainAnnualName = dialogMainAnnualName;
    this.dialogMainAnnualContent = dialogMainAnnualContent;
    this.dialogClose = dialogClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogAnnualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogAnnualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not parent.
    // Passing parent still gives the root LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.main_dialog_annual, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the view is added here by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogAnnualBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block with id still set to the view that was not
    // found, so the exception below names that view, for example dialog_close.
    missingId: {
      id = R.id.main_annual_num;
      TextView mainAnnualNum = rootView.findViewById(id);
      if (mainAnnualNum == null) {
        break missingId;
      }

      id = R.id.dialog_main_annual_name;
      TextView dialogMainAnnualName = rootView.findViewById(id);
      if (dialogMainAnnualName == null) {
        break missingId;
      }

      id = R.id.dialog_main_annual_content;
      TextView dialogMainAnnualContent = rootView.findViewById(id);
      if (dialogMainAnnualContent == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      return new MainDialogAnnualBinding((LinearLayout) rootView, mainAnnualNum, dialogMainAnnualName, dialogMainAnnualContent, dialogClose);
    }
    // Reached only after a lookup returned null. getResourceName turns the numeric id into its
    // readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
