/*
 * Binds the combined search layout, a LinearLayout holding a conversation section and a user
 * section, each with a container, divider, list, title and hint text. inflate creates the layout
 * without attaching, optionally adds it to the parent, then calls bind. bind resolves all ten ids
 * in a fixed order inside a labelled block. It returns a binding only when every one is found.
 * Otherwise it leaves the block and throws a NullPointerException that names the missing resource.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImFragmentSearcyhAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout conversationAll;

  @NonNull
  public final View conversationLine;

  @NonNull
  public final RecyclerView conversationRv;

  @NonNull
  public final AppCompatTextView conversationTitle;

  @NonNull
  public final AppCompatTextView groupHint;

  @NonNull
  public final LinearLayout userAll;

  @NonNull
  public final AppCompatTextView userHint;

  @NonNull
  public final View userLine;

  @NonNull
  public final RecyclerView userRv;

  @NonNull
  public final AppCompatTextView userTitle;

  private ImFragmentSearcyhAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conversationAll, @NonNull View conversationLine,
      @NonNull RecyclerView conversationRv, @NonNull AppCompatTextView conversationTitle,
      @NonNull AppCompatTextView groupHint, @NonNull LinearLayout userAll,
      @NonNull AppCompatTextView userHint, @NonNull View userLine, @NonNull RecyclerView userRv,
      @NonNull AppCompatTextView userTitle) {
    this.rootView = rootView;
    this.conversationAll = conversationAll;
    this.conversationLine = conversationLine;
    this.conversationRv = conversationRv;
    this.conversationTitle = conversationTitle;
    this.groupHint = groupHint;
    this.userAll = userAll;
    this.userHint = userHint;
    this.userLine = userLine;
    this.userRv = userRv;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentSearcyhAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentSearcyhAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent while still
    // returning the layout's own root, which bind must receive.
    View root = inflater.inflate(R.layout.im_fragment_searcyh_all, parent, false);
    if (attachToParent) {
      // Reaching this line with a null parent throws, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentSearcyhAllBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break as soon as one lookup fails, and the code after it reports that
    // failure. Falling out of the block any other way is impossible, because its last statement
    // returns.
    missingId: {
      // Each step writes id before calling findViewById, so id always names the view currently
      // being looked up.
      id = R.id.conversation_all;
      LinearLayout conversationAll = rootView.findViewById(id);
      if (conversationAll == null) {
        break missingId;
      }

      id = R.id.conversation_line;
      View conversationLine = rootView.findViewById(id);
      if (conversationLine == null) {
        break missingId;
      }

      id = R.id.conversation_rv;
      RecyclerView conversationRv = rootView.findViewById(id);
      if (conversationRv == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      AppCompatTextView conversationTitle = rootView.findViewById(id);
      if (conversationTitle == null) {
        break missingId;
      }

      // group_hint is checked between the conversation and user views. The lookup order decides
      // which id is reported when several are absent: if both user_hint and user_rv are missing,
      // the message names user_hint because it comes first.
      id = R.id.group_hint;
      AppCompatTextView groupHint = rootView.findViewById(id);
      if (groupHint == null) {
        break missingId;
      }

      id = R.id.user_all;
      LinearLayout userAll = rootView.findViewById(id);
      if (userAll == null) {
        break missingId;
      }

      id = R.id.user_hint;
      AppCompatTextView userHint = rootView.findViewById(id);
      if (userHint == null) {
        break missingId;
      }

      id = R.id.user_line;
      View userLine = rootView.findViewById(id);
      if (userLine == null) {
        break missingId;
      }

      id = R.id.user_rv;
      RecyclerView userRv = rootView.findViewById(id);
      if (userRv == null) {
        break missingId;
      }

      id = R.id.user_title;
      AppCompatTextView userTitle = rootView.findViewById(id);
      if (userTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-id error.
      return new ImFragmentSearcyhAllBinding((LinearLayout) rootView, conversationAll,
          conversationLine, conversationRv, conversationTitle, groupHint, userAll, userHint,
          userLine, userRv, userTitle);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
