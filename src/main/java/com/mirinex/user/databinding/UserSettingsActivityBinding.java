/*
 * Binds the settings screen layout, user_settings_activity, to typed references: three
 * CommonItemView entries and a logout TextView. inflate builds the tree and hands the root to
 * bind, which resolves each child in order. Any absent child ends the search with a
 * NullPointerException naming that ID.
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
import com.gf.base.view.CommonItemView;

public final class UserSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonItemView aboutDy;

  @NonNull
  public final CommonItemView clearCache;

  @NonNull
  public final TextView logout;

  @NonNull
  public final CommonItemView modifyPwd;

  private UserSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CommonItemView aboutDy, @NonNull CommonItemView clearCache,
      @NonNull TextView logout, @NonNull CommonItemView modifyPwd) {
    this.rootView = rootView;
    this.aboutDy = aboutDy;
    this.clearCache = clearCache;
    this.logout = logout;
    this.modifyPwd = modifyPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; attaching to parent afterwards needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.user_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break exits this block it names the first view not
    // found; if aboutDy and clearCache are present but logout is missing, the exception names
    // logout and modifyPwd is skipped.
    missingId: {
      id = R.id.aboutDy;
      CommonItemView aboutDy = rootView.findViewById(id);
      if (aboutDy == null) {
        break missingId;
      }

      id = R.id.clearCache;
      CommonItemView clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.modifyPwd;
      CommonItemView modifyPwd = rootView.findViewById(id);
      if (modifyPwd == null) {
        break missingId;
      }

      // All four children are non-null here; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new UserSettingsActivityBinding((LinearLayout) rootView, aboutDy, clearCache, logout,
          modifyPwd);
    }
    // Uses the root's Resources to turn the failing ID into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
