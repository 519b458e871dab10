/*
 * Toothpick module that resolves requests for ProfileEventTracking to ProfileEventTrackingImpl.
 */
package com.stepstone.installed.di

import com.stepstone.feature.profile.data.service.ProfileEventTrackingImpl
import ri.ProfileEventTracking
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCProfileInterfaceModule : Module() {
    /**
     * The binding runs in the constructor, so it exists as soon as the module is created.
     */
    init {
        // profile
        bind<ProfileEventTracking>().toClass<ProfileEventTrackingImpl>()
    }
}
