/*
 * Callback for alert exceptions raised as UI events; the default implementation ignores them.
 */
package com.stepstone.base.util

import alerts.errors.AlertException

interface SCUiEventListener {
    fun onUiEvent(alertException: AlertException) {
        // Do nothing
    }
}
