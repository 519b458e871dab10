package utils

/**
 * Returns the receiver; used after a `when` to make it an expression, so every case must be
 * covered.
 */
fun <T> T.identity(): T = this
