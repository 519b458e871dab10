/*
 * Binds SCAlertsFragment's list and empty-view fields by id from a given root view, and clears
 * them again in unbind. findRequiredViewAsType fails when an id is absent or the view has the
 * wrong type, so the layout must contain both views.
 */
package com.stepstone.feature.alerts.screen.list.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;

import app.alerts.res.values.AlertIds;

public class SCAlertsFragment_ViewBinding implements Unbinder {

    private SCAlertsFragment target;

    public SCAlertsFragment_ViewBinding(SCAlertsFragment target, View source) {
        this.target = target;
        target.alertsRecyclerView = Utils.findRequiredViewAsType(source, AlertIds.sc_fragment_alerts_list, "field 'alertsRecyclerView'", SCRecyclerView.class);
        target.emptyListViewComponent = Utils.findRequiredViewAsType(source, AlertIds.st_component_alerts_empty_list_view, "field 'emptyListViewComponent'", SCEmptyListViewComponent.class);
    }

    @Override
    public void unbind() {
        SCAlertsFragment target = this.target;
        // After the first unbind, target is null, so any later call returns at once and does
        // nothing.
        if (target == null) {
            return;
        }
        this.target = null;
        target.alertsRecyclerView = null;
        target.emptyListViewComponent = null;
    }

}
