/*
 * View binding for the splash layout: it inflates or takes the root view, finds the three required
 * child views by id and keeps them as final fields. bind does the lookup and is the only place
 * that checks the views; inflate just inflates and then calls bind. A missing view makes bind
 * throw with the resource name rather than return a half-filled binding.
 */
package com.gf.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gf.ad.R;

/**
 * Holds the views of R.layout.app_activity_splash.
 */
public final class AppActivitySplashBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; a layout with a different root
   * class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View splashIconLay;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final TextView splashTime;

  private AppActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull View splashIconLay,
      @NonNull ImageView splashImage, @NonNull TextView splashTime) {
    this.rootView = rootView;
    this.splashIconLay = splashIconLay;
    this.splashImage = splashImage;
    this.splashTime = splashTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so layout params come from parent but the view is added
    // only below, when asked.
    View root = inflater.inflate(R.layout.app_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was missing.
    int id;
    // The labeled block lets each failed lookup jump to the single error path below instead of
    // repeating it.
    missingId: {
      id = R.id.splash_icon_lay;
      View splashIconLay = rootView.findViewById(id);
      if (splashIconLay == null) {
        break missingId;
      }

      id = R.id.splash_image;
      ImageView splashImage = rootView.findViewById(id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.splash_time;
      TextView splashTime = rootView.findViewById(id);
      if (splashTime == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new AppActivitySplashBinding((ConstraintLayout) rootView, splashIconLay, splashImage,
          splashTime);
    }
    // Turns the numeric id into its resource name, such as <package>:id/splash_time, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
