/*
 * Binds the im_forward_fragment layout, whose root is a RelativeLayout holding a confirm text
 * view, a custom selection layout, a RecyclerView and the RelativeLayout around it. The inflate
 * overloads create the tree unattached, optionally add it to a parent, and pass the root to bind.
 * bind resolves the four children in a fixed order. It builds the holder only when all are present
 * and otherwise throws with the first missing ID's name.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.mirinex.im.ui.forward.view.IMForwardSelectLayout;

public final class ImForwardFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMsgOk;

  /**
   * This is the project's own selection layout type. The typed lookup in bind rejects a view of
   * another class under this ID with ClassCastException.
   */
  @NonNull
  public final IMForwardSelectLayout forwardConversationLayout;

  @NonNull
  public final RecyclerView forwardSelectList;

  @NonNull
  public final RelativeLayout forwardSelectListLayout;

  private ImForwardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnMsgOk,
      @NonNull IMForwardSelectLayout forwardConversationLayout,
      @NonNull RecyclerView forwardSelectList,
      @NonNull RelativeLayout forwardSelectListLayout) {
    this.rootView = rootView;
    this.btnMsgOk = btnMsgOk;
    this.forwardConversationLayout = forwardConversationLayout;
    this.forwardSelectList = forwardSelectList;
    this.forwardSelectListLayout = forwardSelectListLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImForwardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImForwardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate hand back the RelativeLayout root that bind casts. The parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.im_forward_fragment, parent, false);
    // Manual attachment follows when requested. A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImForwardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each overwrites id first. For example, if btn_msg_ok is
    // missing, the first check breaks at once and that ID is reported, even if later views are
    // also absent.
    missingId: {
      id = R.id.btn_msg_ok;
      TextView btnMsgOk = rootView.findViewById(id);
      if (btnMsgOk == null) {
        break missingId;
      }

      id = R.id.forward_conversation_layout;
      IMForwardSelectLayout forwardConversationLayout = rootView.findViewById(id);
      if (forwardConversationLayout == null) {
        break missingId;
      }

      id = R.id.forward_select_list;
      RecyclerView forwardSelectList = rootView.findViewById(id);
      if (forwardSelectList == null) {
        break missingId;
      }

      id = R.id.forward_select_list_layout;
      RelativeLayout forwardSelectListLayout = rootView.findViewById(id);
      if (forwardSelectListLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, unlike the LinearLayout roots of the
      // other forward bindings.
      return new ImForwardFragmentBinding((RelativeLayout) rootView, btnMsgOk,
          forwardConversationLayout, forwardSelectList, forwardSelectListLayout);
    }
    // getResourceName converts the failed ID into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
