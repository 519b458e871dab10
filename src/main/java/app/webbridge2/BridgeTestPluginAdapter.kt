package app.webbridge2

import app.request.RequestHandler
import com.stepstone.capability.webviewkit.bridge.plugin.BridgeTestPlugin

/**
 * No conversion happens; the plugin is returned as its RequestHandler supertype.
 */
object BridgeTestPluginAdapter {
    /**
     * Exposes a [BridgeTestPlugin] as a [RequestHandler].
     */
    fun asBridgePlugin(plugin: BridgeTestPlugin): RequestHandler = plugin
}
