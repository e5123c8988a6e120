/*
 * Declares the fourteen view fields of the main_tree_group layout on top of the data binding
 * library. The fields include image layers, a fruit counter area, a trip message area and the
 * app's ButterGroup and EnergyGroup views. The class is abstract; every inflate and bind overload
 * funnels into the library with R.layout.main_tree_group, and the library supplies the concrete
 * subclass that fills these fields. The overloads without a component use DataBindingUtil's
 * default one, while the deprecated overloads take it explicitly.
 */
package com.gf.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gf.base.view.roundshpe.RoundTextView;
import com.gf.main.R;
import com.gf.main.view.ButterGroup;
import com.gf.main.view.EnergyGroup;

public abstract class MainTreeGroupBinding extends ViewDataBinding {
  /**
   * Typed with the app's own view classes, so the view found under this ID must be a ButterGroup.
   */
  @NonNull
  public final ButterGroup butterGroup;

  @NonNull
  public final AppCompatImageView mainFruitImg;

  @NonNull
  public final ConstraintLayout mainFruitLay;

  @NonNull
  public final AppCompatTextView mainFruitNum;

  @NonNull
  public final AppCompatImageView mainGroupCloud;

  /**
   * Held as an EnergyGroup, so callers can use that class's own methods without casting.
   */
  @NonNull
  public final EnergyGroup mainGroupEnergy;

  @NonNull
  public final AppCompatImageView mainGroupGreen;

  @NonNull
  public final AppCompatImageView mainGroupIndicator;

  @NonNull
  public final AppCompatImageView mainGroupLake;

  @NonNull
  public final AppCompatImageView mainGroupSky;

  @NonNull
  public final AppCompatImageView mainGroupTree;

  /**
   * Uses the base module's RoundTextView rather than a plain text view.
   */
  @NonNull
  public final RoundTextView mainTripContent;

  @NonNull
  public final ConstraintLayout mainTripLay;

  @NonNull
  public final ConstraintLayout treeRootView;

  /**
   * Component, root and local field count go unchanged to ViewDataBinding. The fourteen views
   * arrive already resolved and are stored once in final fields, so replacing a view means
   * creating a new binding.
   */
  protected MainTreeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButterGroup butterGroup, AppCompatImageView mainFruitImg, ConstraintLayout mainFruitLay,
      AppCompatTextView mainFruitNum, AppCompatImageView mainGroupCloud,
      EnergyGroup mainGroupEnergy, AppCompatImageView mainGroupGreen,
      AppCompatImageView mainGroupIndicator, AppCompatImageView mainGroupLake,
      AppCompatImageView mainGroupSky, AppCompatImageView mainGroupTree,
      RoundTextView mainTripContent, ConstraintLayout mainTripLay,
      ConstraintLayout treeRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butterGroup = butterGroup;
    this.mainFruitImg = mainFruitImg;
    this.mainFruitLay = mainFruitLay;
    this.mainFruitNum = mainFruitNum;
    this.mainGroupCloud = mainGroupCloud;
    this.mainGroupEnergy = mainGroupEnergy;
    this.mainGroupGreen = mainGroupGreen;
    this.mainGroupIndicator = mainGroupIndicator;
    this.mainGroupLake = mainGroupLake;
    this.mainGroupSky = mainGroupSky;
    this.mainGroupTree = mainGroupTree;
    this.mainTripContent = mainTripContent;
    this.mainTripLay = mainTripLay;
    this.treeRootView = treeRootView;
  }

  @NonNull
  public static MainTreeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so most callers need only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTreeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the data binding inflater; if it is true, root should be the
    // container the layout joins.
    return ViewDataBinding.<MainTreeGroupBinding>inflateInternal(inflater, R.layout.main_tree_group, root, attachToRoot, component);
  }

  @NonNull
  public static MainTreeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the layout is created detached, and the caller attaches the binding's root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTreeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the detached behaviour of the single-argument
    // overload.
    return ViewDataBinding.<MainTreeGroupBinding>inflateInternal(inflater, R.layout.main_tree_group, null, false, component);
  }

  /**
   * Binds views that are already inflated, for example ones a dialog or adapter created
   * separately.
   */
  public static MainTreeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTreeGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library produced the binding for main_tree_group;
    // R.layout.main_tree_group is what steers that choice.
    return (MainTreeGroupBinding)bind(component, view, R.layout.main_tree_group);
  }
}
