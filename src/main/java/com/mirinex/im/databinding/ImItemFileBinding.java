/*
 * Binds the im_item_file layout to typed fields for an icon, a RoundConstraintLayout and a name
 * text view nested under a ConstraintLayout root. The inflate overloads inflate the view and pass
 * it to bind, which resolves the three IDs in order. A missing ID stops the walk and raises a
 * NullPointerException naming that ID, so callers never see a partly filled binding.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.gf.base.view.roundshpe.RoundConstraintLayout;

public final class ImItemFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView noticeFileIcon;

  /**
   * A nested view found by ID, not the root. getRoot returns the outer ConstraintLayout.
   */
  @NonNull
  public final RoundConstraintLayout noticeFileLay;

  @NonNull
  public final AppCompatTextView noticeFileName;

  private ImItemFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noticeFileIcon,
      @NonNull RoundConstraintLayout noticeFileLay,
      @NonNull AppCompatTextView noticeFileName) {
    this.rootView = rootView;
    this.noticeFileIcon = noticeFileIcon;
    this.noticeFileLay = noticeFileLay;
    this.noticeFileName = noticeFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the item itself. A true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.im_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemFileBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved, so that a break leaves the failing ID here for the error
    // message.
    int id;
    missingId: {
      id = R.id.notice_file_icon;
      AppCompatImageView noticeFileIcon = rootView.findViewById(id);
      if (noticeFileIcon == null) {
        break missingId;
      }

      id = R.id.notice_file_lay;
      RoundConstraintLayout noticeFileLay = rootView.findViewById(id);
      if (noticeFileLay == null) {
        break missingId;
      }

      id = R.id.notice_file_name;
      AppCompatTextView noticeFileName = rootView.findViewById(id);
      if (noticeFileName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or a subclass of it. Any other type fails this cast
      // with a ClassCastException.
      return new ImItemFileBinding((ConstraintLayout) rootView, noticeFileIcon, noticeFileLay,
          noticeFileName);
    }
    // Resolves the failing ID to its resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
