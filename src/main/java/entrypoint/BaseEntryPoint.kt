/*
 * Installed in the singleton component, so animationUtil resolves from application-level bindings;
 * Hilt generates the accessor.
 */
package entrypoint

import com.stepstone.base.util.animation.SCAnimationUtil
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Application-level dependencies that views read through DependencyInjector.getEntryPoint.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BaseEntryPoint {
    val animationUtil: SCAnimationUtil
}
