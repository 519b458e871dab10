/*
 * Refresh flow terminal step for failures: posts the same FiltersLoadErrorEvent type as the load
 * flow, so the presenter's single error handler covers both, then finishes the context. It depends
 * on super.execute storing the context first.
 */
package com.stepstone.feature.filters.service.filters.state.refresh;

import com.stepstone.base.common.event.SCEventBusProvider;

import events.FiltersLoadErrorEvent;

import state.RefreshStateContext;
import state.ServiceStateContext;

import javax.inject.Inject;

public class SCNotifyFiltersRefreshErrorState extends RefreshFiltersState {
    @Inject
    SCEventBusProvider eventBusProvider;
    private Throwable error;

    public SCNotifyFiltersRefreshErrorState(Throwable error) {
        this.error = error;
    }

    @Override
    public void execute(RefreshStateContext context) {
        super.execute(context);
        eventBusProvider.getEventBus().post(new FiltersLoadErrorEvent(error));
        this.context.getServiceManager().finishState((ServiceStateContext) this.context);
    }
}
