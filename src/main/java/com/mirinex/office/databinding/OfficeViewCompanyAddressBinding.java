/*
 * Declares the data-binding class for office_view_company_address, whose single exposed child is a
 * RichTextView. Being abstract, it is reached only through the static inflate and bind factories.
 * Each short overload passes DataBindingUtil's default component to the deprecated form, which
 * calls into ViewDataBinding with this layout's id.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirinex.office.R;
import com.gf.base.view.RichTextView;

public abstract class OfficeViewCompanyAddressBinding extends ViewDataBinding {
  @NonNull
  public final RichTextView tvAddress;

  protected OfficeViewCompanyAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RichTextView tvAddress) {
    // The superclass keeps the component, root and local field count; this class only adds the
    // address view.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static OfficeViewCompanyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeViewCompanyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates office_view_company_address under root, attaching only when attachToRoot is true,
    // and returns the typed binding.
    return ViewDataBinding.<OfficeViewCompanyAddressBinding>inflateInternal(inflater, R.layout.office_view_company_address, root, attachToRoot, component);
  }

  @NonNull
  public static OfficeViewCompanyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeViewCompanyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfficeViewCompanyAddressBinding>inflateInternal(inflater, R.layout.office_view_company_address, null, false, component);
  }

  public static OfficeViewCompanyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficeViewCompanyAddressBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (OfficeViewCompanyAddressBinding)bind(component, view, R.layout.office_view_company_address);
  }
}
