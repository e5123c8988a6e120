/*
 * Wraps one entry of the growth track: a LinearLayout holding two image views, three text views
 * and two plain views named left and right. Inflation never attaches through the inflater itself;
 * the entry is optionally added to the parent afterwards, and then bind resolves all seven
 * children by ID before building the holder. Any missing child aborts with an exception naming it.
 */
package com.gf.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gf.main.R;

public final class MainGrowthTrackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView grade;

  /**
   * left and right are typed as plain View, so any view class carrying these IDs is accepted.
   */
  @NonNull
  public final View left;

  @NonNull
  public final View right;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView text;

  private MainGrowthTrackItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView circle,
      @NonNull TextView date, @NonNull TextView grade, @NonNull View left, @NonNull View right,
      @NonNull ImageView star, @NonNull TextView text) {
    this.rootView = rootView;
    this.circle = circle;
    this.date = date;
    this.grade = grade;
    this.left = left;
    this.right = right;
    this.star = star;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGrowthTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the entry detached, so a caller placing it in a row must call addView itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGrowthTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the entry root rather than the parent, which bind needs for
    // its LinearLayout cast.
    View root = inflater.inflate(R.layout.main_growth_track_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGrowthTrackItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in field order, from circle to text. The first null leaves its ID in
    // id and skips straight to the exception below, so later views are never searched.
    missingId: {
      id = R.id.circle;
      ImageView circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = rootView.findViewById(id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.left;
      View left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      View right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the entry's root is not a LinearLayout, even
      // when all seven children were found.
      return new MainGrowthTrackItemBinding((LinearLayout) rootView, circle, date, grade, left,
          right, star, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
