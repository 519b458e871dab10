/*
 * Central source of the Rx schedulers used by the app: the shared IO pool, the Android main
 * thread, and schedulers that wrap a caller-supplied Executor.
 */
package com.stepstone.base.util.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRxFactory @Inject constructor() {

    fun getIoScheduler(): Scheduler {
        return Schedulers.io()
    }

    fun getMainScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    fun createExecutorScheduler(executor: Executor): Scheduler = Schedulers.from(executor)
}
