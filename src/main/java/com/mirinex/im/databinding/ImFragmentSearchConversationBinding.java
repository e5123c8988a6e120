/*
 * Declares the view fields of the conversation search layout and the static methods that create or
 * attach a binding for it, leaving inflation and view lookup to the data binding library. Every
 * inflate and bind overload ends in a library call keyed by
 * R.layout.im_fragment_search_conversation and casts the result to this type. Because the class is
 * abstract, the fields are filled by a concrete subclass through the protected constructor.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirinex.im.R;

public abstract class ImFragmentSearchConversationBinding extends ViewDataBinding {
  @NonNull
  public final View conversationLine;

  @NonNull
  public final AppCompatTextView conversationTitle;

  @NonNull
  public final ConstraintLayout groupRoot;

  @NonNull
  public final RecyclerView recyclerView;

  protected ImFragmentSearchConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View conversationLine, AppCompatTextView conversationTitle,
      ConstraintLayout groupRoot, RecyclerView recyclerView) {
    // The component, root and local field count pass to ViewDataBinding unchanged, and the four
    // views are stored exactly as given, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationLine = conversationLine;
    this.conversationTitle = conversationTitle;
    this.groupRoot = groupRoot;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ImFragmentSearchConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default binding component, so callers without one take the same
    // path as the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFragmentSearchConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike a plain view binding, attachToRoot goes straight to the library inflater rather than
    // being handled with addView afterwards.
    return ViewDataBinding.<ImFragmentSearchConversationBinding>inflateInternal(inflater, R.layout.im_fragment_search_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ImFragmentSearchConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFragmentSearchConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImFragmentSearchConversationBinding>inflateInternal(inflater, R.layout.im_fragment_search_conversation, null, false, component);
  }

  public static ImFragmentSearchConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImFragmentSearchConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library match the view to this layout's binding. The cast assumes the
    // library returns this type for that id.
    return (ImFragmentSearchConversationBinding)bind(component, view, R.layout.im_fragment_search_conversation);
  }
}
