/*
 * Binds the file name text and overflow button of an attachment row, and clears both on unbind.
 */
package com.stepstone.base.presentation.applynownative.view.card.additionaldocuments.list.viewholder;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.AppResources;

public final class SCNativeApplyAttachmentViewHolder_ViewBinding implements Unbinder {
  private SCNativeApplyAttachmentViewHolder target;

  public SCNativeApplyAttachmentViewHolder_ViewBinding(
      SCNativeApplyAttachmentViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(
        source,
        AppResources.ResourceIds.sc_component_document_view_file_name,
        "field 'nameTextView'",
        TextView.class);
    // The overflow button is looked up as a plain View with no class check, so any view class in
    // the layout fits.
    target.overflowButton = Utils.findRequiredView(
        source,
        AppResources.ResourceIds.sc_component_document_view_overflow_button,
        "field 'overflowButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SCNativeApplyAttachmentViewHolder target = this.target;
    // Throws on a repeat unbind. After the first call the holder's fields are null and must not be
    // used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.overflowButton = null;
  }
}
