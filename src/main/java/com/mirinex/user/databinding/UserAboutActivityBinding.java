/*
 * Typed handles for the about screen's version text and four CommonItemView rows, found once and
 * kept in final fields. inflate creates the view tree and always finishes in bind. bind can also
 * wrap a root inflated elsewhere, and either path throws before a binding exists if a required id
 * is missing.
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

/**
 * Binding for user_about_activity: the version line and four CommonItemView rows.
 */
public final class UserAboutActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonItemView contactCustomerService;

  @NonNull
  public final CommonItemView feedback;

  @NonNull
  public final CommonItemView privacyPolicy;

  @NonNull
  public final CommonItemView userAgreement;

  @NonNull
  public final TextView version;

  private UserAboutActivityBinding(@NonNull LinearLayout rootView, @NonNull CommonItemView contactCustomerService, @NonNull CommonItemView feedback, @NonNull CommonItemView privacyPolicy, @NonNull CommonItemView userAgreement, @NonNull TextView version) {
    this.rootView = rootView;
    this.contactCustomerService = contactCustomerService;
    this.feedback = feedback;
    this.privacyPolicy = privacyPolicy;
    this.userAgreement = userAgreement;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_about_activity, parent, false);
    // The inflater was given false for attaching, so attaching happens only here and the view is
    // added at most once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAboutActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup returns null, the break leaves it set,
    // so the exception below names that view.
    int id;
    missingId: {
      // Lookups run in field order. If both feedback and version are absent, only feedback is
      // reported, because the block is left at the first miss.
      id = R.id.contactCustomerService;
      CommonItemView contactCustomerService = rootView.findViewById(id);
      if (contactCustomerService == null) {
        break missingId;
      }

      id = R.id.feedback;
      CommonItemView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      CommonItemView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      CommonItemView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      return new UserAboutActivityBinding((LinearLayout) rootView, contactCustomerService, feedback, privacyPolicy, userAgreement, version);
    }
    // Converts the id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
