/*
 * Finds the add button in the row view for the button holder and clears it on unbind.
 */
package com.stepstone.base.presentation.applynownative.view.card.additionaldocuments.list.viewholder;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.AppResources;

public final class SCNativeApplyAttachmentButtonViewHolder_ViewBinding implements Unbinder {
  private SCNativeApplyAttachmentButtonViewHolder target;

  /**
   * Only a source-taking constructor exists, since a holder is not a View. The holder passes its
   * item view as the source.
   */
  public SCNativeApplyAttachmentButtonViewHolder_ViewBinding(
      SCNativeApplyAttachmentButtonViewHolder target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(
        source,
        AppResources.ResourceIds.sc_component_additional_documents_add_button,
        "field 'button'",
        Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCNativeApplyAttachmentButtonViewHolder target = this.target;
    // Unbinding twice throws, and the target is released before its field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
