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
     * Returns the provider's Naps facade URL as this component's host.
     */
    override fun getHost(): String {
        return hostProvider.getNapsFacadeUrl()
    }
}
