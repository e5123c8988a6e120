package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.gf.base.view.RadiusImageView;
import com.gf.base.view.roundshpe.RoundTextView;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.wang.avi.AVLoadingIndicatorView;

public final class ImFragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget class under center_ling passes the lookup without a cast
   * failure; only its presence is checked.
   */
  @NonNull
  public final View centerLing;

  @NonNull
  public final ConversationListLayout conversationList;

  @NonNull
  public final AppCompatTextView createGroupTv;

  @NonNull
  public final LinearLayout disConnectLay;

  /**
   * The layout must declare AVLoadingIndicatorView or a subclass under this id; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView disConnectLoading;

  @NonNull
  public final RoundTextView disConnectRetry;

  @NonNull
  public final AppCompatTextView disConnectTxt;

  @NonNull
  public final ConstraintLayout fragmentSearchLay;

  @NonNull
  public final AppCompatTextView imFragmentNotice;

  @NonNull
  public final ConstraintLayout imFragmentNoticeLay;

  @NonNull
  public final ConstraintLayout imFragmentTodoLay;

  @NonNull
  public final RadiusImageView imFragmentUserImg;

  @NonNull
  public final AppCompatTextView imFragmentUserName;

  @NonNull
  public final RoundTextView imNoticeDot;

  /**
   * Like centerLing, this is a plain View, so bind checks that the id exists but not which class
   * it is.
   */
  @NonNull
  public final View imStatusView;

  @NonNull
  public final RoundTextView imTotoDot;

  @NonNull
  public final AppCompatTextView imTotoTv;

  @NonNull
  public final LinearLayout userImgLayout;

  /**
   * Parameters follow the fields' alphabetical order. Several share a type: five
   * AppCompatTextView, three RoundTextView, three ConstraintLayout, two View. Swapping two
   * same-typed arguments still compiles but wires a field to the wrong view.
   */
  private ImFragmentMainBinding(@NonNull LinearLayout rootView, @NonNull View centerLing,
      @NonNull ConversationListLayout conversationList, @NonNull AppCompatTextView createGroupTv,
      @NonNull LinearLayout disConnectLay, @NonNull AVLoadingIndicatorView disConnectLoading,
      @NonNull RoundTextView disConnectRetry, @NonNull AppCompatTextView disConnectTxt,
      @NonNull ConstraintLayout fragmentSearchLay, @NonNull AppCompatTextView imFragmentNotice,
      @NonNull ConstraintLayout imFragmentNoticeLay, @NonNull ConstraintLayout imFragmentTodoLay,
      @NonNull RadiusImageView imFragmentUserImg, @NonNull AppCompatTextView imFragmentUserName,
      @NonNull RoundTextView imNoticeDot, @NonNull View imStatusView,
      @NonNull RoundTextView imTotoDot, @NonNull AppCompatTextView imTotoTv,
      @NonNull LinearLayout userImgLayout) {
    this.rootView = rootView;
    this.centerLing = centerLing;
    this.conversationList = conversationList;
    this.createGroupTv = createGroupTv;
    this.disConnectLay = disConnectLay;
    this.disConnectLoading = disConnectLoading;
    this.disConnectRetry = disConnectRetry;
    this.disConnectTxt = disConnectTxt;
    this.fragmentSearchLay = fragmentSearchLay;
    this.imFragmentNotice = imFragmentNotice;
    this.imFragmentNoticeLay = imFragmentNoticeLay;
    this.imFragmentTodoLay = imFragmentTodoLay;
    this.imFragmentUserImg = imFragmentUserImg;
    this.imFragmentUserName = imFragmentUserName;
    this.imNoticeDot = imNoticeDot;
    this.imStatusView = imStatusView;
    this.imTotoDot = imTotoDot;
    this.imTotoTv = imTotoTv;
    this.userImgLayout = userImgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it supply layout params; the add follows only if
    // requested.
    View root = inflater.inflate(R.layout.im_fragment_main, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Eighteen lookups follow, one per public field and in field order. Each one breaks out on
      // null, so the first missing id in this sequence is the one reported.
      View centerLing = rootView.findViewById(R.id.center_ling);
      if (centerLing == null) {
        id = R.id.center_ling;
        break missingId;
      }

      // The generic findViewById casts to ConversationListLayout on assignment. A view with this
      // id but another class throws ClassCastException instead of reaching the null branch.
      ConversationListLayout conversationList = rootView.findViewById(R.id.conversation_list);
      if (conversationList == null) {
        id = R.id.conversation_list;
        break missingId;
      }

      AppCompatTextView createGroupTv = rootView.findViewById(R.id.create_group_tv);
      if (createGroupTv == null) {
        id = R.id.create_group_tv;
        break missingId;
      }

      LinearLayout disConnectLay = rootView.findViewById(R.id.dis_connect_lay);
      if (disConnectLay == null) {
        id = R.id.dis_connect_lay;
        break missingId;
      }

      AVLoadingIndicatorView disConnectLoading = rootView.findViewById(R.id.dis_connect_loading);
      if (disConnectLoading == null) {
        id = R.id.dis_connect_loading;
        break missingId;
      }

      // Each RoundTextView lookup (dis_connect_retry, im_notice_dot, im_toto_dot) likewise needs
      // the declared class to be RoundTextView or a subclass.
      RoundTextView disConnectRetry = rootView.findViewById(R.id.dis_connect_retry);
      if (disConnectRetry == null) {
        id = R.id.dis_connect_retry;
        break missingId;
      }

      AppCompatTextView disConnectTxt = rootView.findViewById(R.id.dis_connect_txt);
      if (disConnectTxt == null) {
        id = R.id.dis_connect_txt;
        break missingId;
      }

      ConstraintLayout fragmentSearchLay = rootView.findViewById(R.id.fragment_search_lay);
      if (fragmentSearchLay == null) {
        id = R.id.fragment_search_lay;
        break missingId;
      }

      AppCompatTextView imFragmentNotice = rootView.findViewById(R.id.im_fragment_notice);
      if (imFragmentNotice == null) {
        id = R.id.im_fragment_notice;
        break missingId;
      }

      ConstraintLayout imFragmentNoticeLay = rootView.findViewById(R.id.im_fragment_notice_lay);
      if (imFragmentNoticeLay == null) {
        id = R.id.im_fragment_notice_lay;
        break missingId;
      }

      ConstraintLayout imFragmentTodoLay = rootView.findViewById(R.id.im_fragment_todo_lay);
      if (imFragmentTodoLay == null) {
        id = R.id.im_fragment_todo_lay;
        break missingId;
      }

      // RadiusImageView comes from com.gf.base.view; a plain ImageView under this id would fail
      // the cast on assignment.
      RadiusImageView imFragmentUserImg = rootView.findViewById(R.id.im_fragment_user_img);
      if (imFragmentUserImg == null) {
        id = R.id.im_fragment_user_img;
        break missingId;
      }

      AppCompatTextView imFragmentUserName = rootView.findViewById(R.id.im_fragment_user_name);
      if (imFragmentUserName == null) {
        id = R.id.im_fragment_user_name;
        break missingId;
      }

      RoundTextView imNoticeDot = rootView.findViewById(R.id.im_notice_dot);
      if (imNoticeDot == null) {
        id = R.id.im_notice_dot;
        break missingId;
      }

      View imStatusView = rootView.findViewById(R.id.im_status_view);
      if (imStatusView == null) {
        id = R.id.im_status_view;
        break missingId;
      }

      RoundTextView imTotoDot = rootView.findViewById(R.id.im_toto_dot);
      if (imTotoDot == null) {
        id = R.id.im_toto_dot;
        break missingId;
      }

      AppCompatTextView imTotoTv = rootView.findViewById(R.id.im_toto_tv);
      if (imTotoTv == null) {
        id = R.id.im_toto_tv;
        break missingId;
      }

      LinearLayout userImgLayout = rootView.findViewById(R.id.user_img_layout);
      if (userImgLayout == null) {
        id = R.id.user_img_layout;
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new ImFragmentMainBinding((LinearLayout) rootView, centerLing, conversationList,
          createGroupTv, disConnectLay, disConnectLoading, disConnectRetry, disConnectTxt,
          fragmentSearchLay, imFragmentNotice, imFragmentNoticeLay, imFragmentTodoLay,
          imFragmentUserImg, imFragmentUserName, imNoticeDot, imStatusView, imTotoDot, imTotoTv,
          userImgLayout);
    }
    // Example: if dis_connect_retry is absent but every earlier id exists, the block exits on the
    // sixth lookup and this name comes from that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
