/*
 * Binds a document cell's file name, date and overflow button by id within the cell itself, and
 * clears them on unbind.
 */
package com.stepstone.base.presentation.applynownative.view.card.document;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.AppResources;

public final class SCApplyNowNativeDocumentView_ViewBinding implements Unbinder {
  private SCApplyNowNativeDocumentView target;

  /**
   * The document view is the View searched, so its ids are resolved only within its own subtree.
   */
  public SCApplyNowNativeDocumentView_ViewBinding(SCApplyNowNativeDocumentView target) {
    this(target, target);
  }

  public SCApplyNowNativeDocumentView_ViewBinding(SCApplyNowNativeDocumentView target, View source) {
    this.target = target;

    target.fileNameTextView = Utils.findRequiredViewAsType(
        source,
        AppResources.ResourceIds.sc_component_document_view_file_name,
        "field 'fileNameTextView'",
        TextView.class);
    target.fileDateTextView = Utils.findRequiredViewAsType(
        source,
        AppResources.ResourceIds.sc_component_document_view_date,
        "field 'fileDateTextView'",
        TextView.class);
    // The overflow button is kept as a plain View, with no class check.
    target.overflowButton = Utils.findRequiredView(
        source,
        AppResources.ResourceIds.sc_component_document_view_overflow_button,
        "field 'overflowButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SCApplyNowNativeDocumentView target = this.target;
    // A repeat unbind throws. Otherwise the target reference goes first, then each field set in
    // the constructor.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileNameTextView = null;
    target.fileDateTextView = null;
    target.overflowButton = null;
  }
}
