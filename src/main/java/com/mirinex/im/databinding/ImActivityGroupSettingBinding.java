/*
 * Binds the im_activity_group_setting layout, whose root is a LinearLayout, to nineteen typed
 * child references: constraint layouts, text views, a RecyclerView, two SwitchButtons, a
 * ConversationIconView and a Toolbar. inflate builds the tree, optionally attaches it to a parent,
 * and always returns through bind. bind looks up every child by id in alphabetical order of id
 * name and constructs the binding only when all nineteen are found. The first missing id stops the
 * lookups and is reported by resource name in a NullPointerException, so a layout edit that drops
 * or renames any listed id breaks every caller of bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.mirinex.im.message.headicon.ConversationIconView;
import com.kyleduo.switchbutton.SwitchButton;

public final class ImActivityGroupSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout chatRecordLayout;

  @NonNull
  public final ConstraintLayout chatReportLayout;

  @NonNull
  public final AppCompatTextView clearChatRecordTv;

  @NonNull
  public final AppCompatTextView disbandGroupTv;

  @NonNull
  public final AppCompatTextView groupMemberTv;

  @NonNull
  public final ConstraintLayout groupNoticeLayout;

  @NonNull
  public final AppCompatTextView groupNoticeTv;

  @NonNull
  public final RecyclerView imChooseUserView;

  /**
   * quietButton and switchButton are both SwitchButton and are told apart only by their ids,
   * quiet_button and switch_button.
   */
  @NonNull
  public final SwitchButton quietButton;

  @NonNull
  public final AppCompatTextView quitGroupTv;

  /**
   * Found by R.id.root_layout within rootView's tree; it is a different object from rootView
   * unless the root element itself carries that id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView settingGroupContentTv;

  @NonNull
  public final ConstraintLayout settingGroupDetails;

  /**
   * Typed as ConversationIconView, so the view under setting_group_img must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConversationIconView settingGroupImg;

  @NonNull
  public final AppCompatTextView settingGroupNameTv;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * Bound from R.id.text1, the id of this package's R class.
   */
  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView transferGroupTv;

  /**
   * The twenty parameters follow the alphabetical field order. Nine of them are AppCompatTextView,
   * four are ConstraintLayout and two are SwitchButton, so reordering arguments of the same type
   * would compile yet bind the wrong views.
   */
  private ImActivityGroupSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout chatRecordLayout, @NonNull ConstraintLayout chatReportLayout,
      @NonNull AppCompatTextView clearChatRecordTv, @NonNull AppCompatTextView disbandGroupTv,
      @NonNull AppCompatTextView groupMemberTv, @NonNull ConstraintLayout groupNoticeLayout,
      @NonNull AppCompatTextView groupNoticeTv, @NonNull RecyclerView imChooseUserView,
      @NonNull SwitchButton quietButton, @NonNull AppCompatTextView quitGroupTv,
      @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView settingGroupContentTv,
      @NonNull ConstraintLayout settingGroupDetails, @NonNull ConversationIconView settingGroupImg,
      @NonNull AppCompatTextView settingGroupNameTv, @NonNull SwitchButton switchButton,
      @NonNull AppCompatTextView text1, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView transferGroupTv) {
    this.rootView = rootView;
    this.chatRecordLayout = chatRecordLayout;
    this.chatReportLayout = chatReportLayout;
    this.clearChatRecordTv = clearChatRecordTv;
    this.disbandGroupTv = disbandGroupTv;
    this.groupMemberTv = groupMemberTv;
    this.groupNoticeLayout = groupNoticeLayout;
    this.groupNoticeTv = groupNoticeTv;
    this.imChooseUserView = imChooseUserView;
    this.quietButton = quietButton;
    this.quitGroupTv = quitGroupTv;
    this.rootLayout = rootLayout;
    this.settingGroupContentTv = settingGroupContentTv;
    this.settingGroupDetails = settingGroupDetails;
    this.settingGroupImg = settingGroupImg;
    this.settingGroupNameTv = settingGroupNameTv;
    this.switchButton = switchButton;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.transferGroupTv = transferGroupTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually when requested, so the root is attached at most once;
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.im_activity_group_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityGroupSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every check below breaks to the code after this block, leaving id at the first lookup in
    // alphabetical order that returned null; later views are never searched once one is missing.
    missingId: {
      id = R.id.chat_record_layout;
      ConstraintLayout chatRecordLayout = rootView.findViewById(id);
      if (chatRecordLayout == null) {
        break missingId;
      }

      id = R.id.chat_report_layout;
      ConstraintLayout chatReportLayout = rootView.findViewById(id);
      if (chatReportLayout == null) {
        break missingId;
      }

      id = R.id.clear_chat_record_tv;
      AppCompatTextView clearChatRecordTv = rootView.findViewById(id);
      if (clearChatRecordTv == null) {
        break missingId;
      }

      id = R.id.disband_group_tv;
      AppCompatTextView disbandGroupTv = rootView.findViewById(id);
      if (disbandGroupTv == null) {
        break missingId;
      }

      id = R.id.group_member_tv;
      AppCompatTextView groupMemberTv = rootView.findViewById(id);
      if (groupMemberTv == null) {
        break missingId;
      }

      id = R.id.group_notice_layout;
      ConstraintLayout groupNoticeLayout = rootView.findViewById(id);
      if (groupNoticeLayout == null) {
        break missingId;
      }

      id = R.id.group_notice_tv;
      AppCompatTextView groupNoticeTv = rootView.findViewById(id);
      if (groupNoticeTv == null) {
        break missingId;
      }

      id = R.id.im_choose_user_view;
      RecyclerView imChooseUserView = rootView.findViewById(id);
      if (imChooseUserView == null) {
        break missingId;
      }

      id = R.id.quiet_button;
      SwitchButton quietButton = rootView.findViewById(id);
      if (quietButton == null) {
        break missingId;
      }

      id = R.id.quit_group_tv;
      AppCompatTextView quitGroupTv = rootView.findViewById(id);
      if (quitGroupTv == null) {
        break missingId;
      }

      // findViewById also checks the view it is called on, so this lookup could return rootView
      // itself if the root element had the root_layout id.
      id = R.id.root_layout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.setting_group_content_tv;
      AppCompatTextView settingGroupContentTv = rootView.findViewById(id);
      if (settingGroupContentTv == null) {
        break missingId;
      }

      id = R.id.setting_group_details;
      ConstraintLayout settingGroupDetails = rootView.findViewById(id);
      if (settingGroupDetails == null) {
        break missingId;
      }

      // The result is assigned to a ConversationIconView variable, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view error.
      id = R.id.setting_group_img;
      ConversationIconView settingGroupImg = rootView.findViewById(id);
      if (settingGroupImg == null) {
        break missingId;
      }

      id = R.id.setting_group_name_tv;
      AppCompatTextView settingGroupNameTv = rootView.findViewById(id);
      if (settingGroupNameTv == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transfer_group_tv;
      AppCompatTextView transferGroupTv = rootView.findViewById(id);
      if (transferGroupTv == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast further requires the root passed
      // to bind to be a LinearLayout.
      return new ImActivityGroupSettingBinding((LinearLayout) rootView, chatRecordLayout,
          chatReportLayout, clearChatRecordTv, disbandGroupTv, groupMemberTv, groupNoticeLayout,
          groupNoticeTv, imChooseUserView, quietButton, quitGroupTv, rootLayout,
          settingGroupContentTv, settingGroupDetails, settingGroupImg, settingGroupNameTv,
          switchButton, text1, toolbar, transferGroupTv);
    }
    // Example: if group_notice_tv and toolbar are both missing, the lookups stop at
    // group_notice_tv, and only its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
