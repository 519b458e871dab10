package app.webbridge2

import com.stepstone.capability.webviewkit.bridge.WebBridgeManager

/**
 * Component-provider sub-interface for the WebBridge capability.
 */
interface WebBridgeProvider {

    /**
     * The WebBridgeManager instance this capability's components obtain through this provider.
     */
    val bridgeManager: WebBridgeManager
}
