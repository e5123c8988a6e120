/*
 * Holds typed references to every view in the user info detail layout, so callers read fields
 * instead of looking views up by id. The inflate methods build the view tree from
 * R.layout.user_activity_user_info_detail and pass its root to bind. bind looks up each required
 * child id in a fixed order and hands all the results to the private constructor. If any lookup
 * returns null, bind throws a NullPointerException naming the first missing id, so an instance
 * exists only when every field holds a view. The object has no state beyond these references, and
 * getRoot returns the LinearLayout that was bound.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.user.R;

/**
 * Every field is final and set once in the constructor, so the references never change after
 * binding. The public fields give callers the views themselves, and any change to text, images or
 * visibility is made by the caller on those views. Implementing ViewBinding lets generic code
 * reach the root through getRoot without knowing this concrete class.
 */
public final class UserActivityUserInfoDetailBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. bind produces it by
     * casting its View argument to LinearLayout without a prior type check.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * age and the other TextView fields are only targets. This class never sets their text, so
     * callers fill them after binding, and they show whatever the layout declares until then.
     */
    @NonNull
    public final TextView age;

    /**
     * bankCardArrow, bankCardContent and bankCardHeader form one arrow, content and header trio.
     * The basic info, contract, education, induction and rank position views follow the same
     * pattern. Nothing here links a header to its content or sets a click listener, so any
     * expanding or collapsing has to be wired by the caller.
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

    @NonNull
    public final ImageView basicInfoHeaderArrow;

    /**
     * becomeRegularWorker and becomeRegularWorkerDate are separate TextViews with separate ids.
     * The code does not relate them, so writing to one leaves the other unchanged.
     */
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

    /**
     * diploma is one of several plain ImageView fields, along with idCardAImage, idCardBImage,
     * salaryCardImage and schoolCertificate. No image source is assigned in this class.
     */
    @NonNull
    public final ImageView diploma;

    @NonNull
    public final TextView education;

    @NonNull
    public final LinearLayout educationContent;

    @NonNull
    public final RelativeLayout educationHeader;

    @NonNull
    public final ImageView educationHeaderArrow;

    /**
     * The Row fields are RelativeLayouts held alongside a TextView with the same stem, such as
     * educationRow beside education. Each has its own id and its own null check in bind.
     */
    @NonNull
    public final RelativeLayout educationRow;

    @NonNull
    public final TextView emailAddress;

    @NonNull
    public final TextView emergencyContact;

    @NonNull
    public final TextView emergencyContactPhoneNo;

    @NonNull
    public final TextView emergencyContactRelationship;

    @NonNull
    public final TextView entryTime;

    @NonNull
    public final TextView firstWorkTime;

    @NonNull
    public final RelativeLayout firstWorkTimeRow;

    @NonNull
    public final TextView graduateFrom;

    @NonNull
    public final TextView graduationTime;

    @NonNull
    public final RelativeLayout graduationTimeRow;

    /**
     * hasContract is the text view for this item. hasContractIcon and hasContractStateLay are
     * bound separately, so updating the text does not touch the icon or its layout.
     */
    @NonNull
    public final TextView hasContract;

    /**
     * The only field typed AppCompatImageView rather than ImageView. The layout must therefore
     * place that class or a subclass at this id.
     */
    @NonNull
    public final AppCompatImageView hasContractIcon;

    @NonNull
    public final LinearLayout hasContractStateLay;

    @NonNull
    public final TextView hasProbationPeriod;

    @NonNull
    public final ImageView idCardAImage;

    @NonNull
    public final ImageView idCardBImage;

    @NonNull
    public final TextView idCardNum;

    /**
     * idCardTip is bound like the other TextViews and is required. A layout without it makes bind
     * throw, even if the caller never writes to it.
     */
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
    public final TextView major;

    @NonNull
    public final TextView maritalStatus;

    @NonNull
    public final RelativeLayout maritalStatusRow;

    /**
     * mustEditPlan is a required TextView like its neighbours. Its presence is enforced by the
     * null check in bind, not by any use here.
     */
    @NonNull
    public final TextView mustEditPlan;

    @NonNull
    public final TextView nation;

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

    /**
     * rankPositionDepartment and rankPositionDepartmentText are two distinct views found by two
     * lookups. Swapping their ids in the layout would still bind without error, because both are
     * TextViews.
     */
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
    public final TextView residentialAddress;

    @NonNull
    public final TextView salaryCardDeposit;

    @NonNull
    public final ImageView salaryCardImage;

    @NonNull
    public final TextView salaryCardNo;

    @NonNull
    public final ImageView schoolCertificate;

    /**
     * userContractLay is a RelativeLayout with its own lookup, distinct from contractHeader and
     * contractContent.
     */
    @NonNull
    public final RelativeLayout userContractLay;

    @NonNull
    public final TextView userMobilePhoneNo;

    @NonNull
    public final TextView userName;

    /**
     * Found with R.id.user_scroll, the only id in bind whose spelling differs from its field name.
     * Renaming either the field or the layout id means keeping this pairing in step by hand.
     */
    @NonNull
    public final ScrollView userScroll;

    @NonNull
    public final TextView wechatNo;

    /**
     * Last field. The fields, constructor parameters, assignments, lookups and constructor
     * arguments all run in the same alphabetical order by view name.
     */
    @NonNull
    public final TextView workNo;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The constructor checks nothing itself and stores each reference as passed. Adding a view
     * means adding a field, a parameter here, an assignment, a lookup in bind and an argument in
     * the call at the end of bind, each in the matching position.
     */
    private UserActivityUserInfoDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView age, @NonNull ImageView bankCardArrow,
            @NonNull LinearLayout bankCardContent, @NonNull RelativeLayout bankCardHeader,
            @NonNull LinearLayout basicInfoContent, @NonNull RelativeLayout basicInfoHeader,
            @NonNull ImageView basicInfoHeaderArrow, @NonNull TextView becomeRegularWorker,
            @NonNull TextView becomeRegularWorkerDate, @NonNull TextView birthday,
            @NonNull LinearLayout contractContent, @NonNull TextView contractDateRange,
            @NonNull RelativeLayout contractHeader, @NonNull ImageView contractHeaderArrow,
            @NonNull TextView contractNo, @NonNull TextView contractType, @NonNull ImageView diploma,
            @NonNull TextView education, @NonNull LinearLayout educationContent,
            @NonNull RelativeLayout educationHeader, @NonNull ImageView educationHeaderArrow,
            @NonNull RelativeLayout educationRow, @NonNull TextView emailAddress,
            @NonNull TextView emergencyContact, @NonNull TextView emergencyContactPhoneNo,
            @NonNull TextView emergencyContactRelationship, @NonNull TextView entryTime,
            @NonNull TextView firstWorkTime, @NonNull RelativeLayout firstWorkTimeRow,
            @NonNull TextView graduateFrom, @NonNull TextView graduationTime,
            @NonNull RelativeLayout graduationTimeRow, @NonNull TextView hasContract,
            @NonNull AppCompatImageView hasContractIcon, @NonNull LinearLayout hasContractStateLay,
            @NonNull TextView hasProbationPeriod, @NonNull ImageView idCardAImage,
            @NonNull ImageView idCardBImage, @NonNull TextView idCardNum,
            @NonNull TextView idCardTip, @NonNull LinearLayout inductionContent,
            @NonNull RelativeLayout inductionHeader, @NonNull ImageView inductionHeaderArrow,
            @NonNull TextView jobStatus, @NonNull TextView major, @NonNull TextView maritalStatus,
            @NonNull RelativeLayout maritalStatusRow, @NonNull TextView mustEditPlan,
            @NonNull TextView nation, @NonNull TextView nativePlace,
            @NonNull RelativeLayout nativePlaceRow, @NonNull TextView probationPeriodSalary,
            @NonNull ImageView rankPositionArrow, @NonNull LinearLayout rankPositionContent,
            @NonNull TextView rankPositionDepartment, @NonNull TextView rankPositionDepartmentText,
            @NonNull RelativeLayout rankPositionHeader, @NonNull TextView rankPositionJob,
            @NonNull TextView regularEmploymentSalary, @NonNull TextView residentialAddress,
            @NonNull TextView salaryCardDeposit, @NonNull ImageView salaryCardImage,
            @NonNull TextView salaryCardNo, @NonNull ImageView schoolCertificate,
            @NonNull RelativeLayout userContractLay, @NonNull TextView userMobilePhoneNo,
            @NonNull TextView userName, @NonNull ScrollView userScroll, @NonNull TextView wechatNo,
            @NonNull TextView workNo) {
        // Because many parameters share a type, swapping two TextView arguments or assignments
        // would still compile and would quietly bind one field to the other's view. Keeping the
        // order identical to the parameter list is what prevents that.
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
        this.idCardAImage = idCardAImage;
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
        this.salaryCardDeposit = salaryCardDeposit;
        this.salaryCardImage = salaryCardImage;
        this.salaryCardNo = salaryCardNo;
        this.schoolCertificate = schoolCertificate;
        this.userContractLay = userContractLay;
        this.userMobilePhoneNo = userMobilePhoneNo;
        this.userName = userName;
        this.userScroll = userScroll;
        this.wechatNo = wechatNo;
        this.workNo = workNo;
    }

    /**
     * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get
     * layout-specific methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same instance on every call, the view that was handed to bind, which is the
        // one to place on screen or add to a parent.
        return rootView;
    }

    /**
     * Builds the layout with no parent and no attaching. Callers get a detached tree that they
     * must add to the hierarchy themselves.
     */
    @NonNull
    public static UserActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent is passed together with false, so the addView branch in the three-argument
        // inflate never runs. Without a parent, the inflater cannot create layout parameters for
        // the root, so the root's layout_width and layout_height attributes are not applied until
        // it is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
     * called directly. When parent is given but attachToParent is false, parent only supplies
     * layout parameters for the root.
     */
    @NonNull
    public static UserActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than parent. That root is what bind expects as its argument. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.user_activity_user_info_detail, parent, false);
        // Example: inflate(inflater, container, true) inflates against container, adds the new
        // root as container's last child, then binds. With false, container is untouched.
        if (attachToParent) {
            // The view is added before bind runs. If a required child is missing, bind throws
            // after root is already inside parent, and the caller gets no binding for it.
            parent.addView(root);
        }
        // bind receives the inflated root, not parent, so every lookup starts at this layout's own
        // root.
        return bind(root);
    }

    /**
     * Resolves each child with findViewById on rootView, which searches rootView and all its
     * descendants. It stops at the first id that yields null. Each result is assigned to a typed
     * local, so a view found under the right id but with an incompatible class throws
     * ClassCastException at that assignment rather than the NullPointerException at the end.
     * rootView must itself be a LinearLayout to pass the final cast.
     */
    @NonNull
    public static UserActivityUserInfoDetailBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id kept for the error message.
        int id;
        // A successful pass reaches the return inside the block. Any break jumps past that return
        // to the code after the block, with id still holding the value set just before the failed
        // lookup.
        missingId:
        {
            // id is set before each lookup so that after a break it names the view that failed.
            // The checks run in field order, so if both age and workNo are absent, the message
            // names age.
            id = R.id.age;
            TextView age = rootView.findViewById(id);
            if (age == null) {
                break missingId;
            }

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

            // Section views are checked in the same sequence as the other required views. A
            // missing contract view is reported only if every view earlier in the sequence was
            // found.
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
            TextView emailAddress = rootView.findViewById(id);
            if (emailAddress == null) {
                break missingId;
            }

            id = R.id.emergencyContact;
            TextView emergencyContact = rootView.findViewById(id);
            if (emergencyContact == null) {
                break missingId;
            }

            id = R.id.emergencyContactPhoneNo;
            TextView emergencyContactPhoneNo = rootView.findViewById(id);
            if (emergencyContactPhoneNo == null) {
                break missingId;
            }

            id = R.id.emergencyContactRelationship;
            TextView emergencyContactRelationship = rootView.findViewById(id);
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
            TextView graduateFrom = rootView.findViewById(id);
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
            // This assignment casts the result to AppCompatImageView. A view at this id whose
            // class is not AppCompatImageView or a subclass fails here with ClassCastException,
            // even though it is not null.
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

            id = R.id.idCardAImage;
            ImageView idCardAImage = rootView.findViewById(id);
            if (idCardAImage == null) {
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
            TextView major = rootView.findViewById(id);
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
            TextView nation = rootView.findViewById(id);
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
            TextView residentialAddress = rootView.findViewById(id);
            if (residentialAddress == null) {
                break missingId;
            }

            id = R.id.salaryCardDeposit;
            TextView salaryCardDeposit = rootView.findViewById(id);
            if (salaryCardDeposit == null) {
                break missingId;
            }

            id = R.id.salaryCardImage;
            ImageView salaryCardImage = rootView.findViewById(id);
            if (salaryCardImage == null) {
                break missingId;
            }

            id = R.id.salaryCardNo;
            TextView salaryCardNo = rootView.findViewById(id);
            if (salaryCardNo == null) {
                break missingId;
            }

            id = R.id.schoolCertificate;
            ImageView schoolCertificate = rootView.findViewById(id);
            if (schoolCertificate == null) {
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

            // If the layout lacks this view, the error message reports user_scroll rather than
            // userScroll, because getResourceName uses the resource entry name.
            id = R.id.user_scroll;
            ScrollView userScroll = rootView.findViewById(id);
            if (userScroll == null) {
                break missingId;
            }

            id = R.id.wechatNo;
            TextView wechatNo = rootView.findViewById(id);
            if (wechatNo == null) {
                break missingId;
            }

            // Final check. Passing it means every local holds a non-null view of the expected
            // type, so the constructor below receives no null argument.
            id = R.id.workNo;
            TextView workNo = rootView.findViewById(id);
            if (workNo == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here, after all child lookups have succeeded.
            // A root of another class therefore throws ClassCastException only at this point.
            return new UserActivityUserInfoDetailBinding((LinearLayout) rootView, age, bankCardArrow,
                    bankCardContent, bankCardHeader, basicInfoContent, basicInfoHeader,
                    basicInfoHeaderArrow, becomeRegularWorker, becomeRegularWorkerDate, birthday,
                    contractContent, contractDateRange, contractHeader, contractHeaderArrow,
                    contractNo, contractType, diploma, education, educationContent, educationHeader,
                    educationHeaderArrow, educationRow, emailAddress, emergencyContact,
                    emergencyContactPhoneNo, emergencyContactRelationship, entryTime, firstWorkTime,
                    firstWorkTimeRow, graduateFrom, graduationTime, graduationTimeRow, hasContract,
                    hasContractIcon, hasContractStateLay, hasProbationPeriod, idCardAImage,
                    idCardBImage, idCardNum, idCardTip, inductionContent, inductionHeader,
                    inductionHeaderArrow, jobStatus, major, maritalStatus, maritalStatusRow,
                    mustEditPlan, nation, nativePlace, nativePlaceRow, probationPeriodSalary,
                    rankPositionArrow, rankPositionContent, rankPositionDepartment,
                    rankPositionDepartmentText, rankPositionHeader, rankPositionJob,
                    regularEmploymentSalary, residentialAddress, salaryCardDeposit, salaryCardImage,
                    salaryCardNo, schoolCertificate, userContractLay, userMobilePhoneNo, userName,
                    userScroll, wechatNo, workNo);
        }
        // Reached only through a break, since a full pass returns inside the block.
        // getResourceName returns the package:type/entry form, so a missing age gives a name
        // ending in :id/age.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning a partly filled binding, so callers never see a null field.
        // Example message: "Missing required view with ID: " followed by the resource name, such
        // as one ending in :id/age.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
