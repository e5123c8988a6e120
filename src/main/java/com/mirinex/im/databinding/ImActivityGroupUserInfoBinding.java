/*
 * Gives typed, final references to the views of the layout R.layout.im_activity_group_user_info,
 * so callers read widgets from fields instead of searching by id each time. An instance comes from
 * inflate, which builds the layout and hands its root to bind, or from bind called directly on a
 * tree that already exists. bind looks up all eighteen child views, then passes them with the root
 * to the private constructor. If any one is missing it throws instead, so a returned object has
 * every field set.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.gf.base.view.roundshpe.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImActivityGroupUserInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final TextView entryTime;

  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView gradeDescribe;

  @NonNull
  public final LinearLayout gradeGroup;

  @NonNull
  public final ImageView gradeImage;

  @NonNull
  public final ImageView gradeStar;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final RoundedImageView headPortrait;

  @NonNull
  public final TextView mainDuties;

  @NonNull
  public final TextView mobilePhone;

  @NonNull
  public final RoundTextView personnelFiles;

  @NonNull
  public final AppCompatTextView sendChatTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userGender;

  @NonNull
  public final NestedScrollView userScroll;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView workNo;

  /**
   * Reached only from bind, after every lookup returned non-null. Many parameters share the type
   * TextView, so swapping two arguments at the call site would still compile and would silently
   * bind the wrong widgets.
   */
  private ImActivityGroupUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView departmentName, @NonNull TextView entryTime, @NonNull TextView grade,
      @NonNull TextView gradeDescribe, @NonNull LinearLayout gradeGroup,
      @NonNull ImageView gradeImage, @NonNull ImageView gradeStar, @NonNull TextView gradeText,
      @NonNull RoundedImageView headPortrait, @NonNull TextView mainDuties,
      @NonNull TextView mobilePhone, @NonNull RoundTextView personnelFiles,
      @NonNull AppCompatTextView sendChatTv, @NonNull Toolbar toolbar, @NonNull TextView userGender,
      @NonNull NestedScrollView userScroll, @NonNull TextView username, @NonNull TextView workNo) {
    this.rootView = rootView;
    this.departmentName = departmentName;
    this.entryTime = entryTime;
    this.grade = grade;
    this.gradeDescribe = gradeDescribe;
    this.gradeGroup = gradeGroup;
    this.gradeImage = gradeImage;
    this.gradeStar = gradeStar;
    this.gradeText = gradeText;
    this.headPortrait = headPortrait;
    this.mainDuties = mainDuties;
    this.mobilePhone = mobilePhone;
    this.personnelFiles = personnelFiles;
    this.sendChatTv = sendChatTv;
    this.toolbar = toolbar;
    this.userGender = userGender;
    this.userScroll = userScroll;
    this.username = username;
    this.workNo = workNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityGroupUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached;
    // placing getRoot() in a hierarchy is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityGroupUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is deferred to the next step. Attaching here would make inflate return the parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.im_activity_group_user_info, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityGroupUserInfoBinding bind(@NonNull View rootView) {
    // On the first view not found, leave the block with its id to report it.
    int id;
    // Inside the labelled block, id always holds the id of the lookup in progress, so after a
    // break it still names the view that was not found.
    missingId: {
      id = R.id.departmentName;
      // findViewById checks rootView and all its descendants. A view with this id but of another
      // type fails the assignment cast with a ClassCastException before the null check runs.
      TextView departmentName = rootView.findViewById(id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.entryTime;
      TextView entryTime = rootView.findViewById(id);
      if (entryTime == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = rootView.findViewById(id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.gradeDescribe;
      TextView gradeDescribe = rootView.findViewById(id);
      if (gradeDescribe == null) {
        break missingId;
      }

      id = R.id.gradeGroup;
      LinearLayout gradeGroup = rootView.findViewById(id);
      if (gradeGroup == null) {
        break missingId;
      }

      id = R.id.gradeImage;
      ImageView gradeImage = rootView.findViewById(id);
      if (gradeImage == null) {
        break missingId;
      }

      id = R.id.gradeStar;
      ImageView gradeStar = rootView.findViewById(id);
      if (gradeStar == null) {
        break missingId;
      }

      id = R.id.gradeText;
      TextView gradeText = rootView.findViewById(id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.headPortrait;
      RoundedImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.mainDuties;
      TextView mainDuties = rootView.findViewById(id);
      if (mainDuties == null) {
        break missingId;
      }

      id = R.id.mobilePhone;
      TextView mobilePhone = rootView.findViewById(id);
      if (mobilePhone == null) {
        break missingId;
      }

      id = R.id.personnelFiles;
      RoundTextView personnelFiles = rootView.findViewById(id);
      if (personnelFiles == null) {
        break missingId;
      }

      id = R.id.send_chat_tv;
      AppCompatTextView sendChatTv = rootView.findViewById(id);
      if (sendChatTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userGender;
      TextView userGender = rootView.findViewById(id);
      if (userGender == null) {
        break missingId;
      }

      id = R.id.user_scroll;
      NestedScrollView userScroll = rootView.findViewById(id);
      if (userScroll == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.workNo;
      TextView workNo = rootView.findViewById(id);
      if (workNo == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all eighteen lookups succeed, so a root of
      // another type fails here with a ClassCastException rather than the missing-view error.
      return new ImActivityGroupUserInfoBinding((LinearLayout) rootView, departmentName, entryTime,
          grade, gradeDescribe, gradeGroup, gradeImage, gradeStar, gradeText, headPortrait,
          mainDuties, mobilePhone, personnelFiles, sendChatTv, toolbar, userGender, userScroll,
          username, workNo);
    }
    // Lookups run in the order written and stop at the first gap: if both entryTime and grade are
    // absent, the message names only entryTime. getResourceName gives the full form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
