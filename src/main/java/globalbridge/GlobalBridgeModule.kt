package globalbridge

import app.request.RequestHandler
import com.stepstone.basewebview.bridge.plugin.GlobalBridgePlugin
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

/**
 * Registers the GlobalBridgePlugin under the topic prefix "GLOBAL" of the web bridge's handler map.
 */
@Module
@InstallIn(SingletonComponent::class)
object GlobalBridgeModule {
    @Provides
    @IntoMap
    @StringKey("GLOBAL")
    fun provideGlobalBridge(plugin: GlobalBridgePlugin): RequestHandler = plugin
}
