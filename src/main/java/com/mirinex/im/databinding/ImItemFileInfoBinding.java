/*
 * Binds the im_item_file_info layout to seven typed view fields under a ConstraintLayout root. It
 * reuses the notice_file_icon, notice_file_lay and notice_file_name IDs that ImItemFileBinding
 * binds. Because each bind searches only the root it is given, the two bindings never pick up each
 * other's views. The inflate overloads route through bind, which checks the seven IDs in order and
 * throws on the first absent one.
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

public final class ImItemFileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView noticeFileIcon;

  @NonNull
  public final RoundConstraintLayout noticeFileLay;

  /**
   * Typed as a plain View, so any view type under notice_file_line satisfies the lookup. Only its
   * presence is checked.
   */
  @NonNull
  public final View noticeFileLine;

  @NonNull
  public final AppCompatTextView noticeFileName;

  @NonNull
  public final AppCompatTextView noticeFileSize;

  @NonNull
  public final AppCompatImageView noticeFileState;

  /**
   * A ConstraintLayout nested inside the root and found by ID, which is separate from the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout noticeFileStateLay;

  private ImItemFileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noticeFileIcon, @NonNull RoundConstraintLayout noticeFileLay,
      @NonNull View noticeFileLine, @NonNull AppCompatTextView noticeFileName,
      @NonNull AppCompatTextView noticeFileSize, @NonNull AppCompatImageView noticeFileState,
      @NonNull ConstraintLayout noticeFileStateLay) {
    this.rootView = rootView;
    this.noticeFileIcon = noticeFileIcon;
    this.noticeFileLay = noticeFileLay;
    this.noticeFileLine = noticeFileLine;
    this.noticeFileName = noticeFileName;
    this.noticeFileSize = noticeFileSize;
    this.noticeFileState = noticeFileState;
    this.noticeFileStateLay = noticeFileStateLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always gets the item root. Attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.im_item_file_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemFileInfoBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup. For example, if only notice_file_size is missing, the
    // four lookups before it succeed, the loop breaks there, and this still holds notice_file_size
    // for the message.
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

      id = R.id.notice_file_line;
      View noticeFileLine = rootView.findViewById(id);
      if (noticeFileLine == null) {
        break missingId;
      }

      id = R.id.notice_file_name;
      AppCompatTextView noticeFileName = rootView.findViewById(id);
      if (noticeFileName == null) {
        break missingId;
      }

      id = R.id.notice_file_size;
      AppCompatTextView noticeFileSize = rootView.findViewById(id);
      if (noticeFileSize == null) {
        break missingId;
      }

      id = R.id.notice_file_state;
      AppCompatImageView noticeFileState = rootView.findViewById(id);
      if (noticeFileState == null) {
        break missingId;
      }

      id = R.id.notice_file_state_lay;
      ConstraintLayout noticeFileStateLay = rootView.findViewById(id);
      if (noticeFileStateLay == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new ImItemFileInfoBinding((ConstraintLayout) rootView, noticeFileIcon, noticeFileLay,
          noticeFileLine, noticeFileName, noticeFileSize, noticeFileState, noticeFileStateLay);
    }
    // Converts the failing ID to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
