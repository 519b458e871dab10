/*
 * Toothpick module whose init binds the ActionCallbacks interface, imported here as
 * ConnectedAccountsDependency, to SCSocialSessionRepositoryImpl, so injecting that type yields the
 * implementation.
 */
package com.stepstone.base.core.assistedlogin.di

import com.stepstone.base.core.assistedlogin.data.repository.SCSocialSessionRepositoryImpl
import app.repository.ActionCallbacks as ConnectedAccountsDependency
import toothpick.config.Module

class SCAssistedLoginFeatureModule : Module() {

    init {
        bindRepositories()
    }

    private fun bindRepositories() {
        bind(ConnectedAccountsDependency::class.java)
            .to(SCSocialSessionRepositoryImpl::class.java)
    }
}
