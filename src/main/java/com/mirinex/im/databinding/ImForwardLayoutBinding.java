/*
 * Holds typed references to the views of the im_forward_layout layout: a LinearLayout root, an
 * IMForwardSelectListLayout and a TitleBarLayout. Callers either inflate the layout with one of
 * the inflate overloads or pass an already inflated tree to bind. Both paths end in bind, which
 * looks each child up by id and throws as soon as one is absent. Instances keep their views in
 * final fields.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.mirinex.im.ui.forward.view.IMForwardSelectListLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class ImForwardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMForwardSelectListLayout conversationList;

  @NonNull
  public final TitleBarLayout conversationTitle;

  private ImForwardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IMForwardSelectListLayout conversationList,
      @NonNull TitleBarLayout conversationTitle) {
    this.rootView = rootView;
    this.conversationList = conversationList;
    this.conversationTitle = conversationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImForwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImForwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params and the add
    // happens below under the caller's flag.
    View root = inflater.inflate(R.layout.im_forward_layout, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImForwardLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      IMForwardSelectListLayout conversationList = rootView.findViewById(R.id.conversation_list);
      if (conversationList == null) {
        id = R.id.conversation_list;
        break missingId;
      }
      TitleBarLayout conversationTitle = rootView.findViewById(R.id.conversation_title);
      if (conversationTitle == null) {
        id = R.id.conversation_title;
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ImForwardLayoutBinding((LinearLayout) rootView, conversationList, conversationTitle);
    }
    // getResourceName turns the numeric id into its full package:id/name form. Only the first
    // absent view is named, because each check breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
