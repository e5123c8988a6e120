/*
 * Holds the two text views of user_clear_cache_activity, found under a LinearLayout root, as final
 * fields. Both inflate overloads end in bind. bind is the one place that looks the views up and
 * fails when one is absent, so a binding object exists only when every view is present.
 */
package com.mirinex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.user.R;

/**
 * Binding for user_clear_cache_activity: the cache size and the clear button.
 */
public final class UserClearCacheActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final TextView clearCacheButton;

  private UserClearCacheActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView cacheSize, @NonNull TextView clearCacheButton) {
    this.rootView = rootView;
    this.cacheSize = cacheSize;
    this.clearCacheButton = clearCacheButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserClearCacheActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserClearCacheActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: the parent only supplies layout params, and the root is
    // added by hand below when asked. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.user_clear_cache_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserClearCacheActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, with cacheSize found but clearCacheButton absent, the message names
    // clearCacheButton.
    missingId: {
      id = R.id.cacheSize;
      TextView cacheSize = rootView.findViewById(id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clearCacheButton;
      TextView clearCacheButton = rootView.findViewById(id);
      if (clearCacheButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UserClearCacheActivityBinding((LinearLayout) rootView, cacheSize, clearCacheButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
