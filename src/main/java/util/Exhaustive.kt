package util

/**
 * Turns a `when` statement into an expression, so the compiler requires a branch for every case.
 */
val <T> T.exhaustive: T
    get() = this
