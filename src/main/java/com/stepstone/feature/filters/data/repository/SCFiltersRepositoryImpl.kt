/*
 * Reports to callers whether a filter fetch succeeded. Each addListener call creates and binds a
 * new service connector. When the connection is made, the listener registers on the event bus,
 * asks the binder to fetch filters and unbinds. The first load or error event then unregisters the
 * listener and passes true or false to the callback.
 */
package com.stepstone.feature.filters.data.repository

import android.app.Application

import app.repository.ChangeListenerRegistry
import app.repository.ChangeListenerRegistry.ChangeListener
import filters.FiltersServiceConnector

import com.stepstone.base.common.event.SCEventBusProvider
import events.FiltersLoadErrorEvent
import events.FiltersLoadedEvent
import com.stepstone.feature.filters.service.SCFiltersService.FiltersBinder
import com.stepstone.feature.filters.service.filters.factory.SCFiltersServiceConnectorFactory

import app.service.BinderConnectionListener

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SCFiltersRepositoryImpl @Inject constructor(
    private val application: Application,
    private val filtersServiceConnectorFactory: SCFiltersServiceConnectorFactory,
    private val eventBusProvider: SCEventBusProvider
) : ChangeListenerRegistry {

    override fun addListener(filtersLoadedCallback: ChangeListener) {
        filtersServiceConnectorFactory.create(application).run {
            bind(ServiceConnectionListener(this, filtersLoadedCallback, eventBusProvider.eventBus))
        }
    }

    class ServiceConnectionListener(
        private val serviceConnector: FiltersServiceConnector,
        private val callback: ChangeListener,
        private val eventBus: EventBus
    ) : BinderConnectionListener<FiltersBinder> {

        override fun onBinderConnected(binder: FiltersBinder?) {
            // Registering before fetchFilters means events posted while the fetch runs are not
            // missed.
            eventBus.register(this)
            binder?.fetchFilters()
            serviceConnector.unbind()
        }

        @Subscribe
        fun handleFiltersLoadErrorEvent(event: FiltersLoadErrorEvent) {
            // Unregistering before the callback means each listener reports at most one result.
            eventBus.unregister(this)
            callback.onChanged(false)
        }

        @Subscribe
        fun handleFiltersLoadedEvent(event: FiltersLoadedEvent) {
            eventBus.unregister(this)
            callback.onChanged(true)
        }
    }
}
