/*
 * Looks up values in the application's resources: integers, plural and formatted strings, and
 * resource ids by name within the app's own package.
 */
package com.stepstone.base.core.common.data

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCResourcesRepository @Inject constructor(private val application: Application) {
    fun getInteger(resId: Int): Int {
        return application.resources.getInteger(resId)
    }

    fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any?): String {
        // The quantity selects the plural form, and formatArgs are spread as varargs to fill its
        // placeholders.
        return application.resources.getQuantityString(resId, quantity, *formatArgs)
    }

    fun getResourceId(name: String, resourceType: String): Int {
        // Looks up by name and type in the application's package; getIdentifier returns 0 when
        // nothing matches.
        return application.resources.getIdentifier(name, resourceType, application.packageName)
    }

    fun getString(resId: Int): String {
        return application.getString(resId)
    }

    fun getFormattedString(resId: Int, vararg params: Any?): String {
        return application.getString(resId, *params)
    }
}
