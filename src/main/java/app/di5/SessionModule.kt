/*
 * Exposes the injected SCSessionUtil as the singleton SessionRepository, so anything asking for
 * the repository type gets that same object.
 */
package app.di5

import app.repository.SessionRepository
import com.stepstone.base.util.SCSessionUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SessionModule {

    @Provides
    @Singleton
    fun provideSessionManager(sessionUtil: SCSessionUtil): SessionRepository = sessionUtil
}
