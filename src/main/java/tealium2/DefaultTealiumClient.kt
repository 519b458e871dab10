package tealium2

import px.u_2

class DefaultTealiumClient : TealiumClient {

    private var delegate: u_2? = null

    override fun configure(configuration: TealiumConfiguration) {
        delegate = TealiumSdkInstanceFactory.createInstance(configuration)
    }

    /**
     * Dropped when no trackers are supported, or when configure has not yet run.
     */
    override fun track(event: TealiumEvent) = event.supportedTrackers.run {
        if (isNotEmpty()) {
            delegate?.r(TealiumEventMapper.toSdkEvent(event))
        }
    }
}
