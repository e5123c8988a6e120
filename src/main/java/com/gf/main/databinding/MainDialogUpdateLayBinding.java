/*
 * Holds typed references to the views of the main_dialog_update_lay layout so callers avoid
 * repeated lookups. Both inflate overloads end in bind. bind finds each required child by ID under
 * the given root and then either builds the holder or throws, naming the first ID it could not
 * find. The root must be a ConstraintLayout because bind casts it. Every child field is set once
 * in the constructor and never reassigned.
 */
package com.gf.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gf.base.view.DownloadProgressButton;
import com.gf.main.R;

public final class MainDialogUpdateLayBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which is the view a dialog or container
   * actually shows; each child field below lives inside this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DownloadProgressButton dialogUpdateBtn;

  @NonNull
  public final AppCompatImageView dialogUpdateClose;

  @NonNull
  public final AppCompatTextView dialogUpdateContent;

  @NonNull
  public final AppCompatImageView dialogUpdateHead;

  @NonNull
  public final AppCompatTextView dialogUpdateTitle;

  @NonNull
  public final AppCompatTextView dialogUpdateVersion;

  /**
   * Private, so instances come only from bind, which has already checked every view for null
   * before calling this.
   */
  private MainDialogUpdateLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull DownloadProgressButton dialogUpdateBtn,
      @NonNull AppCompatImageView dialogUpdateClose,
      @NonNull AppCompatTextView dialogUpdateContent,
      @NonNull AppCompatImageView dialogUpdateHead, @NonNull AppCompatTextView dialogUpdateTitle,
      @NonNull AppCompatTextView dialogUpdateVersion) {
    this.rootView = rootView;
    this.dialogUpdateBtn = dialogUpdateBtn;
    this.dialogUpdateClose = dialogUpdateClose;
    this.dialogUpdateContent = dialogUpdateContent;
    this.dialogUpdateHead = dialogUpdateHead;
    this.dialogUpdateTitle = dialogUpdateTitle;
    this.dialogUpdateVersion = dialogUpdateVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogUpdateLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to resolve against, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogUpdateLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means the parent only supplies layout
    // parameters during inflation. Passing attachToParent straight through would make inflate
    // return the parent instead of the layout root, and the cast in bind would then fail. With
    // attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.main_dialog_update_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogUpdateLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the absent view. For example, if the close icon is missing, the lookups stop there
    // and id stays R.id.dialog_update_close.
    missingId: {
      id = R.id.dialog_update_btn;
      DownloadProgressButton dialogUpdateBtn = rootView.findViewById(id);
      if (dialogUpdateBtn == null) {
        break missingId;
      }

      id = R.id.dialog_update_close;
      AppCompatImageView dialogUpdateClose = rootView.findViewById(id);
      if (dialogUpdateClose == null) {
        break missingId;
      }

      id = R.id.dialog_update_content;
      AppCompatTextView dialogUpdateContent = rootView.findViewById(id);
      if (dialogUpdateContent == null) {
        break missingId;
      }

      id = R.id.dialog_update_head;
      AppCompatImageView dialogUpdateHead = rootView.findViewById(id);
      if (dialogUpdateHead == null) {
        break missingId;
      }

      id = R.id.dialog_update_title;
      AppCompatTextView dialogUpdateTitle = rootView.findViewById(id);
      if (dialogUpdateTitle == null) {
        break missingId;
      }

      id = R.id.dialog_update_version;
      AppCompatTextView dialogUpdateVersion = rootView.findViewById(id);
      if (dialogUpdateVersion == null) {
        break missingId;
      }

      return new MainDialogUpdateLayBinding((ConstraintLayout) rootView, dialogUpdateBtn,
          dialogUpdateClose, dialogUpdateContent, dialogUpdateHead, dialogUpdateTitle,
          dialogUpdateVersion);
    }
    // getResourceName turns the numeric ID into the readable package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
