/*
 * Binds the approval result layout to typed fields: a nested OfficeItemResultApprovalLayBinding
 * for the sub-view at result_approval_lay, three RecyclerViews, an image and two text views.
 * inflate builds R.layout.office_approval_result_lay and passes its root to bind. bind resolves
 * ids in order, building the nested binding as soon as its view is found. It constructs an
 * instance only when every lookup succeeds, and the first absent id raises a NullPointerException
 * naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeApprovalResultLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but a binding over the sub-view with id result_approval_lay, created by
   * OfficeItemResultApprovalLayBinding.bind inside this class's bind.
   */
  @NonNull
  public final OfficeItemResultApprovalLayBinding resultApprovalLay;

  @NonNull
  public final RecyclerView resultApprovalRv;

  @NonNull
  public final AppCompatImageView resultCcHead;

  @NonNull
  public final AppCompatTextView resultCcNum;

  @NonNull
  public final RecyclerView resultCcRv;

  @NonNull
  public final RecyclerView resultCommentRv;

  @NonNull
  public final AppCompatTextView resultReadCcNum;

  private OfficeApprovalResultLayBinding(@NonNull LinearLayout rootView,
      @NonNull OfficeItemResultApprovalLayBinding resultApprovalLay,
      @NonNull RecyclerView resultApprovalRv, @NonNull AppCompatImageView resultCcHead,
      @NonNull AppCompatTextView resultCcNum, @NonNull RecyclerView resultCcRv,
      @NonNull RecyclerView resultCommentRv, @NonNull AppCompatTextView resultReadCcNum) {
    this.rootView = rootView;
    this.resultApprovalLay = resultApprovalLay;
    this.resultApprovalRv = resultApprovalRv;
    this.resultCcHead = resultCcHead;
    this.resultCcNum = resultCcNum;
    this.resultCcRv = resultCcRv;
    this.resultCommentRv = resultCommentRv;
    this.resultReadCcNum = resultReadCcNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeApprovalResultLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeApprovalResultLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is manual and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.office_approval_result_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeApprovalResultLayBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.result_approval_lay;
      // Found as a plain View because it is only handed to the nested binding. The null check
      // comes first, so the nested bind never receives null.
      View resultApprovalLay = rootView.findViewById(id);
      if (resultApprovalLay == null) {
        break missingId;
      }
      // Built before the remaining lookups, so whatever OfficeItemResultApprovalLayBinding.bind
      // does on failure happens before result_approval_rv is checked.
      OfficeItemResultApprovalLayBinding binding_resultApprovalLay = OfficeItemResultApprovalLayBinding.bind(resultApprovalLay);

      id = R.id.result_approval_rv;
      RecyclerView resultApprovalRv = rootView.findViewById(id);
      if (resultApprovalRv == null) {
        break missingId;
      }

      id = R.id.result_cc_head;
      AppCompatImageView resultCcHead = rootView.findViewById(id);
      if (resultCcHead == null) {
        break missingId;
      }

      id = R.id.result_cc_num;
      AppCompatTextView resultCcNum = rootView.findViewById(id);
      if (resultCcNum == null) {
        break missingId;
      }

      id = R.id.result_cc_rv;
      RecyclerView resultCcRv = rootView.findViewById(id);
      if (resultCcRv == null) {
        break missingId;
      }

      id = R.id.result_comment_rv;
      RecyclerView resultCommentRv = rootView.findViewById(id);
      if (resultCommentRv == null) {
        break missingId;
      }

      id = R.id.result_read_cc_num;
      AppCompatTextView resultReadCcNum = rootView.findViewById(id);
      if (resultReadCcNum == null) {
        break missingId;
      }

      // Reached only after all seven ids resolved. The nested binding is stored in place of the
      // raw view, and rootView must be a LinearLayout for the cast.
      return new OfficeApprovalResultLayBinding((LinearLayout) rootView, binding_resultApprovalLay,
          resultApprovalRv, resultCcHead, resultCcNum, resultCcRv, resultCommentRv,
          resultReadCcNum);
    }
    // id still holds the id whose lookup failed, for example R.id.result_cc_rv if only that one
    // was absent, and it is turned into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
