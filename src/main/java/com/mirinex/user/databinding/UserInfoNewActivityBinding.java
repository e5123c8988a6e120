/*
 * Holds direct references to the views of the user_info_new_activity layout, whose top view is a
 * ConstraintLayout, so callers can reach them without repeated lookups. inflate creates the tree
 * from that layout and hands it to bind, and bind can also be called on a tree that already
 * exists. bind looks up thirty-five views by id in a fixed order and builds the object only when
 * every one is found; otherwise it throws, naming the first missing id. The object only stores the
 * references and sets no text, images, adapters or listeners.
 */
package com.mirinex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mirinex.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserInfoNewActivityBinding implements ViewBinding {
  /**
   * The tree's top view, passed into bind rather than found by id. It is kept private and exposed
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImg;

  /**
   * Declared as a plain View, so any view class under id bg_view passes the lookup, and only View
   * methods are available through this field without a cast. The same holds for showView.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout callLayout;

  @NonNull
  public final AppCompatTextView personnelFiles;

  @NonNull
  public final ConstraintLayout rankLayout;

  @NonNull
  public final ConstraintLayout setLayout;

  @NonNull
  public final View showView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView userCallTv;

  @NonNull
  public final AppCompatTextView userDepartment;

  @NonNull
  public final AppCompatTextView userDepartmentTv;

  @NonNull
  public final AppCompatTextView userGenderTv;

  @NonNull
  public final AppCompatImageView userGradeImg;

  @NonNull
  public final AppCompatTextView userGradeNameTv;

  @NonNull
  public final ImageView userGradeStar;

  @NonNull
  public final AppCompatTextView userGradeTitle;

  @NonNull
  public final AppCompatTextView userGradeTv;

  @NonNull
  public final AppCompatTextView userHardTv;

  /**
   * Found like any other view. The binding sets no adapter on it, so no items appear until an
   * adapter is set through this field.
   */
  @NonNull
  public final RecyclerView userHardView;

  @NonNull
  public final RoundedImageView userHeadImg;

  @NonNull
  public final LottieAnimationView userHeadLottie;

  @NonNull
  public final AppCompatImageView userHeadOutImg;

  @NonNull
  public final AppCompatTextView userJoinTime;

  @NonNull
  public final AppCompatTextView userJoinTimeTv;

  @NonNull
  public final AppCompatTextView userNameHard;

  @NonNull
  public final AppCompatTextView userNameTv;

  @NonNull
  public final AppCompatTextView userPhoneNumber;

  @NonNull
  public final AppCompatTextView userPhoneNumberTv;

  @NonNull
  public final AppCompatTextView userPositionTv;

  @NonNull
  public final TextView userPromiseTv;

  @NonNull
  public final AppCompatTextView userSendMsg;

  @NonNull
  public final TextView userSetTv;

  @NonNull
  public final AppCompatTextView userWorkNumber;

  @NonNull
  public final AppCompatTextView userWorkNumberTV;

  /**
   * Private so that instances come only from bind after every lookup succeeded. Arguments are
   * matched purely by position, and many neighbours are all AppCompatTextView. Adding or moving a
   * view therefore means editing the field, this parameter list, the lookup and the constructor
   * call in bind in the same order; a mismatch would still compile and wire the wrong views.
   */
  private UserInfoNewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImg, @NonNull View bgView,
      @NonNull ConstraintLayout callLayout, @NonNull AppCompatTextView personnelFiles,
      @NonNull ConstraintLayout rankLayout, @NonNull ConstraintLayout setLayout,
      @NonNull View showView, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView userCallTv,
      @NonNull AppCompatTextView userDepartment, @NonNull AppCompatTextView userDepartmentTv,
      @NonNull AppCompatTextView userGenderTv, @NonNull AppCompatImageView userGradeImg,
      @NonNull AppCompatTextView userGradeNameTv, @NonNull ImageView userGradeStar,
      @NonNull AppCompatTextView userGradeTitle, @NonNull AppCompatTextView userGradeTv,
      @NonNull AppCompatTextView userHardTv, @NonNull RecyclerView userHardView,
      @NonNull RoundedImageView userHeadImg, @NonNull LottieAnimationView userHeadLottie,
      @NonNull AppCompatImageView userHeadOutImg, @NonNull AppCompatTextView userJoinTime,
      @NonNull AppCompatTextView userJoinTimeTv, @NonNull AppCompatTextView userNameHard,
      @NonNull AppCompatTextView userNameTv, @NonNull AppCompatTextView userPhoneNumber,
      @NonNull AppCompatTextView userPhoneNumberTv, @NonNull AppCompatTextView userPositionTv,
      @NonNull TextView userPromiseTv, @NonNull AppCompatTextView userSendMsg,
      @NonNull TextView userSetTv, @NonNull AppCompatTextView userWorkNumber,
      @NonNull AppCompatTextView userWorkNumberTV) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bgView = bgView;
    this.callLayout = callLayout;
    this.personnelFiles = personnelFiles;
    this.rankLayout = rankLayout;
    this.setLayout = setLayout;
    this.showView = showView;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.userCallTv = userCallTv;
    this.userDepartment = userDepartment;
    this.userDepartmentTv = userDepartmentTv;
    this.userGenderTv = userGenderTv;
    this.userGradeImg = userGradeImg;
    this.userGradeNameTv = userGradeNameTv;
    this.userGradeStar = userGradeStar;
    this.userGradeTitle = userGradeTitle;
    this.userGradeTv = userGradeTv;
    this.userHardTv = userHardTv;
    this.userHardView = userHardView;
    this.userHeadImg = userHeadImg;
    this.userHeadLottie = userHeadLottie;
    this.userHeadOutImg = userHeadOutImg;
    this.userJoinTime = userJoinTime;
    this.userJoinTimeTv = userJoinTimeTv;
    this.userNameHard = userNameHard;
    this.userNameTv = userNameTv;
    this.userPhoneNumber = userPhoneNumber;
    this.userPhoneNumberTv = userPhoneNumberTv;
    this.userPositionTv = userPositionTv;
    this.userPromiseTv = userPromiseTv;
    this.userSendMsg = userSendMsg;
    this.userSetTv = userSetTv;
    this.userWorkNumber = userWorkNumber;
    this.userWorkNumberTV = userWorkNumberTV;
  }

  /**
   * Returns the view bind received. For inflate, that is the newly inflated top view, whether or
   * not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the call returns the inflated top
    // view and not the parent. The parent is still used to build the root's layout params, and the
    // attach step is done by hand below.
    View root = inflater.inflate(R.layout.user_info_new_activity, parent, false);
    // Adding after inflation leaves the parent holding the same view that bind will wrap.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses the generic findViewById, which searches rootView and its descendants, and
   * the result type is inferred from the local variable. A view with the right id but another
   * class therefore fails with ClassCastException at that assignment instead of taking the
   * missing-view path; for example, if user_grade_star were a TextView, the ImageView assignment
   * would throw.
   */
  @NonNull
  public static UserInfoNewActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result breaks out of this labelled block straight to the code after it, skipping
    // construction. There is no per-view message, so id must be set before each lookup for it to
    // be correct at the break.
    missingId: {
      // Lookups run top to bottom in this order, so if several views are absent the error reports
      // only the first one. Here that is back_img if it is missing, and later missing views
      // surface one at a time as each earlier one is added.
      id = R.id.back_img;
      AppCompatImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.call_layout;
      ConstraintLayout callLayout = rootView.findViewById(id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.personnelFiles;
      AppCompatTextView personnelFiles = rootView.findViewById(id);
      if (personnelFiles == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      ConstraintLayout rankLayout = rootView.findViewById(id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.set_layout;
      ConstraintLayout setLayout = rootView.findViewById(id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.show_view;
      View showView = rootView.findViewById(id);
      if (showView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.user_call_tv;
      AppCompatTextView userCallTv = rootView.findViewById(id);
      if (userCallTv == null) {
        break missingId;
      }

      id = R.id.user_department;
      AppCompatTextView userDepartment = rootView.findViewById(id);
      if (userDepartment == null) {
        break missingId;
      }

      id = R.id.user_department_tv;
      AppCompatTextView userDepartmentTv = rootView.findViewById(id);
      if (userDepartmentTv == null) {
        break missingId;
      }

      id = R.id.user_gender_tv;
      AppCompatTextView userGenderTv = rootView.findViewById(id);
      if (userGenderTv == null) {
        break missingId;
      }

      id = R.id.user_grade_img;
      AppCompatImageView userGradeImg = rootView.findViewById(id);
      if (userGradeImg == null) {
        break missingId;
      }

      id = R.id.user_grade_name_tv;
      AppCompatTextView userGradeNameTv = rootView.findViewById(id);
      if (userGradeNameTv == null) {
        break missingId;
      }

      id = R.id.user_grade_star;
      ImageView userGradeStar = rootView.findViewById(id);
      if (userGradeStar == null) {
        break missingId;
      }

      id = R.id.user_grade_title;
      AppCompatTextView userGradeTitle = rootView.findViewById(id);
      if (userGradeTitle == null) {
        break missingId;
      }

      id = R.id.user_grade_tv;
      AppCompatTextView userGradeTv = rootView.findViewById(id);
      if (userGradeTv == null) {
        break missingId;
      }

      id = R.id.user_hard_tv;
      AppCompatTextView userHardTv = rootView.findViewById(id);
      if (userHardTv == null) {
        break missingId;
      }

      id = R.id.user_hard_view;
      RecyclerView userHardView = rootView.findViewById(id);
      if (userHardView == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      RoundedImageView userHeadImg = rootView.findViewById(id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.user_head_lottie;
      LottieAnimationView userHeadLottie = rootView.findViewById(id);
      if (userHeadLottie == null) {
        break missingId;
      }

      id = R.id.user_head_out_img;
      AppCompatImageView userHeadOutImg = rootView.findViewById(id);
      if (userHeadOutImg == null) {
        break missingId;
      }

      id = R.id.user_join_time;
      AppCompatTextView userJoinTime = rootView.findViewById(id);
      if (userJoinTime == null) {
        break missingId;
      }

      id = R.id.user_join_time_tv;
      AppCompatTextView userJoinTimeTv = rootView.findViewById(id);
      if (userJoinTimeTv == null) {
        break missingId;
      }

      id = R.id.user_name_hard;
      AppCompatTextView userNameHard = rootView.findViewById(id);
      if (userNameHard == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_phone_number;
      AppCompatTextView userPhoneNumber = rootView.findViewById(id);
      if (userPhoneNumber == null) {
        break missingId;
      }

      id = R.id.user_phone_number_tv;
      AppCompatTextView userPhoneNumberTv = rootView.findViewById(id);
      if (userPhoneNumberTv == null) {
        break missingId;
      }

      id = R.id.user_position_tv;
      AppCompatTextView userPositionTv = rootView.findViewById(id);
      if (userPositionTv == null) {
        break missingId;
      }

      id = R.id.user_promise_tv;
      TextView userPromiseTv = rootView.findViewById(id);
      if (userPromiseTv == null) {
        break missingId;
      }

      id = R.id.user_send_msg;
      AppCompatTextView userSendMsg = rootView.findViewById(id);
      if (userSendMsg == null) {
        break missingId;
      }

      id = R.id.user_set_tv;
      TextView userSetTv = rootView.findViewById(id);
      if (userSetTv == null) {
        break missingId;
      }

      id = R.id.user_work_number;
      AppCompatTextView userWorkNumber = rootView.findViewById(id);
      if (userWorkNumber == null) {
        break missingId;
      }

      // Looked up under user_work_number_TV, a different id from user_work_number just above. Both
      // must exist, since each has its own field.
      id = R.id.user_work_number_TV;
      AppCompatTextView userWorkNumberTV = rootView.findViewById(id);
      if (userWorkNumberTV == null) {
        break missingId;
      }

      // Reached only after all thirty-five lookups returned non-null. The cast then requires the
      // top view itself to be a ConstraintLayout; otherwise it throws ClassCastException even
      // though every child was found.
      return new UserInfoNewActivityBinding((ConstraintLayout) rootView, backImg, bgView,
          callLayout, personnelFiles, rankLayout, setLayout, showView, titleLayout, titleTv,
          userCallTv, userDepartment, userDepartmentTv, userGenderTv, userGradeImg, userGradeNameTv,
          userGradeStar, userGradeTitle, userGradeTv, userHardTv, userHardView, userHeadImg,
          userHeadLottie, userHeadOutImg, userJoinTime, userJoinTimeTv, userNameHard, userNameTv,
          userPhoneNumber, userPhoneNumberTv, userPositionTv, userPromiseTv, userSendMsg, userSetTv,
          userWorkNumber, userWorkNumberTV);
    }
    // getResourceName turns the last id tried into a name of the form package:type/entry, for
    // example ending in id/user_hard_view when that RecyclerView was the first view absent. It is
    // computed only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a layout that lacks any listed id
    // fails as soon as bind runs rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
