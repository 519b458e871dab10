package bridgetest

import app.request.RequestHandler
import com.stepstone.capability.webviewkit.bridge.plugin.BridgeTestPlugin
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

/**
 * Registers the BridgeTestPlugin under the topic prefix "test" of the web bridge's handler map.
 */
@Module
@InstallIn(SingletonComponent::class)
object BridgeTestPluginModule {
    @Provides
    @IntoMap
    @StringKey("test")
    fun provideBridgeTestPlugin(plugin: BridgeTestPlugin): RequestHandler = plugin
}
