/*
 * Runtime-retained injection qualifier that tells apart bindings of the same type; @Keep keeps it
 * through code shrinking.
 */
package com.stepstone.base.core.common.coroutines.scope

import androidx.annotation.Keep
import javax.inject.Qualifier

@Qualifier
@Keep
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
