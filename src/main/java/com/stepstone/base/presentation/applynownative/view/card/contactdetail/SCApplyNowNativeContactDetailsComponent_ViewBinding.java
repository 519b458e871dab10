/*
 * Fills the contact details component's fields for the contact text, the cover letter cell and the
 * CV area by looking each id up in the component's own view tree. Every lookup is required, so the
 * layout must contain each id. Unbind nulls every field the constructor set.
 */
package com.stepstone.base.presentation.applynownative.view.card.contactdetail;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.AppResources;
import com.stepstone.base.presentation.applynownative.view.card.document.SCApplyNowNativeDocumentView;

public final class SCApplyNowNativeContactDetailsComponent_ViewBinding implements Unbinder {
  private SCApplyNowNativeContactDetailsComponent target;

  /**
   * The component is a View, so it is both the target and the tree searched.
   */
  public SCApplyNowNativeContactDetailsComponent_ViewBinding(
      SCApplyNowNativeContactDetailsComponent target) {
    this(target, target);
  }

  public SCApplyNowNativeContactDetailsComponent_ViewBinding(
      SCApplyNowNativeContactDetailsComponent target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(
        source,
        AppResources.ResourceIds.sc_component_contact_details_name,
        "field 'nameTextView'",
        TextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(
        source,
        AppResources.ResourceIds.sc_component_contact_details_email,
        "field 'emailTextView'",
        TextView.class);
    target.coverLetterDateTextView = Utils.findRequiredViewAsType(
        source,
        AppResources.ResourceIds.sc_component_contact_details_cover_letter_date,
        "field 'coverLetterDateTextView'",
        TextView.class);
    target.coverLetterContainer = Utils.findRequiredViewAsType(
        source,
        AppResources.ResourceIds.sc_component_contact_cover_letter_container,
        "field 'coverLetterContainer'",
        LinearLayout.class);
    target.addCVButton = Utils.findRequiredViewAsType(
        source,
        AppResources.ResourceIds.sc_component_contact_details_add_cv_button,
        "field 'addCVButton'",
        Button.class);
    // Bound as a plain View with no class check, like coverLetterCell further down.
    target.cvContainer = Utils.findRequiredView(
        source,
        AppResources.ResourceIds.sc_component_contact_details_cv_container,
        "field 'cvContainer'");
    // This cell has the document view class, whose inner file name, date and overflow views are
    // bound by SCApplyNowNativeDocumentView_ViewBinding.
    target.cvCell = Utils.findRequiredViewAsType(
        source,
        AppResources.ResourceIds.sc_component_contact_details_cv_cell,
        "field 'cvCell'",
        SCApplyNowNativeDocumentView.class);
    // This id and the icon's id belong to the document view layout. The lookup runs over the whole
    // component tree, and findViewById returns the first view with that id it meets.
    target.fileNameTextView = Utils.findRequiredViewAsType(
        source,
        AppResources.ResourceIds.sc_component_document_view_file_name,
        "field 'fileNameTextView'",
        TextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(
        source,
        AppResources.ResourceIds.sc_component_document_view_icon,
        "field 'iconImageView'",
        ImageView.class);
    target.coverLetterCell = Utils.findRequiredView(
        source,
        AppResources.ResourceIds.sc_component_contact_details_cover_letter_cell,
        "field 'coverLetterCell'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SCApplyNowNativeContactDetailsComponent target = this.target;
    // A second unbind throws. The reference is cleared before the fields, so the binding no longer
    // holds the component.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the component drops its view references after
    // unbind.
    target.nameTextView = null;
    target.emailTextView = null;
    target.coverLetterDateTextView = null;
    target.coverLetterContainer = null;
    target.addCVButton = null;
    target.cvContainer = null;
    target.cvCell = null;
    target.fileNameTextView = null;
    target.iconImageView = null;
    target.coverLetterCell = null;
  }
}
