/*
 * Binds a search-group item layout, rooted at a ConstraintLayout, to a ConversationIconView head
 * and a group-name text view. The inflate overloads inflate the layout and pass the root to bind.
 * bind returns a binding only when both children exist; otherwise it throws with the name of the
 * first missing ID.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.mirinex.im.message.headicon.ConversationIconView;

public final class ImItemSearchGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConversationIconView groupHead;

  @NonNull
  public final AppCompatTextView groupName;

  private ImItemSearchGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConversationIconView groupHead, @NonNull AppCompatTextView groupName) {
    this.rootView = rootView;
    this.groupHead = groupHead;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; attachToParent then adds it to
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.im_item_search_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemSearchGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // group_head is checked before group_name, so if both are missing the message names
    // group_head.
    missingId: {
      id = R.id.group_head;
      ConversationIconView groupHead = rootView.findViewById(id);
      if (groupHead == null) {
        break missingId;
      }

      id = R.id.group_name;
      AppCompatTextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      // Unlike several sibling bindings, this root is cast to ConstraintLayout; a layout with a
      // different root type throws ClassCastException.
      return new ImItemSearchGroupBinding((ConstraintLayout) rootView, groupHead, groupName);
    }
    // Turns the failing int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
