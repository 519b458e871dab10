package analytics.event

import com.adobe.marketing.mobile.w_2
import tracking.adobe.AdobeEvent
import tracking.enrich.TypeSafeHandler

class TrackEventHandler : TypeSafeHandler<AdobeEvent>(AdobeEvent::class) {

	/**
	 * Only the tracking name and the context data are forwarded. Other event fields are dropped.
	 */
	override fun handle(event: AdobeEvent) {
		w_2.p(event.eventType.trackingName, event.contextData)
	}
}
