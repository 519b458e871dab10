/*
 * Merges the header provider's values into each AdobeEvent's context data.
 */
package analytics.event

import app.headers.HeaderProvider
import app.tracking6.EventData
import tracking.adobe.AdobeEvent
import tracking.enrich.TypeSafeEnricher

class CommonDataProcessor(
	private val commonDataProvider: HeaderProvider
) : TypeSafeEnricher<AdobeEvent>(AdobeEvent::class) {

	/**
	 * Returns a copy, so the original event stays unchanged; on a shared key, map plus keeps the
	 * header value.
	 */
	override suspend fun typeSafeEnrich(event: AdobeEvent): EventData =
		event.copy(contextData = event.contextData + commonDataProvider.getHeaders())
}
