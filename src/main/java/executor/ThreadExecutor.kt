package executor

import java.util.concurrent.Executor

/**
 * An [Executor] type used for running tasks.
 */
interface ThreadExecutor : Executor
