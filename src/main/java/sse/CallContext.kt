/*
 * A sealed coroutine scope, so only types in this package and module, such as CallContextWrapper,
 * can implement it.
 */
package sse

import kotlinx.coroutines.CoroutineScope

sealed interface CallContext : CoroutineScope
