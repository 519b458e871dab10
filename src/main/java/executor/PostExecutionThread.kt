/*
 * Exposes one RxJava Scheduler through a single read-only property.
 */
package executor

import io.reactivex.Scheduler

interface PostExecutionThread {
    val scheduler: Scheduler
}
