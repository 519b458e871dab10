/*
 * Publishes the injected SCTrackerManager under the EventDispatcherProvider type as a singleton,
 * returning the same instance without wrapping it.
 */
package app.di5

import com.stepstone.base.util.analytics.SCTrackerManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import events.EventDispatcherProvider
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object TrackerModule {

    @Provides
    @Singleton
    fun provideTracker(trackerManager: SCTrackerManager): EventDispatcherProvider {
        return trackerManager
    }
}
