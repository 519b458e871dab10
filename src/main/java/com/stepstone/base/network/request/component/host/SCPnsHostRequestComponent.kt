package com.stepstone.base.network.request.component.host

import com.stepstone.base.util.HostProvider
import javax.inject.Inject
import javax.inject.Singleton
import host.HostComponent

@Singleton
class SCPnsHostRequestComponent @Inject constructor(
    private val hostProvider: HostProvider,
) : HostComponent {

    /**
     * Returns the provider's Naps facade URL as this component's host, or the stored host setting
     * that replaces it (as for the default host: push requests go to the same naps-facade server).
     */
    override fun getHost(): String {
        return hostProvider.getOverrideHost()
    }
}
