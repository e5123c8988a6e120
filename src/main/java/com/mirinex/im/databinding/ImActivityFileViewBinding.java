/*
 * Binds the im_activity_file_view layout, whose root is a LinearLayout, to direct references for a
 * title TextView, a WebView and a Toolbar. inflate builds the tree and hands the root to bind.
 * bind resolves the three ids one after another and returns a binding only when all exist;
 * otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImActivityFileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileTitle;

  @NonNull
  public final WebView fileWebview;

  @NonNull
  public final Toolbar toolbar;

  private ImActivityFileViewBinding(@NonNull LinearLayout rootView, @NonNull TextView fileTitle,
      @NonNull WebView fileWebview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fileTitle = fileTitle;
    this.fileWebview = fileWebview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attaching is requested, so the root is added at most
    // once, by the explicit addView; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.im_activity_file_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityFileViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run file_title, file_webview, then toolbar; a break leaves id at the failed lookup
    // for the error message after the block.
    missingId: {
      id = R.id.file_title;
      TextView fileTitle = rootView.findViewById(id);
      if (fileTitle == null) {
        break missingId;
      }

      id = R.id.file_webview;
      WebView fileWebview = rootView.findViewById(id);
      if (fileWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new ImActivityFileViewBinding((LinearLayout) rootView, fileTitle, fileWebview, toolbar);
    }
    // The reported name is the resource name of whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
