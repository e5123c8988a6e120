/*
 * Binds the layout R.layout.im_activity_notice_detail, which has a LinearLayout root, to an object
 * that exposes seventeen of its child views as final fields. Callers inflate it, optionally into a
 * parent, or bind an existing tree. inflate always ends in bind, which looks up every view by id
 * in a fixed order and constructs the object only when all are present. If one is missing, bind
 * reports it by resource name with a NullPointerException, so a caller never gets a partly filled
 * binding.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mirinex.im.R;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ImActivityNoticeDetailBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addCollectTv;

  @NonNull
  public final TextView applyTitle;

  @NonNull
  public final AppCompatTextView cancelCollectTv;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MagicIndicator fileIndicator;

  @NonNull
  public final ViewPager fileViewPager;

  @NonNull
  public final AppCompatTextView noticeContent;

  @NonNull
  public final RecyclerView noticeFileLay;

  @NonNull
  public final AppCompatTextView noticeReaderNum;

  @NonNull
  public final AppCompatTextView noticeReceiverNum;

  @NonNull
  public final ConstraintLayout noticeRoot;

  @NonNull
  public final AppCompatTextView noticeTime;

  @NonNull
  public final AppCompatTextView noticeUserDept;

  @NonNull
  public final RoundedImageView noticeUserIcon;

  @NonNull
  public final AppCompatTextView noticeUserName;

  @NonNull
  public final AppCompatTextView noticeUserPosition;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root and the seventeen views in the order bind supplies them. Many of the parameters
   * are AppCompatTextView values, so their order is checked only by position, not by the compiler.
   */
  private ImActivityNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addCollectTv, @NonNull TextView applyTitle,
      @NonNull AppCompatTextView cancelCollectTv, @NonNull CoordinatorLayout coordinator,
      @NonNull MagicIndicator fileIndicator, @NonNull ViewPager fileViewPager,
      @NonNull AppCompatTextView noticeContent, @NonNull RecyclerView noticeFileLay,
      @NonNull AppCompatTextView noticeReaderNum, @NonNull AppCompatTextView noticeReceiverNum,
      @NonNull ConstraintLayout noticeRoot, @NonNull AppCompatTextView noticeTime,
      @NonNull AppCompatTextView noticeUserDept, @NonNull RoundedImageView noticeUserIcon,
      @NonNull AppCompatTextView noticeUserName, @NonNull AppCompatTextView noticeUserPosition,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addCollectTv = addCollectTv;
    this.applyTitle = applyTitle;
    this.cancelCollectTv = cancelCollectTv;
    this.coordinator = coordinator;
    this.fileIndicator = fileIndicator;
    this.fileViewPager = fileViewPager;
    this.noticeContent = noticeContent;
    this.noticeFileLay = noticeFileLay;
    this.noticeReaderNum = noticeReaderNum;
    this.noticeReceiverNum = noticeReceiverNum;
    this.noticeRoot = noticeRoot;
    this.noticeTime = noticeTime;
    this.noticeUserDept = noticeUserDept;
    this.noticeUserIcon = noticeUserIcon;
    this.noticeUserName = noticeUserName;
    this.noticeUserPosition = noticeUserPosition;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact root passed to bind, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ImActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the new root has no layout params from a
    // container and sits outside any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is always refused, so that inflate returns the layout root
    // itself, which bind needs. The parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.im_activity_notice_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityNoticeDetailBinding bind(@NonNull View rootView) {
    // On the first view not found, leave the block with its id to report it.
    int id;
    // Each failed check breaks out of this block; the only other way out is the return at its end.
    missingId: {
      id = R.id.add_collect_tv;
      // findViewById searches rootView and its descendants. A match of a different class throws
      // ClassCastException on this assignment instead of being treated as missing.
      AppCompatTextView addCollectTv = rootView.findViewById(id);
      if (addCollectTv == null) {
        break missingId;
      }

      id = R.id.apply_title;
      TextView applyTitle = rootView.findViewById(id);
      if (applyTitle == null) {
        break missingId;
      }

      id = R.id.cancel_collect_tv;
      AppCompatTextView cancelCollectTv = rootView.findViewById(id);
      if (cancelCollectTv == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.file_indicator;
      MagicIndicator fileIndicator = rootView.findViewById(id);
      if (fileIndicator == null) {
        break missingId;
      }

      id = R.id.file_view_pager;
      ViewPager fileViewPager = rootView.findViewById(id);
      if (fileViewPager == null) {
        break missingId;
      }

      id = R.id.notice_content;
      AppCompatTextView noticeContent = rootView.findViewById(id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_file_lay;
      RecyclerView noticeFileLay = rootView.findViewById(id);
      if (noticeFileLay == null) {
        break missingId;
      }

      id = R.id.notice_reader_num;
      AppCompatTextView noticeReaderNum = rootView.findViewById(id);
      if (noticeReaderNum == null) {
        break missingId;
      }

      id = R.id.notice_receiver_num;
      AppCompatTextView noticeReceiverNum = rootView.findViewById(id);
      if (noticeReceiverNum == null) {
        break missingId;
      }

      id = R.id.notice_root;
      ConstraintLayout noticeRoot = rootView.findViewById(id);
      if (noticeRoot == null) {
        break missingId;
      }

      id = R.id.notice_time;
      AppCompatTextView noticeTime = rootView.findViewById(id);
      if (noticeTime == null) {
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

      // The id toolbar is the last one checked, so its absence is reported only when the sixteen
      // lookups before it have succeeded.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a tree whose root is another type fails
      // here with a ClassCastException even though every child was found.
      return new ImActivityNoticeDetailBinding((LinearLayout) rootView, addCollectTv, applyTitle,
          cancelCollectTv, coordinator, fileIndicator, fileViewPager, noticeContent, noticeFileLay,
          noticeReaderNum, noticeReceiverNum, noticeRoot, noticeTime, noticeUserDept, noticeUserIcon,
          noticeUserName, noticeUserPosition, toolbar);
    }
    // getResourceName turns the stored id into the form package:id/name, for example ending in
    // id/notice_time when that view is the first one missing. A bare numeric id would not show
    // which view failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
