package com.stepstone.base.core.common

import alerts.AlertIntentFactory
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@AlertIntentFactory
@Singleton
class SCIdGenerator @Inject constructor() {
    fun generateId(): String {
        return UUID.randomUUID().toString()
    }
}
