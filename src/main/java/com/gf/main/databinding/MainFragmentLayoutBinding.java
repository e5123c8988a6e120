/*
 * Gives typed access to the fourteen child views of the main_fragment_layout screen, which sits
 * under a RelativeLayout root. Among them are the GrowTree view, a horizontally scrolling growth
 * track, a RecyclerView and a NestedScrollView. inflate builds the view tree and hands it to bind,
 * which finds every view by ID in a fixed order and constructs the holder only when all are
 * present. A missing view stops the lookups at that point and raises an exception naming its
 * resource. A view of the wrong class fails with a cast error instead.
 */
package com.gf.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gf.main.R;
import com.gf.main.view.GrowTree;

public final class MainFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to RelativeLayout, so binding any other
   * root type fails before this is ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * groupLink and mainStatusView are typed only as View, so any view class carrying their IDs
   * satisfies bind.
   */
  @NonNull
  public final View groupLink;

  @NonNull
  public final LinearLayout growthTrackGroup;

  @NonNull
  public final LinearLayout growthTrackLL;

  @NonNull
  public final HorizontalScrollView growthTrackView;

  @NonNull
  public final AppCompatImageView mainEnergyIcon;

  /**
   * Typed as GrowTree, so the view under main_grow_tree must be that class or a subclass for the
   * lookup's assignment to succeed.
   */
  @NonNull
  public final GrowTree mainGrowTree;

  @NonNull
  public final AppCompatTextView mainLightTxt;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final View mainStatusView;

  @NonNull
  public final ConstraintLayout mainTopView;

  @NonNull
  public final TextView personalDate;

  @NonNull
  public final LinearLayout personalDateGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout topBg;

  /**
   * Private, so instances exist only after bind has checked all fourteen views; every public field
   * is therefore non-null and, being final, fixed for the holder's lifetime.
   */
  private MainFragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View groupLink,
      @NonNull LinearLayout growthTrackGroup, @NonNull LinearLayout growthTrackLL,
      @NonNull HorizontalScrollView growthTrackView, @NonNull AppCompatImageView mainEnergyIcon,
      @NonNull GrowTree mainGrowTree, @NonNull AppCompatTextView mainLightTxt,
      @NonNull NestedScrollView mainScrollView, @NonNull View mainStatusView,
      @NonNull ConstraintLayout mainTopView, @NonNull TextView personalDate,
      @NonNull LinearLayout personalDateGroup, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout topBg) {
    this.rootView = rootView;
    this.groupLink = groupLink;
    this.growthTrackGroup = growthTrackGroup;
    this.growthTrackLL = growthTrackLL;
    this.growthTrackView = growthTrackView;
    this.mainEnergyIcon = mainEnergyIcon;
    this.mainGrowTree = mainGrowTree;
    this.mainLightTxt = mainLightTxt;
    this.mainScrollView = mainScrollView;
    this.mainStatusView = mainStatusView;
    this.mainTopView = mainTopView;
    this.personalDate = personalDate;
    this.personalDateGroup = personalDateGroup;
    this.recyclerView = recyclerView;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that attach the returned root themselves. Inflated without a parent, the root's
    // own layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only builds layout parameters; attaching happens through addView
    // below, so inflate always returns the layout root that bind expects rather than the parent.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.main_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All fourteen lookups share one labeled block, and id is overwritten before each search, so a
    // break leaves it holding the first missing ID. If personalDate were absent, the first ten
    // lookups would succeed, the eleventh would break, and the message would report the
    // personalDate resource name.
    missingId: {
      id = R.id.group_link;
      View groupLink = rootView.findViewById(id);
      if (groupLink == null) {
        break missingId;
      }

      id = R.id.growthTrackGroup;
      LinearLayout growthTrackGroup = rootView.findViewById(id);
      if (growthTrackGroup == null) {
        break missingId;
      }

      id = R.id.growthTrackLL;
      LinearLayout growthTrackLL = rootView.findViewById(id);
      if (growthTrackLL == null) {
        break missingId;
      }

      id = R.id.growthTrackView;
      HorizontalScrollView growthTrackView = rootView.findViewById(id);
      if (growthTrackView == null) {
        break missingId;
      }

      id = R.id.main_energy_icon;
      AppCompatImageView mainEnergyIcon = rootView.findViewById(id);
      if (mainEnergyIcon == null) {
        break missingId;
      }

      id = R.id.main_grow_tree;
      GrowTree mainGrowTree = rootView.findViewById(id);
      if (mainGrowTree == null) {
        break missingId;
      }

      id = R.id.main_light_txt;
      AppCompatTextView mainLightTxt = rootView.findViewById(id);
      if (mainLightTxt == null) {
        break missingId;
      }

      id = R.id.main_scroll_view;
      NestedScrollView mainScrollView = rootView.findViewById(id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.main_status_view;
      View mainStatusView = rootView.findViewById(id);
      if (mainStatusView == null) {
        break missingId;
      }

      id = R.id.main_top_view;
      ConstraintLayout mainTopView = rootView.findViewById(id);
      if (mainTopView == null) {
        break missingId;
      }

      id = R.id.personalDate;
      TextView personalDate = rootView.findViewById(id);
      if (personalDate == null) {
        break missingId;
      }

      id = R.id.personalDateGroup;
      LinearLayout personalDateGroup = rootView.findViewById(id);
      if (personalDateGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBg;
      LinearLayout topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // The RelativeLayout cast is the only check on the root's type; the children were already
      // type-checked by their assignments above.
      return new MainFragmentLayoutBinding((RelativeLayout) rootView, groupLink, growthTrackGroup,
          growthTrackLL, growthTrackView, mainEnergyIcon, mainGrowTree, mainLightTxt, mainScrollView,
          mainStatusView, mainTopView, personalDate, personalDateGroup, recyclerView, topBg);
    }
    // A required view that resolved to null is reported as a NullPointerException whose message
    // carries the readable resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
