/*
 * Binds the file message layout, a LinearLayout root holding an image view and two text views.
 * bind checks the icon, name and size views by id in that order and builds the binding only when
 * all three are found. Otherwise it throws NullPointerException naming the first id that failed.
 * messageFileRoot is the root view itself.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImMessageFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView messageFileIcon;

  @NonNull
  public final AppCompatTextView messageFileName;

  /**
   * Alias of the root, not a separate child, so changing it changes the same view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout messageFileRoot;

  @NonNull
  public final AppCompatTextView messageFileSize;

  private ImMessageFileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView messageFileIcon, @NonNull AppCompatTextView messageFileName,
      @NonNull LinearLayout messageFileRoot, @NonNull AppCompatTextView messageFileSize) {
    this.rootView = rootView;
    this.messageFileIcon = messageFileIcon;
    this.messageFileName = messageFileName;
    this.messageFileRoot = messageFileRoot;
    this.messageFileSize = messageFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. When attachToParent is
    // true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.im_message_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_file_icon;
      AppCompatImageView messageFileIcon = rootView.findViewById(id);
      if (messageFileIcon == null) {
        break missingId;
      }

      id = R.id.message_file_name;
      AppCompatTextView messageFileName = rootView.findViewById(id);
      if (messageFileName == null) {
        break missingId;
      }

      // Taken between lookups without touching id. If message_file_size is then missing, id holds
      // R.id.message_file_size, so the message still names the missing child.
      LinearLayout messageFileRoot = (LinearLayout) rootView;

      id = R.id.message_file_size;
      AppCompatTextView messageFileSize = rootView.findViewById(id);
      if (messageFileSize == null) {
        break missingId;
      }

      return new ImMessageFileBinding((LinearLayout) rootView, messageFileIcon, messageFileName,
          messageFileRoot, messageFileSize);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
