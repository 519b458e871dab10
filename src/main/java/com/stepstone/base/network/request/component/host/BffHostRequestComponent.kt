/*
 * Supplies the request host from HostProvider.getHost, as a singleton HostComponent.
 */
package com.stepstone.base.network.request.component.host

import com.stepstone.base.util.HostProvider
import javax.inject.Inject
import javax.inject.Singleton
import host.HostComponent

@Singleton
class BffHostRequestComponent @Inject constructor(
    private val hostProvider: HostProvider,
) : HostComponent {

    override fun getHost(): String {
        return hostProvider.getHost()
    }
}
