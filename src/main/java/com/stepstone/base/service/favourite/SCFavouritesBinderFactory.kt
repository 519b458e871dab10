/*
 * Singleton holder of the injected Application, with no members of its own.
 */
package com.stepstone.base.service.favourite

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCFavouritesBinderFactory @Inject constructor(private val application: Application)
