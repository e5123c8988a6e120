/*
 * Holds direct references to the views of the user_info_activity layout so callers can reach them
 * without repeated lookups. Either inflate the layout through inflate, which hands the new tree to
 * bind, or pass an existing tree to bind directly. bind finds nineteen required views by id in a
 * fixed order and builds the object only if every one is present; otherwise it throws. The object
 * keeps the references and sets no text, images or listeners itself.
 */
package com.mirinex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserInfoActivityBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot. It is the view passed to bind rather than
   * a child found by id, which is why bind does no lookup for it.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final TextView entryTime;

  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView gradeDescribe;

  @NonNull
  public final LinearLayout gradeGroup;

  @NonNull
  public final ImageView gradeImage;

  @NonNull
  public final ImageView gradeStar;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final RoundedImageView headPortrait;

  @NonNull
  public final TextView infoCompletePercent;

  @NonNull
  public final TextView mainDuties;

  @NonNull
  public final TextView mobilePhone;

  @NonNull
  public final TextView personnelFiles;

  /**
   * Child ScrollView found under id root_view. Despite the name, this is not what getRoot returns,
   * so code that wants the whole layout should use getRoot rather than this field.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RelativeLayout settings;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView userGender;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView workNo;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null. The parameter order must match the call at the end of bind exactly, because many
   * neighbouring arguments are all TextView and a swap would still compile.
   */
  private UserInfoActivityBinding(@NonNull LinearLayout rootView_, @NonNull TextView departmentName,
      @NonNull TextView entryTime, @NonNull TextView grade, @NonNull TextView gradeDescribe,
      @NonNull LinearLayout gradeGroup, @NonNull ImageView gradeImage, @NonNull ImageView gradeStar,
      @NonNull TextView gradeText, @NonNull RoundedImageView headPortrait,
      @NonNull TextView infoCompletePercent, @NonNull TextView mainDuties,
      @NonNull TextView mobilePhone, @NonNull TextView personnelFiles,
      @NonNull ScrollView rootView, @NonNull RelativeLayout settings,
      @NonNull TextView toolbarRight, @NonNull TextView userGender, @NonNull TextView username,
      @NonNull TextView workNo) {
    this.rootView_ = rootView_;
    this.departmentName = departmentName;
    this.entryTime = entryTime;
    this.grade = grade;
    this.gradeDescribe = gradeDescribe;
    this.gradeGroup = gradeGroup;
    this.gradeImage = gradeImage;
    this.gradeStar = gradeStar;
    this.gradeText = gradeText;
    this.headPortrait = headPortrait;
    this.infoCompletePercent = infoCompletePercent;
    this.mainDuties = mainDuties;
    this.mobilePhone = mobilePhone;
    this.personnelFiles = personnelFiles;
    this.rootView = rootView;
    this.settings = settings;
    this.toolbarRight = toolbarRight;
    this.userGender = userGender;
    this.username = username;
    this.workNo = workNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params for the root, but the call then returns the inflated top view rather than the
    // parent, which is what bind must receive. Attaching is done by the explicit check below.
    View root = inflater.inflate(R.layout.user_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id. A view with the right id but a
   * different class fails on the assignment with a ClassCastException instead of being treated as
   * missing.
   */
  @NonNull
  public static UserInfoActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Because id is
    // reassigned before every lookup, it still holds the id of the first view that was not found
    // when the break happens.
    missingId: {
      id = R.id.departmentName;
      TextView departmentName = rootView.findViewById(id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.entryTime;
      TextView entryTime = rootView.findViewById(id);
      if (entryTime == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = rootView.findViewById(id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.gradeDescribe;
      TextView gradeDescribe = rootView.findViewById(id);
      if (gradeDescribe == null) {
        break missingId;
      }

      id = R.id.gradeGroup;
      LinearLayout gradeGroup = rootView.findViewById(id);
      if (gradeGroup == null) {
        break missingId;
      }

      id = R.id.gradeImage;
      ImageView gradeImage = rootView.findViewById(id);
      if (gradeImage == null) {
        break missingId;
      }

      id = R.id.gradeStar;
      ImageView gradeStar = rootView.findViewById(id);
      if (gradeStar == null) {
        break missingId;
      }

      id = R.id.gradeText;
      TextView gradeText = rootView.findViewById(id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.headPortrait;
      RoundedImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.infoCompletePercent;
      TextView infoCompletePercent = rootView.findViewById(id);
      if (infoCompletePercent == null) {
        break missingId;
      }

      id = R.id.mainDuties;
      TextView mainDuties = rootView.findViewById(id);
      if (mainDuties == null) {
        break missingId;
      }

      id = R.id.mobilePhone;
      TextView mobilePhone = rootView.findViewById(id);
      if (mobilePhone == null) {
        break missingId;
      }

      id = R.id.personnelFiles;
      TextView personnelFiles = rootView.findViewById(id);
      if (personnelFiles == null) {
        break missingId;
      }

      // Stored under the local name rootView0 because the parameter rootView is already taken by
      // the tree being searched.
      id = R.id.root_view;
      ScrollView rootView0 = rootView.findViewById(id);
      if (rootView0 == null) {
        break missingId;
      }

      id = R.id.settings;
      RelativeLayout settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.toolbarRight;
      TextView toolbarRight = rootView.findViewById(id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.userGender;
      TextView userGender = rootView.findViewById(id);
      if (userGender == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.workNo;
      TextView workNo = rootView.findViewById(id);
      if (workNo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the tree's top view to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new UserInfoActivityBinding((LinearLayout) rootView, departmentName, entryTime, grade,
          gradeDescribe, gradeGroup, gradeImage, gradeStar, gradeText, headPortrait,
          infoCompletePercent, mainDuties, mobilePhone, personnelFiles, rootView0, settings,
          toolbarRight, userGender, username, workNo);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example
    // ending in id/gradeImage if that view was the first one absent, so the message points at the
    // layout entry to add or rename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
