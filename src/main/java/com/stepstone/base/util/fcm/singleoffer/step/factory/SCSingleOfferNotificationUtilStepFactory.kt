/*
 * Singleton that receives two step providers by constructor injection and keeps them as private
 * properties; the class declares no body.
 */
package com.stepstone.base.util.fcm.singleoffer.step.factory

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class SCSingleOfferNotificationUtilStepFactory @Inject constructor(
        private val getListingFromDatabaseStepProvider: Provider<Any>,
        private val verifyListingStepProvider: Provider<Any>)
