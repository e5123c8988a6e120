/*
 * Binds a notice-record item layout, rooted at a RoundConstraintLayout, to typed references for
 * its ten child views: sender icon, name, department and position, notice type, time, content, a
 * dot, a collect image and a RecyclerView for files. Both inflate overloads lead into bind. bind
 * looks up each child by ID and builds an instance only when all ten are found; otherwise it
 * throws, naming the first missing ID. The fields are final and set once in the private
 * constructor, so a binding keeps pointing at the same views for its whole life.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.gf.base.view.roundshpe.RoundConstraintLayout;
import com.gf.base.view.roundshpe.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImItemNoticeRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * RoundConstraintLayout type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imCollectImg;

  @NonNull
  public final AppCompatTextView noticeContent;

  @NonNull
  public final RoundTextView noticeDot;

  /**
   * Only the reference is held here; the binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView noticeFileLay;

  @NonNull
  public final AppCompatTextView noticeTime;

  @NonNull
  public final AppCompatTextView noticeType;

  @NonNull
  public final AppCompatTextView noticeUserDept;

  @NonNull
  public final RoundedImageView noticeUserIcon;

  @NonNull
  public final AppCompatTextView noticeUserName;

  @NonNull
  public final AppCompatTextView noticeUserPosition;

  /**
   * Private so that instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private ImItemNoticeRecordBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatImageView imCollectImg, @NonNull AppCompatTextView noticeContent,
      @NonNull RoundTextView noticeDot, @NonNull RecyclerView noticeFileLay,
      @NonNull AppCompatTextView noticeTime, @NonNull AppCompatTextView noticeType,
      @NonNull AppCompatTextView noticeUserDept, @NonNull RoundedImageView noticeUserIcon,
      @NonNull AppCompatTextView noticeUserName, @NonNull AppCompatTextView noticeUserPosition) {
    this.rootView = rootView;
    this.imCollectImg = imCollectImg;
    this.noticeContent = noticeContent;
    this.noticeDot = noticeDot;
    this.noticeFileLay = noticeFileLay;
    this.noticeTime = noticeTime;
    this.noticeType = noticeType;
    this.noticeUserDept = noticeUserDept;
    this.noticeUserIcon = noticeUserIcon;
    this.noticeUserName = noticeUserName;
    this.noticeUserPosition = noticeUserPosition;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemNoticeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, so the caller
    // must supply params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemNoticeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root. Passing parent still lets the root's layout attributes become
    // LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.im_item_notice_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemNoticeRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // Lookups run in a fixed order and id always holds the ID currently being checked, so after a
    // break it names the first missing view. For example, with notice_content and notice_time both
    // absent, the error reports notice_content.
    missingId: {
      id = R.id.im_collect_img;
      AppCompatImageView imCollectImg = rootView.findViewById(id);
      if (imCollectImg == null) {
        break missingId;
      }

      id = R.id.notice_content;
      AppCompatTextView noticeContent = rootView.findViewById(id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_dot;
      RoundTextView noticeDot = rootView.findViewById(id);
      if (noticeDot == null) {
        break missingId;
      }

      id = R.id.notice_file_lay;
      RecyclerView noticeFileLay = rootView.findViewById(id);
      if (noticeFileLay == null) {
        break missingId;
      }

      id = R.id.notice_time;
      AppCompatTextView noticeTime = rootView.findViewById(id);
      if (noticeTime == null) {
        break missingId;
      }

      id = R.id.notice_type;
      AppCompatTextView noticeType = rootView.findViewById(id);
      if (noticeType == null) {
        break missingId;
      }

      id = R.id.notice_user_dept;
      AppCompatTextView noticeUserDept = rootView.findViewById(id);
      if (noticeUserDept == null) {
        break missingId;
      }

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

      id = R.id.notice_user_position;
      AppCompatTextView noticeUserPosition = rootView.findViewById(id);
      if (noticeUserPosition == null) {
        break missingId;
      }

      // The cast requires the root view to be a RoundConstraintLayout; any other root type fails
      // with ClassCastException rather than the missing-view error.
      return new ImItemNoticeRecordBinding((RoundConstraintLayout) rootView, imCollectImg,
          noticeContent, noticeDot, noticeFileLay, noticeTime, noticeType, noticeUserDept,
          noticeUserIcon, noticeUserName, noticeUserPosition);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message is
    // readable; this runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
