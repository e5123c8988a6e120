/*
 * Wraps one inflated office_item_result_comment_lay hierarchy, a ConstraintLayout root holding a
 * RoundTextView and an AppCompatTextView, in a typed holder. Both inflate overloads end in bind,
 * which resolves each child by id once, so callers read the public fields instead of repeating
 * findViewById. A missing child stops construction with an exception that names its id.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;
import com.gf.base.view.roundshpe.RoundTextView;

public final class OfficeItemResultCommentLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView itemCommentDot;

  @NonNull
  public final AppCompatTextView itemCommentName;

  private OfficeItemResultCommentLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView itemCommentDot, @NonNull AppCompatTextView itemCommentName) {
    this.rootView = rootView;
    this.itemCommentDot = itemCommentDot;
    this.itemCommentName = itemCommentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeItemResultCommentLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeItemResultCommentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the new root rather than the parent, while
    // parent still lets the root get layout params. With attachToParent true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.office_item_result_comment_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeItemResultCommentLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // that was not found; for example, if the dot is found but the name is not, id is
    // R.id.item_comment_name.
    missingId: {
      id = R.id.item_comment_dot;
      RoundTextView itemCommentDot = rootView.findViewById(id);
      if (itemCommentDot == null) {
        break missingId;
      }

      id = R.id.item_comment_name;
      AppCompatTextView itemCommentName = rootView.findViewById(id);
      if (itemCommentName == null) {
        break missingId;
      }

      return new OfficeItemResultCommentLayBinding((ConstraintLayout) rootView, itemCommentDot,
          itemCommentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
