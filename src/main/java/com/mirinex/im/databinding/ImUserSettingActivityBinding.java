/*
 * Binds the im_user_setting_activity layout, a LinearLayout root, to seven children: three
 * ConstraintLayout rows, a NiceImageView, a text view, a SwitchButton and a Toolbar. Callers
 * inflate through either inflate overload or call bind on an existing root. Both paths end with
 * bind resolving every child by ID in a fixed order and building the binding only when none is
 * null. The fields are final, so a binding always refers to the one view tree it was made from,
 * and a new tree needs a new bind.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.shehuan.niv.NiceImageView;

public final class ImUserSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout chatRecordLayout;

  @NonNull
  public final ConstraintLayout chatReportLayout;

  @NonNull
  public final ConstraintLayout settingGroupDetails;

  @NonNull
  public final NiceImageView settingGroupImg;

  @NonNull
  public final AppCompatTextView settingGroupNameTv;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final Toolbar toolbar;

  private ImUserSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout chatRecordLayout, @NonNull ConstraintLayout chatReportLayout,
      @NonNull ConstraintLayout settingGroupDetails, @NonNull NiceImageView settingGroupImg,
      @NonNull AppCompatTextView settingGroupNameTv, @NonNull SwitchButton switchButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chatRecordLayout = chatRecordLayout;
    this.chatReportLayout = chatReportLayout;
    this.settingGroupDetails = settingGroupDetails;
    this.settingGroupImg = settingGroupImg;
    this.settingGroupNameTv = settingGroupNameTv;
    this.switchButton = switchButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImUserSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImUserSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent rather than the layout root when asked to attach.
    // Inflating without attaching and then calling addView keeps the value handed to bind equal to
    // the layout root.
    View root = inflater.inflate(R.layout.im_user_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImUserSettingActivityBinding bind(@NonNull View rootView) {
    // Seven lookups run in declaration order, and each sets id first, so a break leaves id naming
    // the failed lookup. For example, with switch_button missing, the first five lookups succeed,
    // the sixth returns null, id is R.id.switch_button, and toolbar is never looked up.
    int id;
    missingId: {
      id = R.id.chat_record_layout;
      ConstraintLayout chatRecordLayout = (ConstraintLayout) rootView.findViewById(id);
      if (chatRecordLayout == null) {
        break missingId;
      }

      id = R.id.chat_report_layout;
      ConstraintLayout chatReportLayout = (ConstraintLayout) rootView.findViewById(id);
      if (chatReportLayout == null) {
        break missingId;
      }

      id = R.id.setting_group_details;
      ConstraintLayout settingGroupDetails = (ConstraintLayout) rootView.findViewById(id);
      if (settingGroupDetails == null) {
        break missingId;
      }

      id = R.id.setting_group_img;
      NiceImageView settingGroupImg = (NiceImageView) rootView.findViewById(id);
      if (settingGroupImg == null) {
        break missingId;
      }

      id = R.id.setting_group_name_tv;
      AppCompatTextView settingGroupNameTv = (AppCompatTextView) rootView.findViewById(id);
      if (settingGroupNameTv == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = (SwitchButton) rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      // ImTodoMainActivityBinding uses the same R.id.toolbar constant. Each binding searches only
      // under its own root, so the shared ID does not conflict.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ImUserSettingActivityBinding((LinearLayout) rootView, chatRecordLayout,
          chatReportLayout, settingGroupDetails, settingGroupImg, settingGroupNameTv, switchButton,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
