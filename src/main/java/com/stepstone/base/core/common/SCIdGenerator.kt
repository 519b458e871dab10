/*
 * Returns a new random UUID string on each call, from one shared instance.
 */
package com.stepstone.base.core.common

import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCIdGenerator @Inject constructor() {
    fun generateId(): String {
        return UUID.randomUUID().toString()
    }
}
