/*
 * A Hilt module in the singleton component that adds three entries to a Map<String,
 * RequestHandler> multibinding. Each entry is keyed by a topic prefix. Each provider returns the
 * injected plugin unchanged, so every plugin type must be a RequestHandler.
 */
package app.resultlist2

import app.request.RequestHandler
import com.stepstone.resultlist.bridge.plugin.ResultListBridgePlugin
import com.stepstone.resultlist.bridge.plugin.ResultListFiltersBridgePlugin
import com.stepstone.resultlist.bridge.plugin.ResultListJobAdBridgePlugin
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

/**
 * Registers the result list plugins under their topic prefixes in the web bridge's handler map.
 */
@Module
@InstallIn(SingletonComponent::class)
object ResultListBridgeProviders {
    /**
     * Each key must be unique in the map: Dagger fails the build when two IntoMap bindings share a
     * StringKey.
     */
    @Provides
    @IntoMap
    @StringKey("RESULTLIST")
    fun provideResultListBridge(plugin: ResultListBridgePlugin): RequestHandler = plugin

    @Provides
    @IntoMap
    @StringKey("RLJOBAD")
    fun provideJobAdBridge(plugin: ResultListJobAdBridgePlugin): RequestHandler = plugin

    @Provides
    @IntoMap
    @StringKey("RLFILTERS")
    fun provideFiltersBridge(plugin: ResultListFiltersBridgePlugin): RequestHandler = plugin
}
