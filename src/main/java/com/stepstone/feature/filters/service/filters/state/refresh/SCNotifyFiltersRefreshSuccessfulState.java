/*
 * Refresh flow terminal step for success: posts a FiltersLoadedEvent with the saved sections, the
 * same event type the load flow posts, so the presenter reacts identically to either, then
 * finishes the context through its service manager after super.execute has stored it.
 */
package com.stepstone.feature.filters.service.filters.state.refresh;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.db.model.FilterSection;

import events.FiltersLoadedEvent;

import state.RefreshStateContext;
import state.ServiceStateContext;

import java.util.List;

import javax.inject.Inject;

public class SCNotifyFiltersRefreshSuccessfulState extends RefreshFiltersState {
    @Inject
    SCEventBusProvider eventBusProvider;
    private List<FilterSection> filters;

    public SCNotifyFiltersRefreshSuccessfulState(List<FilterSection> filters) {
        this.filters = filters;
    }

    @Override
    public void execute(RefreshStateContext context) {
        super.execute(context);
        eventBusProvider.getEventBus().post(new FiltersLoadedEvent(filters));
        this.context.getServiceManager().finishState((ServiceStateContext) this.context);
    }
}
