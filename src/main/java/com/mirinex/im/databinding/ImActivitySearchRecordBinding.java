/*
 * Plain view binding for the search record layout. inflate creates the view tree and bind looks up
 * four views: a cancel label, a clear icon, a search text field and a record list. Any absent view
 * stops construction with an exception. The LinearLayout root is held privately and returned by
 * getRoot.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImActivitySearchRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final AppCompatImageView clearEditImg;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final RecyclerView searchRecordView;

  private ImActivitySearchRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancelTv, @NonNull AppCompatImageView clearEditImg,
      @NonNull AppCompatEditText searchEdit, @NonNull RecyclerView searchRecordView) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.clearEditImg = clearEditImg;
    this.searchEdit = searchEdit;
    this.searchRecordView = searchRecordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivitySearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivitySearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually. The parent supplies layout params,
    // but bind gets the layout root rather than the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.im_activity_search_record, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivitySearchRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id that was not found. For
    // example, if clear_edit_img is absent, the message names it, and search_edit and
    // search_record_view are never looked up.
    missingId: {
      id = R.id.cancel_tv;
      AppCompatTextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.clear_edit_img;
      AppCompatImageView clearEditImg = rootView.findViewById(id);
      if (clearEditImg == null) {
        break missingId;
      }

      id = R.id.search_edit;
      AppCompatEditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_record_view;
      RecyclerView searchRecordView = rootView.findViewById(id);
      if (searchRecordView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ImActivitySearchRecordBinding((LinearLayout) rootView, cancelTv, clearEditImg,
          searchEdit, searchRecordView);
    }
    // Converts the numeric id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
