/*
 * Builds a vertical bottom-sheet panel of three rows (personal info, profile details and CV) from
 * an SCUserInfoModel, and forwards taps on each row to a RowsClickListener. The constructor stores
 * its arguments, inflates the layout, calls ButterKnife.bind, fills the rows through bindRowTitles
 * and then attaches click actions. The row fields are read only after that binding, and each read
 * throws an uninitialized-property exception naming the field if it is still null. updateUserInfo
 * swaps the model and refills every row. updateCvSubtitle refreshes only the CV row from the cover
 * letter that the SCAttachmentsProvider finds. setEnabled passes the enabled flag down to the
 * children returned by ViewClickBinder.getChildren.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import app.profile.model.Attachment;
import app.model.SCUserInfoModel;
import com.stepstone.base.util.view.ViewClickBinder;
import com.stepstone.feature.apply.R;
import com.stepstone.feature.apply.presentation.nativ.form.viewmodel.SCAttachmentsProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

/**
 * The only constructor takes four arguments rather than the standard (Context, AttributeSet) pair,
 * so this view can be created from code but not inflated from an XML layout.
 */
@SuppressLint("ViewConstructor")
public final class SCBottomSheetComponentNativeApply
  extends LinearLayout
{
  /**
   * Used only by updateCvSubtitle, to pick the cover letter out of the model's attachments.
   */
  private final SCAttachmentsProvider attachmentsProvider;
  /**
   * The three row fields are public and have setters, but every read inside this class goes
   * through a null check that throws with the field's name.
   */
  public SCBottomSheetNativeApplyRow cvRow;
  public SCBottomSheetNativeApplyRow personalInfoRow;
  public SCBottomSheetNativeApplyRow profileDetailsRow;
  private final RowsClickListener rowsClickListener;
  /**
   * Not final, so updateUserInfo can replace it; bindRowTitles and updateCvSubtitle always read
   * the current value.
   */
  private SCUserInfoModel userInfoModel;
  
  public SCBottomSheetComponentNativeApply(Context paramContext, SCUserInfoModel paramUserInfoModel, SCAttachmentsProvider paramSCAttachmentsProvider, RowsClickListener paramRowsClickListener)
  {
    super(paramContext);
    userInfoModel = paramUserInfoModel;
    attachmentsProvider = paramSCAttachmentsProvider;
    rowsClickListener = paramRowsClickListener;
    // With attachToRoot set to true, the layout's views become direct children of this
    // LinearLayout. This must run before ButterKnife.bind so that the row views exist.
    LayoutInflater.from(paramContext).inflate(R.layout.sc_component_bottom_sheet_native_apply, this, true);
    // 1 is LinearLayout.VERTICAL, so the rows stack from top to bottom.
    setOrientation(1);
    ButterKnife.bind(this);
    // bindRowTitles reads userInfoModel and attachmentsProvider, so the field assignments above
    // must come first.
    bindRowTitles();
    SCBottomSheetNativeApplyRow localSCBottomSheetNativeApplyRow = profileDetailsRow;
    if (localSCBottomSheetNativeApplyRow == null) {
      Intrinsics.throwUninitializedPropertyAccessException("profileDetailsRow");
    }
    // Each row's click runs a Function0 action that calls one method on rowsClickListener.
    ViewClickBinder.bindClick(localSCBottomSheetNativeApplyRow, new ProfileDetailsClickAction());
    localSCBottomSheetNativeApplyRow = personalInfoRow;
    if (localSCBottomSheetNativeApplyRow == null) {
      Intrinsics.throwUninitializedPropertyAccessException("personalInfoRow");
    }
    ViewClickBinder.bindClick(localSCBottomSheetNativeApplyRow, new PersonalInfoClickAction());
    localSCBottomSheetNativeApplyRow = cvRow;
    if (localSCBottomSheetNativeApplyRow == null) {
      Intrinsics.throwUninitializedPropertyAccessException("cvRow");
    }
    ViewClickBinder.bindClick(localSCBottomSheetNativeApplyRow, new CvClickAction());
  }
  
  /**
   * Sets a localized title on each row, then either a subtitle or the row's empty prompt. It can
   * run again, as updateUserInfo does, because each call rewrites the title and subtitle state of
   * all three rows.
   */
  private final void bindRowTitles()
  {
    SCBottomSheetNativeApplyRow localSCBottomSheetNativeApplyRow = personalInfoRow;
    if (localSCBottomSheetNativeApplyRow == null) {
      Intrinsics.throwUninitializedPropertyAccessException("personalInfoRow");
    }
    Object localObject = getContext().getString(R.string.sc_profile_section_edit_profile_header);
    // Throws if getString returned null; the message text is only used in that exception.
    Intrinsics.checkExpressionValueIsNotNull(localObject, "context.getString(R.stri\u2026tion_edit_profile_header)");
    localSCBottomSheetNativeApplyRow.setTitle((String)localObject);
    // With personal info present, the row shows getPersonalInfoSummary() as its subtitle; without
    // it, the row shows its empty prompt instead.
    if (userInfoModel.hasPersonalInfo())
    {
      localSCBottomSheetNativeApplyRow = personalInfoRow;
      if (localSCBottomSheetNativeApplyRow == null) {
        Intrinsics.throwUninitializedPropertyAccessException("personalInfoRow");
      }
      localSCBottomSheetNativeApplyRow.setSubtitle(userInfoModel.getPersonalInfoSummary());
    }
    else
    {
      localSCBottomSheetNativeApplyRow = personalInfoRow;
      if (localSCBottomSheetNativeApplyRow == null) {
        Intrinsics.throwUninitializedPropertyAccessException("personalInfoRow");
      }
      localSCBottomSheetNativeApplyRow.showEmptyPrompt();
    }
    localSCBottomSheetNativeApplyRow = profileDetailsRow;
    if (localSCBottomSheetNativeApplyRow == null) {
      Intrinsics.throwUninitializedPropertyAccessException("profileDetailsRow");
    }
    localObject = getContext().getString(R.string.sc_profile_questionnaire_toolbar_title);
    Intrinsics.checkExpressionValueIsNotNull(localObject, "context.getString(R.stri\u2026stionnaire_toolbar_title)");
    localSCBottomSheetNativeApplyRow.setTitle((String)localObject);
    // The profile details row shows a fixed completed label when the profile is complete and the
    // empty prompt otherwise; it never shows model text.
    if (userInfoModel.isProfileDetailsCompleted())
    {
      localSCBottomSheetNativeApplyRow = profileDetailsRow;
      if (localSCBottomSheetNativeApplyRow == null) {
        Intrinsics.throwUninitializedPropertyAccessException("profileDetailsRow");
      }
      localObject = getContext().getString(R.string.sc_lbl_activity_bottom_sheet_completed);
      Intrinsics.checkExpressionValueIsNotNull(localObject, "context.getString(R.stri\u2026y_bottom_sheet_completed)");
      localSCBottomSheetNativeApplyRow.setSubtitle((String)localObject);
    }
    else
    {
      localSCBottomSheetNativeApplyRow = profileDetailsRow;
      if (localSCBottomSheetNativeApplyRow == null) {
        Intrinsics.throwUninitializedPropertyAccessException("profileDetailsRow");
      }
      localSCBottomSheetNativeApplyRow.showEmptyPrompt();
    }
    localSCBottomSheetNativeApplyRow = cvRow;
    if (localSCBottomSheetNativeApplyRow == null) {
      Intrinsics.throwUninitializedPropertyAccessException("cvRow");
    }
    localObject = getContext().getString(R.string.sc_lbl_activity_bottom_sheet_cv);
    Intrinsics.checkExpressionValueIsNotNull(localObject, "context.getString(R.stri\u2026activity_bottom_sheet_cv)");
    localSCBottomSheetNativeApplyRow.setTitle((String)localObject);
    // The CV subtitle depends on attachments, so its logic lives in updateCvSubtitle where it can
    // also be called on its own.
    updateCvSubtitle();
  }
  
  /**
   * These getters throw rather than return null when the row has not been bound.
   */
  public final SCBottomSheetNativeApplyRow getCvRow()
  {
    SCBottomSheetNativeApplyRow localSCBottomSheetNativeApplyRow = cvRow;
    if (localSCBottomSheetNativeApplyRow == null) {
      Intrinsics.throwUninitializedPropertyAccessException("cvRow");
    }
    return localSCBottomSheetNativeApplyRow;
  }
  
  public final SCBottomSheetNativeApplyRow getPersonalInfoRow()
  {
    SCBottomSheetNativeApplyRow localSCBottomSheetNativeApplyRow = personalInfoRow;
    if (localSCBottomSheetNativeApplyRow == null) {
      Intrinsics.throwUninitializedPropertyAccessException("personalInfoRow");
    }
    return localSCBottomSheetNativeApplyRow;
  }
  
  public final SCBottomSheetNativeApplyRow getProfileDetailsRow()
  {
    SCBottomSheetNativeApplyRow localSCBottomSheetNativeApplyRow = profileDetailsRow;
    if (localSCBottomSheetNativeApplyRow == null) {
      Intrinsics.throwUninitializedPropertyAccessException("profileDetailsRow");
    }
    return localSCBottomSheetNativeApplyRow;
  }
  
  /**
   * Each setter rejects null through checkParameterIsNotNull.
   */
  public final void setCvRow(SCBottomSheetNativeApplyRow paramSCBottomSheetNativeApplyRow)
  {
    Intrinsics.checkParameterIsNotNull(paramSCBottomSheetNativeApplyRow, "<set-?>");
    cvRow = paramSCBottomSheetNativeApplyRow;
  }
  
  /**
   * super.setEnabled changes only this view, so the loop applies the same flag to every child as
   * well.
   */
  @Override
  public void setEnabled(boolean paramBoolean)
  {
    super.setEnabled(paramBoolean);
    Iterator localIterator = ViewClickBinder.getChildren(this).iterator();
    while (localIterator.hasNext()) {
      ((View)localIterator.next()).setEnabled(paramBoolean);
    }
  }
  
  public final void setPersonalInfoRow(SCBottomSheetNativeApplyRow paramSCBottomSheetNativeApplyRow)
  {
    Intrinsics.checkParameterIsNotNull(paramSCBottomSheetNativeApplyRow, "<set-?>");
    personalInfoRow = paramSCBottomSheetNativeApplyRow;
  }
  
  public final void setProfileDetailsRow(SCBottomSheetNativeApplyRow paramSCBottomSheetNativeApplyRow)
  {
    Intrinsics.checkParameterIsNotNull(paramSCBottomSheetNativeApplyRow, "<set-?>");
    profileDetailsRow = paramSCBottomSheetNativeApplyRow;
  }
  
  /**
   * When findCoverLetter returns an attachment, its file name becomes the subtitle and the
   * description is hidden. When it returns null, the empty prompt appears and the description is
   * shown. For example, a cover letter named "letter.pdf" yields the subtitle "letter.pdf".
   */
  public final void updateCvSubtitle()
  {
    Object localObject = attachmentsProvider.findCoverLetter(userInfoModel.getAttachments());
    SCBottomSheetNativeApplyRow localSCBottomSheetNativeApplyRow;
    if (localObject != null)
    {
      localSCBottomSheetNativeApplyRow = cvRow;
      if (localSCBottomSheetNativeApplyRow == null) {
        Intrinsics.throwUninitializedPropertyAccessException("cvRow");
      }
      localSCBottomSheetNativeApplyRow.setSubtitle(((Attachment)localObject).getFileName());
      localObject = cvRow;
      if (localObject == null) {
        Intrinsics.throwUninitializedPropertyAccessException("cvRow");
      }
      ((SCBottomSheetNativeApplyRow)localObject).setDescriptionVisible(false);
    }
    else
    {
      localObject = cvRow;
      if (localObject == null) {
        Intrinsics.throwUninitializedPropertyAccessException("cvRow");
      }
      localSCBottomSheetNativeApplyRow = cvRow;
      if (localSCBottomSheetNativeApplyRow == null) {
        Intrinsics.throwUninitializedPropertyAccessException("cvRow");
      }
      ((SCBottomSheetNativeApplyRow)localObject).showEmptyPrompt();
      localSCBottomSheetNativeApplyRow.setDescriptionVisible(true);
    }
  }
  
  /**
   * Only the model is replaced here. Click actions are not rebound, because they use
   * rowsClickListener and not the model.
   */
  public final void updateUserInfo(SCUserInfoModel paramUserInfoModel)
  {
    Intrinsics.checkParameterIsNotNull(paramUserInfoModel, "userInfoModel");
    userInfoModel = paramUserInfoModel;
    bindRowTitles();
  }
  
  /**
   * invoke returns Unit.INSTANCE to satisfy Function0<Unit>. As an inner class it reads the outer
   * rowsClickListener.
   */
  final class CvClickAction
    implements Function0<Unit>
  {
    @Override
    public Unit invoke()
    {
      invokeAction();
      return Unit.INSTANCE;
    }
    
    public final void invokeAction()
    {
      rowsClickListener.onCvClick();
    }
  }
  
  /**
   * Same shape as CvClickAction, but routes to onPersonalInfoClick.
   */
  final class PersonalInfoClickAction
    implements Function0<Unit>
  {
    @Override
    public Unit invoke()
    {
      invokeAction();
      return Unit.INSTANCE;
    }
    
    public final void invokeAction()
    {
      rowsClickListener.onPersonalInfoClick();
    }
  }
  
  /**
   * Same shape as CvClickAction, but routes to onProfileDetailsClick.
   */
  final class ProfileDetailsClickAction
    implements Function0<Unit>
  {
    @Override
    public Unit invoke()
    {
      invokeAction();
      return Unit.INSTANCE;
    }
    
    public final void invokeAction()
    {
      rowsClickListener.onProfileDetailsClick();
    }
  }
}
