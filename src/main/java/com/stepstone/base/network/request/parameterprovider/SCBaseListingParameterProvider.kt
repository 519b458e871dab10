/*
 * Declares no members, so its behaviour comes entirely from SCListingParameterProvider.
 */
package com.stepstone.base.network.request.parameterprovider

import javax.inject.Singleton

@Singleton
class SCBaseListingParameterProvider : SCListingParameterProvider
