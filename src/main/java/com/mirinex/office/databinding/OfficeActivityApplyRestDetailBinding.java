/*
 * Binds the apply-rest detail screen to its ConstraintLayout root and fourteen child views,
 * including two RecyclerViews and an ApprovalResult view. inflate reads the detail layout resource
 * and forwards the root to bind, and bind may also be called on a view inflated by other means.
 * bind checks the children one by one in a fixed order and throws at the first absent id. A
 * returned instance therefore always carries fourteen non-null references that never change
 * afterwards.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;
import com.mirinex.office.page.rest.from.component.ApprovalResult;

public final class OfficeActivityApplyRestDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyConfirmBtn;

  @NonNull
  public final AppCompatImageView applyDetailHead;

  @NonNull
  public final LinearLayout applyDetailInfoLay;

  @NonNull
  public final AppCompatTextView applyDetailName;

  /**
   * Typed as ApprovalResult, so the view found under apply_detail_result must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ApprovalResult applyDetailResult;

  @NonNull
  public final AppCompatTextView applyDetailState;

  @NonNull
  public final NestedScrollView applyScroll;

  @NonNull
  public final AppCompatTextView detailApplyDept;

  @NonNull
  public final RecyclerView detailApplyFile;

  @NonNull
  public final RecyclerView detailApplyImage;

  @NonNull
  public final LinearLayout detailApplyImageLay;

  @NonNull
  public final AppCompatTextView detailApplyNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRight;

  private OfficeActivityApplyRestDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyConfirmBtn, @NonNull AppCompatImageView applyDetailHead,
      @NonNull LinearLayout applyDetailInfoLay, @NonNull AppCompatTextView applyDetailName,
      @NonNull ApprovalResult applyDetailResult, @NonNull AppCompatTextView applyDetailState,
      @NonNull NestedScrollView applyScroll, @NonNull AppCompatTextView detailApplyDept,
      @NonNull RecyclerView detailApplyFile, @NonNull RecyclerView detailApplyImage,
      @NonNull LinearLayout detailApplyImageLay, @NonNull AppCompatTextView detailApplyNumber,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarRight) {
    this.rootView = rootView;
    this.applyConfirmBtn = applyConfirmBtn;
    this.applyDetailHead = applyDetailHead;
    this.applyDetailInfoLay = applyDetailInfoLay;
    this.applyDetailName = applyDetailName;
    this.applyDetailResult = applyDetailResult;
    this.applyDetailState = applyDetailState;
    this.applyScroll = applyScroll;
    this.detailApplyDept = detailApplyDept;
    this.detailApplyFile = detailApplyFile;
    this.detailApplyImage = detailApplyImage;
    this.detailApplyImageLay = detailApplyImageLay;
    this.detailApplyNumber = detailApplyNumber;
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeActivityApplyRestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityApplyRestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root rather
    // than parent. That root is added by hand only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.office_activity_apply_rest_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivityApplyRestDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below while id still
    // holds the id being searched. With fourteen lookups, a missing detail_apply_number would be
    // reported after eleven successful ones.
    missingId: {
      id = R.id.apply_confirm_btn;
      AppCompatButton applyConfirmBtn = rootView.findViewById(id);
      if (applyConfirmBtn == null) {
        break missingId;
      }

      id = R.id.apply_detail_head;
      AppCompatImageView applyDetailHead = rootView.findViewById(id);
      if (applyDetailHead == null) {
        break missingId;
      }

      id = R.id.apply_detail_info_lay;
      LinearLayout applyDetailInfoLay = rootView.findViewById(id);
      if (applyDetailInfoLay == null) {
        break missingId;
      }

      id = R.id.apply_detail_name;
      AppCompatTextView applyDetailName = rootView.findViewById(id);
      if (applyDetailName == null) {
        break missingId;
      }

      id = R.id.apply_detail_result;
      // findViewById returns a generic type, so this assignment carries an implicit cast. A view
      // with this id but of another class throws ClassCastException instead of breaking out.
      ApprovalResult applyDetailResult = rootView.findViewById(id);
      if (applyDetailResult == null) {
        break missingId;
      }

      id = R.id.apply_detail_state;
      AppCompatTextView applyDetailState = rootView.findViewById(id);
      if (applyDetailState == null) {
        break missingId;
      }

      id = R.id.apply_scroll;
      NestedScrollView applyScroll = rootView.findViewById(id);
      if (applyScroll == null) {
        break missingId;
      }

      id = R.id.detail_apply_dept;
      AppCompatTextView detailApplyDept = rootView.findViewById(id);
      if (detailApplyDept == null) {
        break missingId;
      }

      id = R.id.detail_apply_file;
      RecyclerView detailApplyFile = rootView.findViewById(id);
      if (detailApplyFile == null) {
        break missingId;
      }

      id = R.id.detail_apply_image;
      RecyclerView detailApplyImage = rootView.findViewById(id);
      if (detailApplyImage == null) {
        break missingId;
      }

      id = R.id.detail_apply_image_lay;
      LinearLayout detailApplyImageLay = rootView.findViewById(id);
      if (detailApplyImageLay == null) {
        break missingId;
      }

      id = R.id.detail_apply_number;
      AppCompatTextView detailApplyNumber = rootView.findViewById(id);
      if (detailApplyNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarRight;
      TextView toolbarRight = rootView.findViewById(id);
      if (toolbarRight == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; the cast fails with ClassCastException for any
      // other root, even when every child id resolves.
      return new OfficeActivityApplyRestDetailBinding((ConstraintLayout) rootView, applyConfirmBtn,
          applyDetailHead, applyDetailInfoLay, applyDetailName, applyDetailResult,
          applyDetailState, applyScroll, detailApplyDept, detailApplyFile, detailApplyImage,
          detailApplyImageLay, detailApplyNumber, toolbar, toolbarRight);
    }
    // Only a break reaches here; the number left in id is mapped to its full resource name so the
    // message identifies the child by name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException carrying that name, so callers that want
    // to handle the case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
