/*
 * Holds typed references to the views of the user_info_edit_activity layout, so callers can use
 * fields instead of repeated ID lookups. inflate builds the layout from
 * R.layout.user_info_edit_activity, optionally adds it to a parent, and hands the root to bind.
 * bind can also be called directly on a root that was inflated elsewhere. bind looks up every
 * required ID under the root in a fixed order and, only when all are found, passes them to the
 * private constructor, which stores them in final fields. If any lookup returns null, no instance
 * is created and a NullPointerException names the first missing ID.
 */
package com.mirinex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.user.R;

/**
 * Implements ViewBinding so the object can be handled wherever any binding is expected. The root
 * is the LinearLayout at the top of the layout, and bind fails with ClassCastException if it is
 * given a root of another class.
 */
public final class UserInfoEditActivityBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same view that bind received and cast, so
   * it is the outermost view of the layout, not a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is the view found under rootView by the matching R.id constant in
   * bind. Every field is non-null once an instance exists, because bind throws rather than pass a
   * null view to the constructor.
   */
  @NonNull
  public final TextView age;

  /**
   * Fields whose names end in Header, Content and Arrow come in sets per section, such as
   * bankCardHeader, bankCardContent and bankCardArrow. This class sets up no relation between
   * them; it only stores the references.
   */
  @NonNull
  public final ImageView bankCardArrow;

  @NonNull
  public final LinearLayout bankCardContent;

  @NonNull
  public final RelativeLayout bankCardHeader;

  @NonNull
  public final LinearLayout basicInfoContent;

  @NonNull
  public final RelativeLayout basicInfoHeader;

  /**
   * This section's arrow field ends in HeaderArrow, while bankCardArrow and rankPositionArrow do
   * not. The name matches R.id.basicInfoHeaderArrow as used in bind, so code that uses these
   * fields has to follow each name as it stands.
   */
  @NonNull
  public final ImageView basicInfoHeaderArrow;

  @NonNull
  public final TextView becomeRegularWorker;

  @NonNull
  public final TextView becomeRegularWorkerDate;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout contractContent;

  @NonNull
  public final TextView contractDateRange;

  @NonNull
  public final RelativeLayout contractHeader;

  @NonNull
  public final ImageView contractHeaderArrow;

  @NonNull
  public final TextView contractNo;

  @NonNull
  public final TextView contractType;

  @NonNull
  public final ImageView diploma;

  @NonNull
  public final ImageView diplomaDelete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView education;

  @NonNull
  public final LinearLayout educationContent;

  @NonNull
  public final RelativeLayout educationHeader;

  @NonNull
  public final ImageView educationHeaderArrow;

  /**
   * Row fields such as educationRow, firstWorkTimeRow and maritalStatusRow are looked up
   * separately from the similarly named TextView fields. bind does not check how the two are
   * nested in the layout.
   */
  @NonNull
  public final RelativeLayout educationRow;

  /**
   * Each field's declared type sets the cast that happens when bind assigns the findViewById
   * result to its typed local. If the layout element for this ID is changed to a class that is not
   * an EditText, bind fails with ClassCastException, so the layout and the type here must change
   * together.
   */
  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final EditText emergencyContact;

  @NonNull
  public final EditText emergencyContactPhoneNo;

  @NonNull
  public final EditText emergencyContactRelationship;

  @NonNull
  public final TextView entryTime;

  @NonNull
  public final TextView firstWorkTime;

  @NonNull
  public final RelativeLayout firstWorkTimeRow;

  @NonNull
  public final EditText graduateFrom;

  @NonNull
  public final TextView graduationTime;

  @NonNull
  public final RelativeLayout graduationTimeRow;

  @NonNull
  public final TextView hasContract;

  /**
   * Typed AppCompatImageView, unlike the other image fields, which are plain ImageView. The layout
   * element for R.id.hasContractIcon must therefore be that class or a subclass of it, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView hasContractIcon;

  @NonNull
  public final LinearLayout hasContractStateLay;

  @NonNull
  public final TextView hasProbationPeriod;

  /**
   * The A and B suffixes pair each image field with its own delete field: idCardAImage goes with
   * idCardADelete, and idCardBImage goes with idCardBDelete. The binding keeps all four as
   * separate references and links none of them.
   */
  @NonNull
  public final ImageView idCardADelete;

  @NonNull
  public final ImageView idCardAImage;

  @NonNull
  public final ImageView idCardBDelete;

  @NonNull
  public final ImageView idCardBImage;

  @NonNull
  public final TextView idCardNum;

  @NonNull
  public final TextView idCardTip;

  @NonNull
  public final LinearLayout inductionContent;

  @NonNull
  public final RelativeLayout inductionHeader;

  @NonNull
  public final ImageView inductionHeaderArrow;

  @NonNull
  public final TextView jobStatus;

  @NonNull
  public final EditText major;

  @NonNull
  public final TextView maritalStatus;

  @NonNull
  public final RelativeLayout maritalStatusRow;

  @NonNull
  public final TextView mustEditPlan;

  @NonNull
  public final EditText nation;

  @NonNull
  public final TextView nativePlace;

  @NonNull
  public final RelativeLayout nativePlaceRow;

  @NonNull
  public final TextView probationPeriodSalary;

  @NonNull
  public final ImageView rankPositionArrow;

  @NonNull
  public final LinearLayout rankPositionContent;

  @NonNull
  public final TextView rankPositionDepartment;

  @NonNull
  public final TextView rankPositionDepartmentText;

  @NonNull
  public final RelativeLayout rankPositionHeader;

  @NonNull
  public final TextView rankPositionJob;

  @NonNull
  public final TextView regularEmploymentSalary;

  @NonNull
  public final EditText residentialAddress;

  @NonNull
  public final ImageView salaryCardDelete;

  @NonNull
  public final EditText salaryCardDeposit;

  @NonNull
  public final ImageView salaryCardImage;

  @NonNull
  public final EditText salaryCardNo;

  @NonNull
  public final ImageView schoolCertificate;

  @NonNull
  public final ImageView schoolCertificateDelete;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RelativeLayout userContractLay;

  @NonNull
  public final TextView userMobilePhoneNo;

  @NonNull
  public final TextView userName;

  /**
   * Backed by R.id.user_scroll, the only ID in bind written with an underscore. The field name
   * drops the underscore and capitalises the next letter, so searching the layout for userScroll
   * will not find it.
   */
  @NonNull
  public final ScrollView userScroll;

  @NonNull
  public final EditText wechatNo;

  @NonNull
  public final TextView workNo;

  /**
   * Private so that instances come only from bind, which ensures every argument is non-null and of
   * the declared type. The parameter order must match the argument list in bind exactly. Many
   * parameters share a type, so swapping two TextView arguments would still compile and would bind
   * the wrong views to the fields.
   */
  private UserInfoEditActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull ImageView bankCardArrow, @NonNull LinearLayout bankCardContent,
      @NonNull RelativeLayout bankCardHeader, @NonNull LinearLayout basicInfoContent,
      @NonNull RelativeLayout basicInfoHeader, @NonNull ImageView basicInfoHeaderArrow,
      @NonNull TextView becomeRegularWorker, @NonNull TextView becomeRegularWorkerDate,
      @NonNull TextView birthday, @NonNull LinearLayout contractContent,
      @NonNull TextView contractDateRange, @NonNull RelativeLayout contractHeader,
      @NonNull ImageView contractHeaderArrow, @NonNull TextView contractNo,
      @NonNull TextView contractType, @NonNull ImageView diploma, @NonNull ImageView diplomaDelete,
      @NonNull TextView edit, @NonNull TextView education, @NonNull LinearLayout educationContent,
      @NonNull RelativeLayout educationHeader, @NonNull ImageView educationHeaderArrow,
      @NonNull RelativeLayout educationRow, @NonNull EditText emailAddress,
      @NonNull EditText emergencyContact, @NonNull EditText emergencyContactPhoneNo,
      @NonNull EditText emergencyContactRelationship, @NonNull TextView entryTime,
      @NonNull TextView firstWorkTime, @NonNull RelativeLayout firstWorkTimeRow,
      @NonNull EditText graduateFrom, @NonNull TextView graduationTime,
      @NonNull RelativeLayout graduationTimeRow, @NonNull TextView hasContract,
      @NonNull AppCompatImageView hasContractIcon, @NonNull LinearLayout hasContractStateLay,
      @NonNull TextView hasProbationPeriod, @NonNull ImageView idCardADelete,
      @NonNull ImageView idCardAImage, @NonNull ImageView idCardBDelete,
      @NonNull ImageView idCardBImage, @NonNull TextView idCardNum, @NonNull TextView idCardTip,
      @NonNull LinearLayout inductionContent, @NonNull RelativeLayout inductionHeader,
      @NonNull ImageView inductionHeaderArrow, @NonNull TextView jobStatus, @NonNull EditText major,
      @NonNull TextView maritalStatus, @NonNull RelativeLayout maritalStatusRow,
      @NonNull TextView mustEditPlan, @NonNull EditText nation, @NonNull TextView nativePlace,
      @NonNull RelativeLayout nativePlaceRow, @NonNull TextView probationPeriodSalary,
      @NonNull ImageView rankPositionArrow, @NonNull LinearLayout rankPositionContent,
      @NonNull TextView rankPositionDepartment, @NonNull TextView rankPositionDepartmentText,
      @NonNull RelativeLayout rankPositionHeader, @NonNull TextView rankPositionJob,
      @NonNull TextView regularEmploymentSalary, @NonNull EditText residentialAddress,
      @NonNull ImageView salaryCardDelete, @NonNull EditText salaryCardDeposit,
      @NonNull ImageView salaryCardImage, @NonNull EditText salaryCardNo,
      @NonNull ImageView schoolCertificate, @NonNull ImageView schoolCertificateDelete,
      @NonNull TextView submit, @NonNull RelativeLayout userContractLay,
      @NonNull TextView userMobilePhoneNo, @NonNull TextView userName,
      @NonNull ScrollView userScroll, @NonNull EditText wechatNo, @NonNull TextView workNo) {
    // Plain assignments with no copying or checks. The fields point at the live views in the
    // inflated hierarchy, so text or visibility set through them shows on screen directly.
    this.rootView = rootView;
    this.age = age;
    this.bankCardArrow = bankCardArrow;
    this.bankCardContent = bankCardContent;
    this.bankCardHeader = bankCardHeader;
    this.basicInfoContent = basicInfoContent;
    this.basicInfoHeader = basicInfoHeader;
    this.basicInfoHeaderArrow = basicInfoHeaderArrow;
    this.becomeRegularWorker = becomeRegularWorker;
    this.becomeRegularWorkerDate = becomeRegularWorkerDate;
    this.birthday = birthday;
    this.contractContent = contractContent;
    this.contractDateRange = contractDateRange;
    this.contractHeader = contractHeader;
    this.contractHeaderArrow = contractHeaderArrow;
    this.contractNo = contractNo;
    this.contractType = contractType;
    this.diploma = diploma;
    this.diplomaDelete = diplomaDelete;
    this.edit = edit;
    this.education = education;
    this.educationContent = educationContent;
    this.educationHeader = educationHeader;
    this.educationHeaderArrow = educationHeaderArrow;
    this.educationRow = educationRow;
    this.emailAddress = emailAddress;
    this.emergencyContact = emergencyContact;
    this.emergencyContactPhoneNo = emergencyContactPhoneNo;
    this.emergencyContactRelationship = emergencyContactRelationship;
    this.entryTime = entryTime;
    this.firstWorkTime = firstWorkTime;
    this.firstWorkTimeRow = firstWorkTimeRow;
    this.graduateFrom = graduateFrom;
    this.graduationTime = graduationTime;
    this.graduationTimeRow = graduationTimeRow;
    this.hasContract = hasContract;
    this.hasContractIcon = hasContractIcon;
    this.hasContractStateLay = hasContractStateLay;
    this.hasProbationPeriod = hasProbationPeriod;
    this.idCardADelete = idCardADelete;
    this.idCardAImage = idCardAImage;
    this.idCardBDelete = idCardBDelete;
    this.idCardBImage = idCardBImage;
    this.idCardNum = idCardNum;
    this.idCardTip = idCardTip;
    this.inductionContent = inductionContent;
    this.inductionHeader = inductionHeader;
    this.inductionHeaderArrow = inductionHeaderArrow;
    this.jobStatus = jobStatus;
    this.major = major;
    this.maritalStatus = maritalStatus;
    this.maritalStatusRow = maritalStatusRow;
    this.mustEditPlan = mustEditPlan;
    this.nation = nation;
    this.nativePlace = nativePlace;
    this.nativePlaceRow = nativePlaceRow;
    this.probationPeriodSalary = probationPeriodSalary;
    this.rankPositionArrow = rankPositionArrow;
    this.rankPositionContent = rankPositionContent;
    this.rankPositionDepartment = rankPositionDepartment;
    this.rankPositionDepartmentText = rankPositionDepartmentText;
    this.rankPositionHeader = rankPositionHeader;
    this.rankPositionJob = rankPositionJob;
    this.regularEmploymentSalary = regularEmploymentSalary;
    this.residentialAddress = residentialAddress;
    this.salaryCardDelete = salaryCardDelete;
    this.salaryCardDeposit = salaryCardDeposit;
    this.salaryCardImage = salaryCardImage;
    this.salaryCardNo = salaryCardNo;
    this.schoolCertificate = schoolCertificate;
    this.schoolCertificateDelete = schoolCertificateDelete;
    this.submit = submit;
    this.userContractLay = userContractLay;
    this.userMobilePhoneNo = userMobilePhoneNo;
    this.userName = userName;
    this.userScroll = userScroll;
    this.wechatNo = wechatNo;
    this.workNo = workNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root. After inflate with attachToParent true, this is the same view
    // that was already added to the parent.
    return rootView;
  }

  @NonNull
  public static UserInfoEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout parameters from a
    // container. Callers that place the root themselves, for example as content, use this
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attach is always false. LayoutInflater then uses parent only to
    // create the root's layout parameters from the layout file, and it returns the layout's own
    // root. With attach set to true it would return the parent instead, and bind would then
    // receive the wrong view.
    View root = inflater.inflate(R.layout.user_info_edit_activity, parent, false);
    // Attaching happens here after inflation, using the layout parameters already built from
    // parent. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached. If an ID is missing, the exception is
    // thrown after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout that holds every required ID somewhere in its
   * subtree. Each lookup uses findViewById, which also checks rootView itself, so the search is
   * not limited to direct children. Example: if the layout lacked R.id.edit, the lookups for age
   * through diplomaDelete would succeed and the one for edit would return null. The block would
   * then be left with id still set to R.id.edit, and the exception would name that ID.
   */
  @NonNull
  public static UserInfoEditActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code that follows it.
    // The success path returns from inside the block, so the code after the block runs only when
    // some view was missing.
    missingId: {
      // id is written before each lookup so that, on a break, it still holds the ID that failed. A
      // lookup added or moved without setting id first would make the error message name the wrong
      // view.
      id = R.id.age;
      // The local's declared type decides the cast of the findViewById result. A view of an
      // unrelated class under this ID raises ClassCastException at this step, not the
      // NullPointerException at the end.
      TextView age = rootView.findViewById(id);
      // A null result means no view with this ID exists under rootView. Breaking out skips every
      // later lookup, so only the first missing ID is reported, even when several are absent.
      if (age == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the field names, the same order as the fields and
      // the constructor parameters. That order only decides which ID is reported when more than
      // one is missing.
      id = R.id.bankCardArrow;
      ImageView bankCardArrow = rootView.findViewById(id);
      if (bankCardArrow == null) {
        break missingId;
      }

      id = R.id.bankCardContent;
      LinearLayout bankCardContent = rootView.findViewById(id);
      if (bankCardContent == null) {
        break missingId;
      }

      id = R.id.bankCardHeader;
      RelativeLayout bankCardHeader = rootView.findViewById(id);
      if (bankCardHeader == null) {
        break missingId;
      }

      id = R.id.basicInfoContent;
      LinearLayout basicInfoContent = rootView.findViewById(id);
      if (basicInfoContent == null) {
        break missingId;
      }

      id = R.id.basicInfoHeader;
      RelativeLayout basicInfoHeader = rootView.findViewById(id);
      if (basicInfoHeader == null) {
        break missingId;
      }

      id = R.id.basicInfoHeaderArrow;
      ImageView basicInfoHeaderArrow = rootView.findViewById(id);
      if (basicInfoHeaderArrow == null) {
        break missingId;
      }

      id = R.id.becomeRegularWorker;
      TextView becomeRegularWorker = rootView.findViewById(id);
      if (becomeRegularWorker == null) {
        break missingId;
      }

      id = R.id.becomeRegularWorkerDate;
      TextView becomeRegularWorkerDate = rootView.findViewById(id);
      if (becomeRegularWorkerDate == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.contractContent;
      LinearLayout contractContent = rootView.findViewById(id);
      if (contractContent == null) {
        break missingId;
      }

      id = R.id.contractDateRange;
      TextView contractDateRange = rootView.findViewById(id);
      if (contractDateRange == null) {
        break missingId;
      }

      id = R.id.contractHeader;
      RelativeLayout contractHeader = rootView.findViewById(id);
      if (contractHeader == null) {
        break missingId;
      }

      id = R.id.contractHeaderArrow;
      ImageView contractHeaderArrow = rootView.findViewById(id);
      if (contractHeaderArrow == null) {
        break missingId;
      }

      id = R.id.contractNo;
      TextView contractNo = rootView.findViewById(id);
      if (contractNo == null) {
        break missingId;
      }

      id = R.id.contractType;
      TextView contractType = rootView.findViewById(id);
      if (contractType == null) {
        break missingId;
      }

      id = R.id.diploma;
      ImageView diploma = rootView.findViewById(id);
      if (diploma == null) {
        break missingId;
      }

      id = R.id.diplomaDelete;
      ImageView diplomaDelete = rootView.findViewById(id);
      if (diplomaDelete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.education;
      TextView education = rootView.findViewById(id);
      if (education == null) {
        break missingId;
      }

      id = R.id.educationContent;
      LinearLayout educationContent = rootView.findViewById(id);
      if (educationContent == null) {
        break missingId;
      }

      id = R.id.educationHeader;
      RelativeLayout educationHeader = rootView.findViewById(id);
      if (educationHeader == null) {
        break missingId;
      }

      id = R.id.educationHeaderArrow;
      ImageView educationHeaderArrow = rootView.findViewById(id);
      if (educationHeaderArrow == null) {
        break missingId;
      }

      id = R.id.educationRow;
      RelativeLayout educationRow = rootView.findViewById(id);
      if (educationRow == null) {
        break missingId;
      }

      id = R.id.emailAddress;
      EditText emailAddress = rootView.findViewById(id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.emergencyContact;
      EditText emergencyContact = rootView.findViewById(id);
      if (emergencyContact == null) {
        break missingId;
      }

      id = R.id.emergencyContactPhoneNo;
      EditText emergencyContactPhoneNo = rootView.findViewById(id);
      if (emergencyContactPhoneNo == null) {
        break missingId;
      }

      id = R.id.emergencyContactRelationship;
      EditText emergencyContactRelationship = rootView.findViewById(id);
      if (emergencyContactRelationship == null) {
        break missingId;
      }

      id = R.id.entryTime;
      TextView entryTime = rootView.findViewById(id);
      if (entryTime == null) {
        break missingId;
      }

      id = R.id.firstWorkTime;
      TextView firstWorkTime = rootView.findViewById(id);
      if (firstWorkTime == null) {
        break missingId;
      }

      id = R.id.firstWorkTimeRow;
      RelativeLayout firstWorkTimeRow = rootView.findViewById(id);
      if (firstWorkTimeRow == null) {
        break missingId;
      }

      id = R.id.graduateFrom;
      EditText graduateFrom = rootView.findViewById(id);
      if (graduateFrom == null) {
        break missingId;
      }

      id = R.id.graduationTime;
      TextView graduationTime = rootView.findViewById(id);
      if (graduationTime == null) {
        break missingId;
      }

      id = R.id.graduationTimeRow;
      RelativeLayout graduationTimeRow = rootView.findViewById(id);
      if (graduationTimeRow == null) {
        break missingId;
      }

      id = R.id.hasContract;
      TextView hasContract = rootView.findViewById(id);
      if (hasContract == null) {
        break missingId;
      }

      id = R.id.hasContractIcon;
      AppCompatImageView hasContractIcon = rootView.findViewById(id);
      if (hasContractIcon == null) {
        break missingId;
      }

      id = R.id.hasContractStateLay;
      LinearLayout hasContractStateLay = rootView.findViewById(id);
      if (hasContractStateLay == null) {
        break missingId;
      }

      id = R.id.hasProbationPeriod;
      TextView hasProbationPeriod = rootView.findViewById(id);
      if (hasProbationPeriod == null) {
        break missingId;
      }

      id = R.id.idCardADelete;
      ImageView idCardADelete = rootView.findViewById(id);
      if (idCardADelete == null) {
        break missingId;
      }

      id = R.id.idCardAImage;
      ImageView idCardAImage = rootView.findViewById(id);
      if (idCardAImage == null) {
        break missingId;
      }

      id = R.id.idCardBDelete;
      ImageView idCardBDelete = rootView.findViewById(id);
      if (idCardBDelete == null) {
        break missingId;
      }

      id = R.id.idCardBImage;
      ImageView idCardBImage = rootView.findViewById(id);
      if (idCardBImage == null) {
        break missingId;
      }

      id = R.id.idCardNum;
      TextView idCardNum = rootView.findViewById(id);
      if (idCardNum == null) {
        break missingId;
      }

      id = R.id.idCardTip;
      TextView idCardTip = rootView.findViewById(id);
      if (idCardTip == null) {
        break missingId;
      }

      id = R.id.inductionContent;
      LinearLayout inductionContent = rootView.findViewById(id);
      if (inductionContent == null) {
        break missingId;
      }

      id = R.id.inductionHeader;
      RelativeLayout inductionHeader = rootView.findViewById(id);
      if (inductionHeader == null) {
        break missingId;
      }

      id = R.id.inductionHeaderArrow;
      ImageView inductionHeaderArrow = rootView.findViewById(id);
      if (inductionHeaderArrow == null) {
        break missingId;
      }

      id = R.id.jobStatus;
      TextView jobStatus = rootView.findViewById(id);
      if (jobStatus == null) {
        break missingId;
      }

      id = R.id.major;
      EditText major = rootView.findViewById(id);
      if (major == null) {
        break missingId;
      }

      id = R.id.maritalStatus;
      TextView maritalStatus = rootView.findViewById(id);
      if (maritalStatus == null) {
        break missingId;
      }

      id = R.id.maritalStatusRow;
      RelativeLayout maritalStatusRow = rootView.findViewById(id);
      if (maritalStatusRow == null) {
        break missingId;
      }

      id = R.id.mustEditPlan;
      TextView mustEditPlan = rootView.findViewById(id);
      if (mustEditPlan == null) {
        break missingId;
      }

      id = R.id.nation;
      EditText nation = rootView.findViewById(id);
      if (nation == null) {
        break missingId;
      }

      id = R.id.nativePlace;
      TextView nativePlace = rootView.findViewById(id);
      if (nativePlace == null) {
        break missingId;
      }

      id = R.id.nativePlaceRow;
      RelativeLayout nativePlaceRow = rootView.findViewById(id);
      if (nativePlaceRow == null) {
        break missingId;
      }

      id = R.id.probationPeriodSalary;
      TextView probationPeriodSalary = rootView.findViewById(id);
      if (probationPeriodSalary == null) {
        break missingId;
      }

      id = R.id.rankPositionArrow;
      ImageView rankPositionArrow = rootView.findViewById(id);
      if (rankPositionArrow == null) {
        break missingId;
      }

      id = R.id.rankPositionContent;
      LinearLayout rankPositionContent = rootView.findViewById(id);
      if (rankPositionContent == null) {
        break missingId;
      }

      id = R.id.rankPositionDepartment;
      TextView rankPositionDepartment = rootView.findViewById(id);
      if (rankPositionDepartment == null) {
        break missingId;
      }

      id = R.id.rankPositionDepartmentText;
      TextView rankPositionDepartmentText = rootView.findViewById(id);
      if (rankPositionDepartmentText == null) {
        break missingId;
      }

      id = R.id.rankPositionHeader;
      RelativeLayout rankPositionHeader = rootView.findViewById(id);
      if (rankPositionHeader == null) {
        break missingId;
      }

      id = R.id.rankPositionJob;
      TextView rankPositionJob = rootView.findViewById(id);
      if (rankPositionJob == null) {
        break missingId;
      }

      id = R.id.regularEmploymentSalary;
      TextView regularEmploymentSalary = rootView.findViewById(id);
      if (regularEmploymentSalary == null) {
        break missingId;
      }

      id = R.id.residentialAddress;
      EditText residentialAddress = rootView.findViewById(id);
      if (residentialAddress == null) {
        break missingId;
      }

      id = R.id.salaryCardDelete;
      ImageView salaryCardDelete = rootView.findViewById(id);
      if (salaryCardDelete == null) {
        break missingId;
      }

      id = R.id.salaryCardDeposit;
      EditText salaryCardDeposit = rootView.findViewById(id);
      if (salaryCardDeposit == null) {
        break missingId;
      }

      id = R.id.salaryCardImage;
      ImageView salaryCardImage = rootView.findViewById(id);
      if (salaryCardImage == null) {
        break missingId;
      }

      id = R.id.salaryCardNo;
      EditText salaryCardNo = rootView.findViewById(id);
      if (salaryCardNo == null) {
        break missingId;
      }

      id = R.id.schoolCertificate;
      ImageView schoolCertificate = rootView.findViewById(id);
      if (schoolCertificate == null) {
        break missingId;
      }

      id = R.id.schoolCertificateDelete;
      ImageView schoolCertificateDelete = rootView.findViewById(id);
      if (schoolCertificateDelete == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.userContractLay;
      RelativeLayout userContractLay = rootView.findViewById(id);
      if (userContractLay == null) {
        break missingId;
      }

      id = R.id.userMobilePhoneNo;
      TextView userMobilePhoneNo = rootView.findViewById(id);
      if (userMobilePhoneNo == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // This is the one lookup whose R.id constant does not match its local name letter for
      // letter.
      id = R.id.user_scroll;
      ScrollView userScroll = rootView.findViewById(id);
      if (userScroll == null) {
        break missingId;
      }

      id = R.id.wechatNo;
      EditText wechatNo = rootView.findViewById(id);
      if (wechatNo == null) {
        break missingId;
      }

      id = R.id.workNo;
      TextView workNo = rootView.findViewById(id);
      if (workNo == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so the cast of rootView is the last step that
      // can fail. A root of the wrong class that still holds all IDs is rejected only here, after
      // all the lookups have run.
      return new UserInfoEditActivityBinding((LinearLayout) rootView, age, bankCardArrow,
          bankCardContent, bankCardHeader, basicInfoContent, basicInfoHeader, basicInfoHeaderArrow,
          becomeRegularWorker, becomeRegularWorkerDate, birthday, contractContent,
          contractDateRange, contractHeader, contractHeaderArrow, contractNo, contractType, diploma,
          diplomaDelete, edit, education, educationContent, educationHeader, educationHeaderArrow,
          educationRow, emailAddress, emergencyContact, emergencyContactPhoneNo,
          emergencyContactRelationship, entryTime, firstWorkTime, firstWorkTimeRow, graduateFrom,
          graduationTime, graduationTimeRow, hasContract, hasContractIcon, hasContractStateLay,
          hasProbationPeriod, idCardADelete, idCardAImage, idCardBDelete, idCardBImage, idCardNum,
          idCardTip, inductionContent, inductionHeader, inductionHeaderArrow, jobStatus, major,
          maritalStatus, maritalStatusRow, mustEditPlan, nation, nativePlace, nativePlaceRow,
          probationPeriodSalary, rankPositionArrow, rankPositionContent, rankPositionDepartment,
          rankPositionDepartmentText, rankPositionHeader, rankPositionJob, regularEmploymentSalary,
          residentialAddress, salaryCardDelete, salaryCardDeposit, salaryCardImage, salaryCardNo,
          schoolCertificate, schoolCertificateDelete, submit, userContractLay, userMobilePhoneNo,
          userName, userScroll, wechatNo, workNo);
    }
    // Reached only after a break. getResourceName turns the int ID into its full name in the form
    // package:type/entry, which makes the message readable where the raw number would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding. For the missing-edit example above, the message would end in id/edit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
