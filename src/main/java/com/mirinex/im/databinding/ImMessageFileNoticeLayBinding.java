/*
 * Binds the file-notice layout, a RelativeLayout root with three text views and one image view
 * that bind resolves by id in a fixed order. Each public field is final and non-null on any
 * existing binding, because bind throws before construction if a lookup returns null. inflate and
 * bind are the only ways to get an instance.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImMessageFileNoticeLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView messageNoticeFileName;

  @NonNull
  public final AppCompatTextView messageNoticeFileSize;

  @NonNull
  public final AppCompatImageView messageNoticeFileType;

  @NonNull
  public final AppCompatTextView messageNoticeTitle;

  /**
   * Private, so no binding can hold unchecked views; only bind calls it, after every lookup has
   * succeeded.
   */
  private ImMessageFileNoticeLayBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView messageNoticeFileName,
      @NonNull AppCompatTextView messageNoticeFileSize,
      @NonNull AppCompatImageView messageNoticeFileType,
      @NonNull AppCompatTextView messageNoticeTitle) {
    this.rootView = rootView;
    this.messageNoticeFileName = messageNoticeFileName;
    this.messageNoticeFileSize = messageNoticeFileSize;
    this.messageNoticeFileType = messageNoticeFileType;
    this.messageNoticeTitle = messageNoticeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageFileNoticeLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageFileNoticeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false, and addView attaches the root manually when asked. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.im_message_file_notice_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageFileNoticeLayBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the shared throw below, with id left at the failing lookup. For
    // example, with message_notice_file_type absent, the first two lookups pass and id becomes
    // R.id.message_notice_file_type. The exception reports that name, and message_notice_title is
    // never searched.
    missingId: {
      id = R.id.message_notice_file_name;
      AppCompatTextView messageNoticeFileName = rootView.findViewById(id);
      if (messageNoticeFileName == null) {
        break missingId;
      }

      id = R.id.message_notice_file_size;
      AppCompatTextView messageNoticeFileSize = rootView.findViewById(id);
      if (messageNoticeFileSize == null) {
        break missingId;
      }

      id = R.id.message_notice_file_type;
      AppCompatImageView messageNoticeFileType = rootView.findViewById(id);
      if (messageNoticeFileType == null) {
        break missingId;
      }

      id = R.id.message_notice_title;
      AppCompatTextView messageNoticeTitle = rootView.findViewById(id);
      if (messageNoticeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ImMessageFileNoticeLayBinding((RelativeLayout) rootView, messageNoticeFileName,
          messageNoticeFileSize, messageNoticeFileType, messageNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
