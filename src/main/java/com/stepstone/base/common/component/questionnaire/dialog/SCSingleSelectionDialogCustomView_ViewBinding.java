/*
 * Connects SCSingleSelectionDialogCustomView to its RecyclerView: the constructor assigns
 * contentListView the RecyclerView that Utils.c returns for the source view and the id
 * sc_component_single_selection_recycler_view, and unbind clears that field again.
 */
package com.stepstone.base.common.component.questionnaire.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.Utils;

import com.stepstone.base.ResourceIds;

public final class SCSingleSelectionDialogCustomView_ViewBinding implements Unbinder {
    private SCSingleSelectionDialogCustomView target;

    public SCSingleSelectionDialogCustomView_ViewBinding(SCSingleSelectionDialogCustomView target) {
        // The custom view is itself a View, so it also serves as the source.
        this(target, target);
    }

    public SCSingleSelectionDialogCustomView_ViewBinding(SCSingleSelectionDialogCustomView target, View source) {
        this.target = target;
        target.contentListView = (RecyclerView) Utils.c(source, ResourceIds.sc_component_single_selection_recycler_view, "field 'contentListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SCSingleSelectionDialogCustomView target = this.target;
        // Clearing target first makes a second unbind do nothing.
        if (target != null) {
            this.target = null;
            target.contentListView = null;
        }
    }
}
