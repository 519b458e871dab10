/*
 * Keeps the SDK instance built by configure and forwards each event to it, skipping events with no
 * supported trackers or sent before configure.
 */
package tealium2

import com.tealium.core.Tealium

class DefaultTealiumClient : TealiumClient {

    private var delegate: Tealium? = null

    override fun configure(configuration: TealiumConfiguration) {
        delegate = TealiumSdkInstanceFactory.createInstance(configuration)
    }

    override fun track(event: TealiumEvent) = event.supportedTrackers.run {
        if (isNotEmpty()) {
            delegate?.track(TealiumEventMapper.toSdkEvent(event))
        }
    }
}
