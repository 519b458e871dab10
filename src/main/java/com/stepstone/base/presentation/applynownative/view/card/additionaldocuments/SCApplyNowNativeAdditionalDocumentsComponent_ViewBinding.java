/*
 * Binds the additional documents component's description text and document list by id, and clears
 * them again on unbind.
 */
package com.stepstone.base.presentation.applynownative.view.card.additionaldocuments;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.AppResources;

public final class SCApplyNowNativeAdditionalDocumentsComponent_ViewBinding implements Unbinder {
  private SCApplyNowNativeAdditionalDocumentsComponent target;

  /**
   * The component is itself the root View searched, so target doubles as source.
   */
  public SCApplyNowNativeAdditionalDocumentsComponent_ViewBinding(
      SCApplyNowNativeAdditionalDocumentsComponent target) {
    this(target, target);
  }

  public SCApplyNowNativeAdditionalDocumentsComponent_ViewBinding(
      SCApplyNowNativeAdditionalDocumentsComponent target, View source) {
    this.target = target;

    target.additionalDocumentsInformation = Utils.findRequiredViewAsType(
        source,
        AppResources.ResourceIds.sc_component_additional_documents_description,
        "field 'additionalDocumentsInformation'",
        TextView.class);
    target.list = Utils.findRequiredViewAsType(
        source,
        AppResources.ResourceIds.sc_component_additional_documents_list,
        "field 'list'",
        RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCApplyNowNativeAdditionalDocumentsComponent target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference first, so later calls hit the check above and the binding no
    // longer holds the component.
    this.target = null;

    target.additionalDocumentsInformation = null;
    target.list = null;
  }
}
