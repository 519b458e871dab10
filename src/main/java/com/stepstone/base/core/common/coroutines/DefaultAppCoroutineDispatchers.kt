package com.stepstone.base.core.common.coroutines

import app.screen.ScreenComponents
import b50.h1_2
import b50.m0_2
import b50.n2_2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultAppCoroutineDispatchers @Inject constructor() : ScreenComponents {
    private val defaultDispatcher = h1_2.a()
    private val mainDispatcher = h1_2.c()
    private val unconfinedDispatcher = h1_2.d()
    private val ioDispatcher = h1_2.b()
    override val primaryAction: m0_2
        get() = ioDispatcher
    override val secondaryAction: n2_2
        get() = mainDispatcher
}
