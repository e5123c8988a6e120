/*
 * Binds the conversation_forward_select_adapter layout to a typed holder with one required
 * RoundConstraintLayout under a RelativeLayout root. Callers can inflate through either inflate
 * method, both of which end in bind, or they can pass an already inflated root straight to bind.
 * bind looks up the child and throws if it is absent, so a returned binding always carries
 * non-null references.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.gf.base.view.roundshpe.RoundConstraintLayout;

public final class ConversationForwardSelectAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundConstraintLayout forwardFragmentSearchLay;

  private ConversationForwardSelectAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundConstraintLayout forwardFragmentSearchLay) {
    this.rootView = rootView;
    this.forwardFragmentSearchLay = forwardFragmentSearchLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationForwardSelectAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the layout's root params against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationForwardSelectAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment stays
    // false here and is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_forward_select_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationForwardSelectAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.forward_fragment_search_lay;
      RoundConstraintLayout forwardFragmentSearchLay = rootView.findViewById(id);
      if (forwardFragmentSearchLay == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ConversationForwardSelectAdapterBinding((RelativeLayout) rootView,
          forwardFragmentSearchLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
