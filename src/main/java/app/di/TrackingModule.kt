/*
 * Dagger binding for the app-wide singleton TealiumSourceHolder. It is built as a
 * TealiumTrackerProvider from the application, the header provider and the context data provider.
 */
package app.di

import android.app.Application
import app.headers.HeaderProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tealium.TealiumSourceHolder
import tealium3.ContextDataProvider
import tracking.tealium.TealiumTrackerProvider

@Module
public class TrackingModule {
    @Provides
    @Singleton
    fun provideBrandResolver(
        application: Application,
        commonDataProvider: HeaderProvider,
        tealiumDataProvider: ContextDataProvider
    ): TealiumSourceHolder {
        // The named arguments pass HeaderProvider as commonDataProvider and ContextDataProvider as
        // tealiumDataProvider.
        return TealiumTrackerProvider(
            commonDataProvider = commonDataProvider,
            tealiumDataProvider = tealiumDataProvider,
            application = application
        )
    }
}
