/*
 * Wraps any throwable as the cause of an IOException, for code paths that declare only
 * IOException.
 */
package network.exception2

import java.io.IOException

class WrappedIoException(cause: Throwable) : IOException(cause)
