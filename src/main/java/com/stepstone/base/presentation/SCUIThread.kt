/*
 * Supplies the Android main-thread scheduler as the post-execution thread, so RxJava results are
 * delivered on the UI thread.
 */
package com.stepstone.base.presentation

import executor.PostExecutionThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCUIThread @Inject constructor() : PostExecutionThread {

    override val scheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
