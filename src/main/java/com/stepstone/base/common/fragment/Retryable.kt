/*
 * Contract for screens that can repeat a failed operation on request.
 */
package com.stepstone.base.common.fragment

interface Retryable {
    fun retry()
}
