/*
 * Reports each AdobeEvent to Adobe MobileCore as an action named after its event type.
 */
package analytics.event

import com.adobe.marketing.mobile.MobileCore
import tracking.adobe.AdobeEvent
import tracking.enrich.TypeSafeHandler

class TrackEventHandler : TypeSafeHandler<AdobeEvent>(AdobeEvent::class) {

	override fun handle(event: AdobeEvent) {
		MobileCore.trackAction(event.eventType.eventName, event.contextData)
	}
}
