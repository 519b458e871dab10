/*
 * Final step of the load flow on failure: posts a FiltersLoadErrorEvent carrying the stored error
 * and then tells the service manager that this context is finished. super.execute must run first,
 * because the later calls use this.context rather than the parameter.
 */
package com.stepstone.feature.filters.service.filters.state.load;

import com.stepstone.base.common.event.SCEventBusProvider;

import events.FiltersLoadErrorEvent;

import state.ServiceStateContext;
import state.LoadStateContext;

import javax.inject.Inject;

public class SCNotifyFiltersLoadErrorState extends LoadFiltersState {
    @Inject
    SCEventBusProvider eventBusProvider;
    private Throwable error;

    public SCNotifyFiltersLoadErrorState(Throwable error) {
        this.error = error;
    }

    @Override
    public void execute(LoadStateContext context) {
        super.execute(context);
        eventBusProvider.getEventBus().post(new FiltersLoadErrorEvent(error));
        this.context.getServiceManager().finishState((ServiceStateContext) this.context);
    }
}
