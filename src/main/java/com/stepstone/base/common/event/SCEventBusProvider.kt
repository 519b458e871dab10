package com.stepstone.base.common.event

import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

@Singleton
class SCEventBusProvider @Inject constructor() {
    /**
     * Each call returns EventBus.getDefault(); this provider keeps no instance of its own.
     */
    val eventBus: EventBus
        get() = EventBus.getDefault()
}
