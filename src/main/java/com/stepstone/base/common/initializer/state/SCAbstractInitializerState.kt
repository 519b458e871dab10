/*
 * Shared parent for the initializer states, typed to the SCApplicationInitializerExecutor context.
 */
package com.stepstone.base.common.initializer.state

import app.state.SimpleState
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor

abstract class SCAbstractInitializerState : SimpleState<SCApplicationInitializerExecutor>()
