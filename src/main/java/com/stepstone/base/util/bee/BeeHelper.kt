/*
 * Injectable singleton whose initialize accepts a Context and performs no work.
 */
package com.stepstone.base.util.bee

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BeeHelper @Inject constructor() {
    fun initialize(context: android.content.Context) {
        // Intentionally does nothing.
    }
}
