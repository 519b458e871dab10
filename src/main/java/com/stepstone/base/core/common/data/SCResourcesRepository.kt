package com.stepstone.base.core.common.data

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCResourcesRepository @Inject constructor(private val application: Application) {
    fun getInteger2(resId: Int): Int {
        return application.resources.getInteger(resId)
    }

    fun getQuantityString2(resId: Int, quantity: Int, vararg formatArgs: Any?): String {
        return application.resources.getQuantityString(resId, quantity, *formatArgs)
    }

    fun getResourceId(name: String, resourceType: String): Int {
        return application.resources.getIdentifier(name, resourceType, application.packageName)
    }

    fun getString2(resId: Int): String {
        return application.getString(resId)
    }

    fun getFormattedString(resId: Int, vararg params: Any?): String {
        return application.getString(resId, *params)
    }
}
