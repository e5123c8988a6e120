/*
 * Plain view binding for the select-group-member layout. inflate builds the tree and bind resolves
 * nine views by id: the group list, an index bar, a divider, a search container with its close
 * control, text field and icon, a confirm label and a toolbar. If any lookup fails, binding stops
 * with an exception naming that id. The ConstraintLayout root is held privately and returned by
 * getRoot.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.mirinex.im.views.IMIndexBar;

public final class ImActivitySelectGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView groupView;

  @NonNull
  public final IMIndexBar indexBarView;

  @NonNull
  public final View line;

  /**
   * Typed as a ConstraintLayout, so callers treat it as a container and not as an image view.
   */
  @NonNull
  public final ConstraintLayout searchCloseImg;

  @NonNull
  public final AppCompatEditText searchContentEdit;

  @NonNull
  public final AppCompatImageView searchImg;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final AppCompatTextView selectMemberConfirm;

  @NonNull
  public final Toolbar toolbar;

  private ImActivitySelectGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView groupView, @NonNull IMIndexBar indexBarView, @NonNull View line,
      @NonNull ConstraintLayout searchCloseImg, @NonNull AppCompatEditText searchContentEdit,
      @NonNull AppCompatImageView searchImg, @NonNull ConstraintLayout searchLayout,
      @NonNull AppCompatTextView selectMemberConfirm, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.groupView = groupView;
    this.indexBarView = indexBarView;
    this.line = line;
    this.searchCloseImg = searchCloseImg;
    this.searchContentEdit = searchContentEdit;
    this.searchImg = searchImg;
    this.searchLayout = searchLayout;
    this.selectMemberConfirm = selectMemberConfirm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivitySelectGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivitySelectGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself. The parent still provides layout
    // params, while bind receives the layout root instead of the parent.
    View root = inflater.inflate(R.layout.im_activity_select_group_member, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivitySelectGroupMemberBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, from group_view to toolbar, and stop at the first absent
    // view. If both line and toolbar are absent, the message names line, because it is checked
    // first. findViewById searches the root and its descendants; if an id occurs twice, the first
    // match found is kept.
    missingId: {
      id = R.id.group_view;
      RecyclerView groupView = rootView.findViewById(id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.index_bar_view;
      IMIndexBar indexBarView = rootView.findViewById(id);
      if (indexBarView == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as a plain View, so the divider can be any widget with this id.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.search_close_img;
      ConstraintLayout searchCloseImg = rootView.findViewById(id);
      if (searchCloseImg == null) {
        break missingId;
      }

      id = R.id.search_content_edit;
      AppCompatEditText searchContentEdit = rootView.findViewById(id);
      if (searchContentEdit == null) {
        break missingId;
      }

      id = R.id.search_img;
      AppCompatImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.select_member_confirm;
      AppCompatTextView selectMemberConfirm = rootView.findViewById(id);
      if (selectMemberConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Constructor arguments follow the field order. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ImActivitySelectGroupMemberBinding((ConstraintLayout) rootView, groupView,
          indexBarView, line, searchCloseImg, searchContentEdit, searchImg, searchLayout,
          selectMemberConfirm, toolbar);
    }
    // Converts the id left over from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
