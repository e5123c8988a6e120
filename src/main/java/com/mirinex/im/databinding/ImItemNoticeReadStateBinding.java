/*
 * Binds the im_item_notice_read_state layout to typed fields for a RoundedImageView and two text
 * views under a ConstraintLayout root. The inflate overloads inflate the view and pass it to bind.
 * bind resolves the three IDs in order and throws a NullPointerException naming the first one it
 * cannot find, so a binding only exists with all three views present.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImItemNoticeReadStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView noticeUserIcon;

  @NonNull
  public final AppCompatTextView noticeUserName;

  @NonNull
  public final AppCompatTextView noticeUserTime;

  private ImItemNoticeReadStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView noticeUserIcon, @NonNull AppCompatTextView noticeUserName,
      @NonNull AppCompatTextView noticeUserTime) {
    this.rootView = rootView;
    this.noticeUserIcon = noticeUserIcon;
    this.noticeUserName = noticeUserName;
    this.noticeUserTime = noticeUserTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemNoticeReadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemNoticeReadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind receives the item root. Attachment follows
    // only when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.im_item_notice_read_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemNoticeReadStateBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which the error path uses to name the missing view.
    int id;
    missingId: {
      id = R.id.notice_user_icon;
      RoundedImageView noticeUserIcon = rootView.findViewById(id);
      if (noticeUserIcon == null) {
        break missingId;
      }

      id = R.id.notice_user_name;
      AppCompatTextView noticeUserName = rootView.findViewById(id);
      if (noticeUserName == null) {
        break missingId;
      }

      id = R.id.notice_user_time;
      AppCompatTextView noticeUserTime = rootView.findViewById(id);
      if (noticeUserTime == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a ConstraintLayout for the
      // cast to pass.
      return new ImItemNoticeReadStateBinding((ConstraintLayout) rootView, noticeUserIcon,
          noticeUserName, noticeUserTime);
    }
    // After a break, id still holds the failed lookup. For example, a missing notice_user_time is
    // reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
