/*
 * Logs a throwable as a failed saved-jobs notification scheduling; the save use case passes it to
 * doOnError.
 */
package com.stepstone.base.domain.interactor

import logging.Logger

internal object ScheduleErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.error(throwable, "Couldn't schedule saved jobs notification")
    }
}
