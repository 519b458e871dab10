/*
 * Singleton factory that builds a new SCRetryPolicy with the given retry count on each call.
 */
package com.stepstone.base.util.factory

import com.stepstone.base.util.SCRetryPolicy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRetryPolicyFactory @Inject constructor() {

    fun createRetryPolicy(retries: Int): SCRetryPolicy = SCRetryPolicy(retries)
}
