/*
 * Looks up the document card's three child views by id and assigns them to the card's fields. The
 * single-argument constructor uses the card itself as the place to search.
 */
package com.stepstone.feature.apply.presentation.nativ.form.view.card.document;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import generated.resources.feature.apply.ViewIds;

public final class SCApplyNowNativeDocumentView_ViewBinding implements Unbinder {
    public SCApplyNowNativeDocumentView_ViewBinding(SCApplyNowNativeDocumentView target) {
        this(target, target);
    }

    /**
     * Each lookup throws if the id is missing from the source. The two text fields also fail if
     * the found view is not a TextView.
     */
    public SCApplyNowNativeDocumentView_ViewBinding(SCApplyNowNativeDocumentView target, View source) {
        target.fileNameTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_document_view_file_name, "field 'fileNameTextView'", TextView.class);
        target.fileDateTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_document_view_date, "field 'fileDateTextView'", TextView.class);
        target.overflowButton = Utils.findRequiredView(source, ViewIds.sc_component_document_view_overflow_button, "field 'overflowButton'");
    }

    /**
     * This does nothing, so the bound fields keep their view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
