/*
 * Returns a global bridge plugin as a RequestHandler, unconverted, since it already is one.
 */
package app.webview10

import app.request.RequestHandler
import com.stepstone.basewebview.bridge.plugin.GlobalBridgePlugin

object BridgePluginMapper {

    fun asWebPlugin(plugin: GlobalBridgePlugin): RequestHandler = plugin

}
