package jobadbridge

import app.request.RequestHandler
import com.stepstone.search.jobad.jobad.bridge.plugin.JobAdBridgePlugin
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

/**
 * Registers the JobAdBridgePlugin under the topic prefix "JOBAD" of the web bridge's handler map.
 */
@Module
@InstallIn(SingletonComponent::class)
object JobAdPluginModule {
    @Provides
    @IntoMap
    @StringKey("JOBAD")
    fun provideJobAdPlugin(plugin: JobAdBridgePlugin): RequestHandler = plugin
}
