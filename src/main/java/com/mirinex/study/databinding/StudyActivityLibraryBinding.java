/*
 * Binds the six views of study_activity_library to fields: the category indicator and pager, the
 * search row, the result list, the title, and the search text. Both inflate forms pass the new
 * root to bind. bind checks each id in field order and returns a binding only when every view is
 * present; otherwise it throws, naming the first id it could not find.
 */
package com.mirinex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.mirinex.study.R;

/**
 * Binds study_activity_library: the title, the search box that opens the search screen, and one page per category.
 */
public final class StudyActivityLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The indicator and the pager are separate views, so the two are linked by the code that uses
   * this binding.
   */
  @NonNull
  public final MagicIndicator libTypeIndicator;

  @NonNull
  public final ViewPager libTypeViewPager;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView searchResultRecycler;

  @NonNull
  public final TextView studyLibraryTitle;

  /**
   * Bound as a TextView, not an EditText, so code using this field sees plain text rather than an
   * editable field.
   */
  @NonNull
  public final TextView studySearchEdit;

  /**
   * Private, so the only way to get a binding is through bind, after all six views have been
   * found.
   */
  private StudyActivityLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator libTypeIndicator,
      @NonNull ViewPager libTypeViewPager,
      @NonNull LinearLayout llSearch,
      @NonNull RecyclerView searchResultRecycler,
      @NonNull TextView studyLibraryTitle,
      @NonNull TextView studySearchEdit) {
    this.rootView = rootView;
    this.libTypeIndicator = libTypeIndicator;
    this.libTypeViewPager = libTypeViewPager;
    this.llSearch = llSearch;
    this.searchResultRecycler = searchResultRecycler;
    this.studyLibraryTitle = studyLibraryTitle;
    this.studySearchEdit = studySearchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyActivityLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added below only when the caller asks, so the root is never added
    // twice.
    View root = inflater.inflate(R.layout.study_activity_library, parent, false);
    // Asking to attach with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyActivityLibraryBinding bind(@NonNull View rootView) {
    // The id being looked up, so the exception names the view that was not found.
    int id;
    // A failed lookup breaks out of this labelled block with id set to the missing view, skipping
    // the constructor below.
    missingId: {
      id = R.id.libTypeIndicator;
      MagicIndicator libTypeIndicator = rootView.findViewById(id);
      if (libTypeIndicator == null) {
        break missingId;
      }

      id = R.id.libTypeViewPager;
      ViewPager libTypeViewPager = rootView.findViewById(id);
      if (libTypeViewPager == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.searchResultRecycler;
      RecyclerView searchResultRecycler = rootView.findViewById(id);
      if (searchResultRecycler == null) {
        break missingId;
      }

      id = R.id.studyLibraryTitle;
      TextView studyLibraryTitle = rootView.findViewById(id);
      if (studyLibraryTitle == null) {
        break missingId;
      }

      id = R.id.studySearchEdit;
      TextView studySearchEdit = rootView.findViewById(id);
      if (studySearchEdit == null) {
        break missingId;
      }

      // The cast needs the root of study_activity_library to be a LinearLayout.
      return new StudyActivityLibraryBinding((LinearLayout) rootView, libTypeIndicator, libTypeViewPager, llSearch, searchResultRecycler, studyLibraryTitle, studySearchEdit);
    }
    // Reached only through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
