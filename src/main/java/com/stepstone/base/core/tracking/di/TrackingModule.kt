/*
 * Toothpick module for tracking setup. AdobeAppIdProvider resolves to AdobeAppIdProviderImpl, and
 * ServiceProvider resolves to one fixed instance.
 */
package com.stepstone.base.core.tracking.di

import com.adobe.marketing.mobile.services.ServiceProvider
import com.stepstone.base.core.tracking.AdobeAppIdProviderImpl
import trackingconfig.AdobeAppIdProvider
import toothpick.config.Module

class TrackingModule : Module() {
    init {
        bind(AdobeAppIdProvider::class.java).to(AdobeAppIdProviderImpl::class.java)
        // getInstance() runs once, when the module is built, and that object is handed out on
        // every request.
        bind(ServiceProvider::class.java).toInstance(ServiceProvider.getInstance())
    }
}
