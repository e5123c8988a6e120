/*
 * Binds the approval process layout's twelve views, named with approve_ and cc_ ids plus
 * office_add_user, to typed fields. inflate builds R.layout.office_approval_process and passes its
 * root to bind, which can also take a view made elsewhere. bind resolves every id in order and
 * only then constructs an instance, so all fields of a returned binding are non-null. The first
 * absent id produces a NullPointerException naming it. The root here is a ConstraintLayout rather
 * than a LinearLayout.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;
import com.gf.base.view.roundshpe.RoundTextView;

public final class OfficeApprovalProcessBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot; bind casts the given view to ConstraintLayout
   * before it is stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView approveDot;

  @NonNull
  public final View approveLine;

  @NonNull
  public final AppCompatTextView approveNum;

  @NonNull
  public final AppCompatTextView approveNumTitle;

  @NonNull
  public final AppCompatTextView approveProcessTitle;

  @NonNull
  public final LinearLayout approveUserLay;

  @NonNull
  public final AppCompatImageView ccAddUser;

  @NonNull
  public final RoundTextView ccDotDown;

  @NonNull
  public final AppCompatTextView ccNum;

  @NonNull
  public final AppCompatTextView ccNumTitle;

  @NonNull
  public final LinearLayout ccUserLay;

  @NonNull
  public final AppCompatImageView officeAddUser;

  /**
   * Only bind calls this, after null-checking all twelve views, so the constructor itself does no
   * checks.
   */
  private OfficeApprovalProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView approveDot, @NonNull View approveLine,
      @NonNull AppCompatTextView approveNum, @NonNull AppCompatTextView approveNumTitle,
      @NonNull AppCompatTextView approveProcessTitle, @NonNull LinearLayout approveUserLay,
      @NonNull AppCompatImageView ccAddUser, @NonNull RoundTextView ccDotDown,
      @NonNull AppCompatTextView ccNum, @NonNull AppCompatTextView ccNumTitle,
      @NonNull LinearLayout ccUserLay, @NonNull AppCompatImageView officeAddUser) {
    this.rootView = rootView;
    this.approveDot = approveDot;
    this.approveLine = approveLine;
    this.approveNum = approveNum;
    this.approveNumTitle = approveNumTitle;
    this.approveProcessTitle = approveProcessTitle;
    this.approveUserLay = approveUserLay;
    this.ccAddUser = ccAddUser;
    this.ccDotDown = ccDotDown;
    this.ccNum = ccNum;
    this.ccNumTitle = ccNumTitle;
    this.ccUserLay = ccUserLay;
    this.officeAddUser = officeAddUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must add getRoot() to a container.
   */
  @NonNull
  public static OfficeApprovalProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeApprovalProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the inflater can derive LayoutParams from it, but attaching is done by
    // hand below. attachToParent true requires a non-null parent for that addView.
    View root = inflater.inflate(R.layout.office_approval_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeApprovalProcessBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The order below decides which id an error names. If approve_dot is present but both
      // approve_num and cc_num are absent, the message names approve_num.
      id = R.id.approve_dot;
      RoundTextView approveDot = rootView.findViewById(id);
      if (approveDot == null) {
        break missingId;
      }

      // approveLine is typed as plain View, so a view of any class with this id is accepted. The
      // typed lookups elsewhere throw ClassCastException at assignment if the found view is of
      // another class.
      id = R.id.approve_line;
      View approveLine = rootView.findViewById(id);
      if (approveLine == null) {
        break missingId;
      }

      id = R.id.approve_num;
      AppCompatTextView approveNum = rootView.findViewById(id);
      if (approveNum == null) {
        break missingId;
      }

      id = R.id.approve_num_title;
      AppCompatTextView approveNumTitle = rootView.findViewById(id);
      if (approveNumTitle == null) {
        break missingId;
      }

      id = R.id.approve_process_title;
      AppCompatTextView approveProcessTitle = rootView.findViewById(id);
      if (approveProcessTitle == null) {
        break missingId;
      }

      id = R.id.approve_user_lay;
      LinearLayout approveUserLay = rootView.findViewById(id);
      if (approveUserLay == null) {
        break missingId;
      }

      id = R.id.cc_add_user;
      AppCompatImageView ccAddUser = rootView.findViewById(id);
      if (ccAddUser == null) {
        break missingId;
      }

      id = R.id.cc_dot_down;
      RoundTextView ccDotDown = rootView.findViewById(id);
      if (ccDotDown == null) {
        break missingId;
      }

      id = R.id.cc_num;
      AppCompatTextView ccNum = rootView.findViewById(id);
      if (ccNum == null) {
        break missingId;
      }

      id = R.id.cc_num_title;
      AppCompatTextView ccNumTitle = rootView.findViewById(id);
      if (ccNumTitle == null) {
        break missingId;
      }

      id = R.id.cc_user_lay;
      LinearLayout ccUserLay = rootView.findViewById(id);
      if (ccUserLay == null) {
        break missingId;
      }

      id = R.id.office_add_user;
      AppCompatImageView officeAddUser = rootView.findViewById(id);
      if (officeAddUser == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root must be a ConstraintLayout for this cast.
      return new OfficeApprovalProcessBinding((ConstraintLayout) rootView, approveDot, approveLine,
          approveNum, approveNumTitle, approveProcessTitle, approveUserLay, ccAddUser, ccDotDown,
          ccNum, ccNumTitle, ccUserLay, officeAddUser);
    }
    // The id left by the break is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
