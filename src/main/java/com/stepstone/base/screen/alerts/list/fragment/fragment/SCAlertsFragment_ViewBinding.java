/*
 * Looks up the alerts list and the empty-list view in the inflated layout and stores them in the
 * fragment's fields after the base binding has run; unbind clears them again.
 */
package com.stepstone.base.screen.alerts.list.fragment.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.fragment.SCHomeFragment_ViewBinding;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;

public class SCAlertsFragment_ViewBinding extends SCHomeFragment_ViewBinding {
    private SCAlertsFragment target;

    public SCAlertsFragment_ViewBinding(SCAlertsFragment target, View source) {
        super(target, source);
        this.target = target;

        // Fails with an error naming the field if the view is missing or has a different type, so
        // layout ids and view classes must match.
        target.alertsRecyclerView = Utils.findRequiredViewAsType(source,
                ResourceIds.sc_fragment_alerts_list, "field 'alertsRecyclerView'", SCRecyclerView.class);
        target.emptyListViewComponent = Utils.findRequiredViewAsType(source,
                ResourceIds.st_component_alerts_empty_list_view, "field 'emptyListViewComponent'", SCEmptyListViewComponent.class);
    }

    @Override
    public void unbind() {
        SCAlertsFragment target = this.target;
        // A second unbind returns early here because target was already set to null.
        if (target == null) return;
        this.target = null;
        target.alertsRecyclerView = null;
        target.emptyListViewComponent = null;
        super.unbind();
    }
}
