/*
 * Wraps the tree built from R.layout.im_activity_im_search, whose root is a ConstraintLayout, in
 * an object with one final field per named child view, fourteen in all. inflate builds the tree
 * and always routes it through bind, and bind can also be called on an existing tree. Either way,
 * bind resolves every view before the constructor runs and throws if any is absent.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mirinex.im.R;
import com.gf.base.view.TabIndicatorLayout;

public final class ImActivityImSearchBinding implements ViewBinding {
  /**
   * Kept private, so callers get the root through getRoot, typed as ConstraintLayout for this
   * layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTabAll;

  @NonNull
  public final ConstraintLayout clTabContact;

  @NonNull
  public final ConstraintLayout clTabGroup;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final AppCompatTextView imSearchBack;

  @NonNull
  public final ConstraintLayout imSearchLay;

  @NonNull
  public final LinearLayout imSearchTable;

  @NonNull
  public final RelativeLayout searchCloseLay;

  @NonNull
  public final AppCompatEditText searchEdt;

  @NonNull
  public final TabIndicatorLayout tabIndicator;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabContact;

  @NonNull
  public final TextView tvTabGroup;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, passing views it has already checked for null, so every public field is
   * set once and is never null.
   */
  private ImActivityImSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTabAll, @NonNull ConstraintLayout clTabContact,
      @NonNull ConstraintLayout clTabGroup, @NonNull LinearLayout contentRoot,
      @NonNull AppCompatTextView imSearchBack, @NonNull ConstraintLayout imSearchLay,
      @NonNull LinearLayout imSearchTable, @NonNull RelativeLayout searchCloseLay,
      @NonNull AppCompatEditText searchEdt, @NonNull TabIndicatorLayout tabIndicator,
      @NonNull TextView tvTabAll, @NonNull TextView tvTabContact, @NonNull TextView tvTabGroup,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.clTabAll = clTabAll;
    this.clTabContact = clTabContact;
    this.clTabGroup = clTabGroup;
    this.contentRoot = contentRoot;
    this.imSearchBack = imSearchBack;
    this.imSearchLay = imSearchLay;
    this.imSearchTable = imSearchTable;
    this.searchCloseLay = searchCloseLay;
    this.searchEdt = searchEdt;
    this.tabIndicator = tabIndicator;
    this.tvTabAll = tvTabAll;
    this.tvTabContact = tvTabContact;
    this.tvTabGroup = tvTabGroup;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityImSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is built without layout params from any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityImSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root. The
    // optional attach happens afterwards, which keeps the root passed to bind the same in both
    // cases.
    View root = inflater.inflate(R.layout.im_activity_im_search, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityImSearchBinding bind(@NonNull View rootView) {
    // On the first view not found, leave the block with its id to report it.
    int id;
    // A break from anywhere in this block skips the constructor call and falls through to the
    // error code after it, carrying the id of the failed lookup.
    missingId: {
      id = R.id.cl_tab_all;
      // If the tree holds this id more than once, findViewById returns the first match it reaches,
      // so only that one is bound.
      ConstraintLayout clTabAll = rootView.findViewById(id);
      if (clTabAll == null) {
        break missingId;
      }

      id = R.id.cl_tab_contact;
      ConstraintLayout clTabContact = rootView.findViewById(id);
      if (clTabContact == null) {
        break missingId;
      }

      id = R.id.cl_tab_group;
      ConstraintLayout clTabGroup = rootView.findViewById(id);
      if (clTabGroup == null) {
        break missingId;
      }

      id = R.id.content_root;
      LinearLayout contentRoot = rootView.findViewById(id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.im_search_back;
      AppCompatTextView imSearchBack = rootView.findViewById(id);
      if (imSearchBack == null) {
        break missingId;
      }

      id = R.id.im_search_lay;
      ConstraintLayout imSearchLay = rootView.findViewById(id);
      if (imSearchLay == null) {
        break missingId;
      }

      id = R.id.im_search_table;
      LinearLayout imSearchTable = rootView.findViewById(id);
      if (imSearchTable == null) {
        break missingId;
      }

      id = R.id.search_close_lay;
      RelativeLayout searchCloseLay = rootView.findViewById(id);
      if (searchCloseLay == null) {
        break missingId;
      }

      // The field searchEdt and the id search_edt differ only in naming style; errors report the
      // id, not the field.
      id = R.id.search_edt;
      AppCompatEditText searchEdt = rootView.findViewById(id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabIndicatorLayout tabIndicator = rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tab_all;
      TextView tvTabAll = rootView.findViewById(id);
      if (tvTabAll == null) {
        break missingId;
      }

      id = R.id.tv_tab_contact;
      TextView tvTabContact = rootView.findViewById(id);
      if (tvTabContact == null) {
        break missingId;
      }

      id = R.id.tv_tab_group;
      TextView tvTabGroup = rootView.findViewById(id);
      if (tvTabGroup == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout happens last, so a root of another type passes every
      // lookup and then fails here with a ClassCastException.
      return new ImActivityImSearchBinding((ConstraintLayout) rootView, clTabAll, clTabContact,
          clTabGroup, contentRoot, imSearchBack, imSearchLay, imSearchTable, searchCloseLay,
          searchEdt, tabIndicator, tvTabAll, tvTabContact, tvTabGroup, viewpager);
    }
    // Example: a tree lacking only search_edt gets past the first eight lookups and breaks at the
    // ninth, so the message ends with id/search_edt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
