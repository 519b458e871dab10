/*
 * Singleton Hilt module that derives Android services from the Application: its Resources and the
 * sensor service, each provided once for the singleton component.
 */
package app.di5

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.hardware.SensorManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AndroidModule {

    @Provides
    @Singleton
    fun provideResources(application: Application): Resources = application.resources

    @Provides
    @Singleton
    fun provideSensorManager(application: Application): SensorManager {
        // getSystemService returns an untyped service, so the cast is needed; SENSOR_SERVICE
        // yields a SensorManager.
        return application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
}
