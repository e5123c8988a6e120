/*
 * Binds the organization selection screen's layout to typed references for its eleven child views,
 * so callers never look them up by id themselves. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or hand an already inflated tree straight to
 * bind. bind looks up every child in a fixed order and either returns an instance holding all of
 * them or throws on the first id it cannot find. Once built, an instance only holds final
 * references and does no further work.
 */
package com.mirinex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.organization.R;

public final class OrganizationSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allSelectCheckBox;

  @NonNull
  public final LinearLayout allSelectLayout;

  @NonNull
  public final TextView orgGroupNameText;

  @NonNull
  public final TextView organizationCompletedBtn;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final LinearLayout selectMemberLayout;

  @NonNull
  public final TextView selectMemberText;

  @NonNull
  public final FrameLayout userSearchClearBtn;

  @NonNull
  public final EditText userSearchEdit;

  @NonNull
  public final RecyclerView userSelectNavRecyclerView;

  @NonNull
  public final RecyclerView userSelectRecyclerView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling this.
   */
  private OrganizationSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allSelectCheckBox, @NonNull LinearLayout allSelectLayout,
      @NonNull TextView orgGroupNameText, @NonNull TextView organizationCompletedBtn,
      @NonNull RecyclerView searchRecyclerView, @NonNull LinearLayout selectMemberLayout,
      @NonNull TextView selectMemberText, @NonNull FrameLayout userSearchClearBtn,
      @NonNull EditText userSearchEdit, @NonNull RecyclerView userSelectNavRecyclerView,
      @NonNull RecyclerView userSelectRecyclerView) {
    this.rootView = rootView;
    this.allSelectCheckBox = allSelectCheckBox;
    this.allSelectLayout = allSelectLayout;
    this.orgGroupNameText = orgGroupNameText;
    this.organizationCompletedBtn = organizationCompletedBtn;
    this.searchRecyclerView = searchRecyclerView;
    this.selectMemberLayout = selectMemberLayout;
    this.selectMemberText = selectMemberText;
    this.userSearchClearBtn = userSearchClearBtn;
    this.userSearchEdit = userSearchEdit;
    this.userSelectNavRecyclerView = userSelectNavRecyclerView;
    this.userSelectRecyclerView = userSelectRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is not attached anywhere and its layout params are not
    // resolved against a parent, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // always false here and done by the explicit addView below, so bind always receives the same
    // unattached root.
    View root = inflater.inflate(R.layout.organization_select_activity, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationSelectActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, and the throw below can name it.
    int id;
    // Any lookup that finds nothing breaks out of this block, which skips the return and reaches
    // the throw; lookups run in the order written, so only the first missing view is reported even
    // if several are absent.
    missingId: {
      id = R.id.allSelectCheckBox;
      // findViewById searches rootView and all its descendants, so a view nested at any depth is
      // found, and a null result means no view in the tree has that id.
      ImageView allSelectCheckBox = rootView.findViewById(id);
      if (allSelectCheckBox == null) {
        break missingId;
      }

      id = R.id.allSelectLayout;
      LinearLayout allSelectLayout = rootView.findViewById(id);
      if (allSelectLayout == null) {
        break missingId;
      }

      id = R.id.orgGroupNameText;
      TextView orgGroupNameText = rootView.findViewById(id);
      if (orgGroupNameText == null) {
        break missingId;
      }

      // The resource id is spelled organization_completed_btn while the field is
      // organizationCompletedBtn, so renaming the id in the layout means changing this reference
      // as well.
      id = R.id.organization_completed_btn;
      TextView organizationCompletedBtn = rootView.findViewById(id);
      if (organizationCompletedBtn == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = rootView.findViewById(id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_member_layout;
      LinearLayout selectMemberLayout = rootView.findViewById(id);
      if (selectMemberLayout == null) {
        break missingId;
      }

      id = R.id.select_member_text;
      TextView selectMemberText = rootView.findViewById(id);
      if (selectMemberText == null) {
        break missingId;
      }

      id = R.id.userSearchClearBtn;
      FrameLayout userSearchClearBtn = rootView.findViewById(id);
      if (userSearchClearBtn == null) {
        break missingId;
      }

      id = R.id.userSearchEdit;
      EditText userSearchEdit = rootView.findViewById(id);
      if (userSearchEdit == null) {
        break missingId;
      }

      id = R.id.userSelectNavRecyclerView;
      RecyclerView userSelectNavRecyclerView = rootView.findViewById(id);
      if (userSelectNavRecyclerView == null) {
        break missingId;
      }

      id = R.id.userSelectRecyclerView;
      RecyclerView userSelectRecyclerView = rootView.findViewById(id);
      if (userSelectRecyclerView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout whose root is any other view type fails here
      // with ClassCastException even when every child was found.
      return new OrganizationSelectActivityBinding((LinearLayout) rootView, allSelectCheckBox,
          allSelectLayout, orgGroupNameText, organizationCompletedBtn, searchRecyclerView,
          selectMemberLayout, selectMemberText, userSearchClearBtn, userSearchEdit,
          userSelectNavRecyclerView, userSelectRecyclerView);
    }
    // Example: if select_member_text is absent, id still holds R.id.select_member_text,
    // getResourceName returns it in package:id/entry form, and the exception message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
