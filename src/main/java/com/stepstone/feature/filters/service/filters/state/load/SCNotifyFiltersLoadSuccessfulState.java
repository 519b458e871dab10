package com.stepstone.feature.filters.service.filters.state.load;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.db.model.FilterSection;

import events.FiltersLoadedEvent;

import state.ServiceStateContext;
import state.LoadStateContext;

import java.util.List;

import javax.inject.Inject;

/**
 * Final step of the load flow on success: posts a FiltersLoadedEvent with the stored sections,
 * which the filters presenter handles, then finishes the context through its service manager. The
 * order matters, since super.execute has to set this.context before the post and the finish can
 * use it.
 */
public class SCNotifyFiltersLoadSuccessfulState extends LoadFiltersState {
    @Inject
    SCEventBusProvider eventBusProvider;
    private List<FilterSection> filters;

    public SCNotifyFiltersLoadSuccessfulState(List<FilterSection> filters) {
        this.filters = filters;
    }

    @Override
    public void execute(LoadStateContext context) {
        super.execute(context);
        eventBusProvider.getEventBus().post(new FiltersLoadedEvent(filters));
        this.context.getServiceManager().finishState((ServiceStateContext) this.context);
    }
}
