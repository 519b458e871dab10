/*
 * Provides a FlipperConfiguration whose configure does nothing with the given context.
 */
package com.stepstone.base.util.inspector

import android.content.Context
import inspector.FlipperConfiguration
import toothpick.InjectConstructor

@InjectConstructor
class FlipperConfigurationImpl : FlipperConfiguration {

    override fun configure(context: Context) {
        // no-op
    }
}
