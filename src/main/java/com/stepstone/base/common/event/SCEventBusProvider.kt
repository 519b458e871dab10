package com.stepstone.base.common.event

import javax.inject.Inject
import javax.inject.Singleton
import z60.c_2

@Singleton
class SCEventBusProvider @Inject constructor() {
    /**
     * Each call returns whatever c_2.c() yields; this provider keeps no instance of its own.
     */
    fun getEventBus(): c_2 = c_2.c()
}
