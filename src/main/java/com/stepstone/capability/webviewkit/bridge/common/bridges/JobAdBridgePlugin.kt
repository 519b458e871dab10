/*
 * Passes the payload of each bridge message it processes to whoever collects event, then completes
 * the message.
 */
package com.stepstone.capability.webviewkit.bridge.common.bridges

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import message.BridgeMessage
import plugin.BridgePlugin

@Singleton
class JobAdBridgePlugin @Inject constructor() : BridgePlugin {

    private val eventFlow = MutableSharedFlow<Any>()
    val event: Flow<Any> = eventFlow

    override suspend fun process(event: BridgeMessage) {
        // The flow has no replay or buffer, so with no collector the payload is dropped. Otherwise
        // emit suspends until collectors take it, and only then is complete() called.
        eventFlow.emit(event.payload())
        event.complete()
    }
}
