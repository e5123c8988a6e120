/*
 * Binds the im_fragment_custom_input layout: a LinearLayout root with a single RecyclerView
 * exposed as fragmentInputMoreView. The inflate overloads build the tree and delegate to bind.
 * bind resolves that one id, casts the root, and throws a NullPointerException carrying the
 * resource name if the RecyclerView is absent.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImFragmentCustomInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentInputMoreView;

  private ImFragmentCustomInputBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentInputMoreView) {
    this.rootView = rootView;
    this.fragmentInputMoreView = fragmentInputMoreView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_fragment_custom_input, parent, false);
    // Attaching needs a non-null parent; a null parent with true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentCustomInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      RecyclerView fragmentInputMoreView = rootView.findViewById(R.id.fragment_input_more_view);
      if (fragmentInputMoreView == null) {
        id = R.id.fragment_input_more_view;
        break missingId;
      }
      // Only the root's class is checked here, by the cast; a non-LinearLayout root throws
      // ClassCastException.
      return new ImFragmentCustomInputBinding((LinearLayout) rootView, fragmentInputMoreView);
    }
    // Reached only after the break, when id holds fragment_input_more_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
