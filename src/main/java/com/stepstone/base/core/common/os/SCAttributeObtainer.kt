/*
 * Declares an empty class that dependency injection builds without arguments and shares as one
 * instance per injector.
 */
package com.stepstone.base.core.common.os

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAttributeObtainer @Inject constructor() {

}
