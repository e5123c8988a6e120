/*
 * Gives typed access to five views of the notice search layout through data binding: a rounded
 * search box, a text input, a refresh layout, a results list and a title. The inflate overloads
 * and bind all end in ViewDataBinding with R.layout.im_activity_notice_search. The library
 * supplies the registered binding, whose constructor receives the looked-up views. Overloads that
 * take no component use DataBindingUtil's default.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirinex.im.R;
import com.gf.base.view.roundshpe.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ImActivityNoticeSearchBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView searchResultRecycler;

  @NonNull
  public final TextView studyLibraryTitle;

  /**
   * Typed as an EditText in this layout, so callers can read and edit its text directly.
   */
  @NonNull
  public final EditText studySearchEdit;

  /**
   * The local field count is forwarded to ViewDataBinding. Each view is stored unchecked, so the
   * caller must pass the view found for the matching id.
   */
  protected ImActivityNoticeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout llSearch, SmartRefreshLayout refreshLayout,
      RecyclerView searchResultRecycler, TextView studyLibraryTitle, EditText studySearchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.searchResultRecycler = searchResultRecycler;
    this.studyLibraryTitle = studyLibraryTitle;
    this.studySearchEdit = studySearchEdit;
  }

  @NonNull
  public static ImActivityNoticeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and goes through the two-argument overload, which uses no parent
    // and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivityNoticeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. A non-null root supplies the
    // layout params for the top-level view even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityNoticeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates through DataBindingUtil and returns the binding registered for this
    // layout, cast to this type.
    return ViewDataBinding.<ImActivityNoticeSearchBinding>inflateInternal(inflater, R.layout.im_activity_notice_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ImActivityNoticeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with no parent, so the top element's layout_* attributes are not resolved
    // against a parent.
    return ViewDataBinding.<ImActivityNoticeSearchBinding>inflateInternal(inflater, R.layout.im_activity_notice_search, null, false, bindingComponent);
  }

  public static ImActivityNoticeSearchBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImActivityNoticeSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the registered binding for the view, which is why the cast to this
    // type holds.
    return (ImActivityNoticeSearchBinding)bind(bindingComponent, view, R.layout.im_activity_notice_search);
  }
}
