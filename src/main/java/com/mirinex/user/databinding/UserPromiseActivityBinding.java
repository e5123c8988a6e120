/*
 * Binds the promise screen layout, user_promise_activity, to typed references: an EditText for the
 * content plus text views for the content length, date, user name and submit. inflate creates the
 * view tree and delegates to bind, which checks the five children in order. Either all five are
 * found and an instance is returned, or a NullPointerException names the first one absent.
 */
package com.mirinex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.user.R;

public final class UserPromiseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText promiseContent;

  @NonNull
  public final TextView promiseContentLength;

  @NonNull
  public final TextView promiseDate;

  @NonNull
  public final TextView promiseUserName;

  @NonNull
  public final TextView submit;

  private UserPromiseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText promiseContent, @NonNull TextView promiseContentLength,
      @NonNull TextView promiseDate, @NonNull TextView promiseUserName, @NonNull TextView submit) {
    this.rootView = rootView;
    this.promiseContent = promiseContent;
    this.promiseContentLength = promiseContentLength;
    this.promiseDate = promiseDate;
    this.promiseUserName = promiseUserName;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPromiseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the caller must add getRoot to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPromiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; if attachToParent is true, parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.user_promise_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPromiseActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and each writes its ID to id first, so a failure reports
    // only the earliest missing view. For example, with promiseDate and submit both absent, the
    // search stops at promiseDate, and submit is not reported.
    missingId: {
      id = R.id.promiseContent;
      EditText promiseContent = rootView.findViewById(id);
      if (promiseContent == null) {
        break missingId;
      }

      id = R.id.promiseContentLength;
      TextView promiseContentLength = rootView.findViewById(id);
      if (promiseContentLength == null) {
        break missingId;
      }

      id = R.id.promiseDate;
      TextView promiseDate = rootView.findViewById(id);
      if (promiseDate == null) {
        break missingId;
      }

      id = R.id.promiseUserName;
      TextView promiseUserName = rootView.findViewById(id);
      if (promiseUserName == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null; the root must also be a LinearLayout or
      // this cast throws ClassCastException.
      return new UserPromiseActivityBinding((LinearLayout) rootView, promiseContent,
          promiseContentLength, promiseDate, promiseUserName, submit);
    }
    // The resource name replaces the raw integer ID so the message shows which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
