/*
 * Supplies the request host from HostProvider.getFacadeHost, as a singleton HostComponent.
 */
package com.stepstone.base.network.request.component.host

import com.stepstone.base.util.HostProvider
import javax.inject.Inject
import javax.inject.Singleton
import host.HostComponent

@Singleton
class HarmonisedHostRequestComponent @Inject constructor(
    private val hostProvider: HostProvider,
) : HostComponent {

    override fun getHost(): String {
        return hostProvider.getFacadeHost()
    }
}
