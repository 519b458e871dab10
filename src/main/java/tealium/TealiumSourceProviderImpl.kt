/*
 * Builds its fixed lists of event sinks and event senders once, at construction, from the injected
 * configuration, providers and application.
 */
package tealium

import android.app.Application
import analytics.event.CommonDataProcessor
import analytics.event.TrackEventHandler
import app.headers.HeaderProvider
import app.tracking6.EventSender
import app.tracking6.EventSink
import tealium3.ContextDataProvider
import tealium3.TealiumConfigData
import tracking.tealium2.TealiumEnricher
import tracking.tealium2.TealiumEventHandler
import tracking.tealium2.TealiumInstanceFactory

class TealiumSourceProviderImpl(
    tealiumConfig: TealiumConfigData,
    commonDataProvider: HeaderProvider,
    tealiumDataProvider: ContextDataProvider,
    application: Application
) : TealiumSourceProvider {
    /**
     * Two dispatchers in this order; the Tealium handler gets a factory built from the application
     * and the config.
     */
    override val dispatchers: List<EventSink> = listOf(
        TealiumEventHandler(TealiumInstanceFactory(application, tealiumConfig)),
        TrackEventHandler()
    )
    /**
     * Both data sources share the same commonDataProvider.
     */
    override val dataSources: List<EventSender> = listOf(
        TealiumEnricher(commonDataProvider, tealiumDataProvider), CommonDataProcessor(commonDataProvider)
    )
}
