package app.bridge

import app.request.RequestHandler
import com.stepstone.apply.bridge.plugin.ApplyBridgePlugin
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

/**
 * Registers the apply plugin under the topic prefix "APPLY" of the web bridge's handler map.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApplyBridgeProviders {
    @Provides
    @IntoMap
    @StringKey("APPLY")
    fun provideApplyBridge(applyBridgePlugin: ApplyBridgePlugin): RequestHandler = applyBridgePlugin
}
