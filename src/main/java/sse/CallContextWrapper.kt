/*
 * Pairs a Call with an existing CallContext and delegates all CoroutineScope behaviour, including
 * coroutineContext, to it.
 */
package sse

import client.Call
import kotlinx.coroutines.CoroutineScope

internal class CallContextWrapper(
    private val call: Call,
    private val delegate: CallContext,
) : CallContext,
    CoroutineScope by delegate
