/*
 * Provides one CryptographicTransformer per singleton component, built from a new
 * DeviceIdGenerator and a DeviceIdPersistence that gets the application context, so the binding
 * holds no activity context.
 */
package app.di2

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import app.deviceid.CryptographicTransformer
import app.deviceid.DeviceIdGenerator
import app.deviceid.DeviceIdPersistence

@Module
object ContextModule {

    @Provides
    @Singleton
    internal fun provideSessionStore(@ApplicationContext context: Context): CryptographicTransformer {
        return CryptographicTransformer(
            deviceIdGenerator = DeviceIdGenerator(),
            deviceIdPersistence = DeviceIdPersistence(context)
        )
    }
}
