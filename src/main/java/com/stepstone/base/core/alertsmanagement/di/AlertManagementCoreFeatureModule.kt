/*
 * A Toothpick module that wires alert management. It maps the push-alert gateway interfaces and
 * the notify use case to their implementations, binds AlertWorkerConnector to its own class, and
 * gets Gson from GsonProvider. Every injection of a bound type in a scope that installs this
 * module resolves to the class named in its binding.
 */
package com.stepstone.base.core.alertsmanagement.di

import ak.NotifyPushAlertUpdatedUseCase
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.feature.alerts.domain.interactor.DeletePushAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.UpdateAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.push.NotifyPushAlertUpdatedUseCaseImpl
import com.google.gson.Gson
import toothpick.config.Module
import up.PushAlertDeleteGateway
import up.PushAlertUpdateGateway

class AlertManagementCoreFeatureModule : Module() {
    init {
        // Binding the class to itself lets scopes that install this module inject it by its own
        // type.
        bind(AlertWorkerConnector::class.java).to(AlertWorkerConnector::class.java)
        bind(PushAlertDeleteGateway::class.java)
            .to(DeletePushAlertUseCase::class.java)

        bind(PushAlertUpdateGateway::class.java)
            .to(UpdateAlertUseCase::class.java)

        bind(NotifyPushAlertUpdatedUseCase::class.java)
            .to(NotifyPushAlertUpdatedUseCaseImpl::class.java)

        // Gson is built by GsonProvider, so injected instances carry its field exclusion rule.
        bind(Gson::class.java).toProvider(GsonProvider::class.java)
    }
}
