/*
 * Implements the memberless listing parameter provider interface as an injected singleton that
 * holds a feature resolver and an empty companion object.
 */
package com.stepstone.base.network.request.parameterprovider

import background.FeatureResolver
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SCNoHeaderListingParameterProvider @Inject constructor(
    private val featureResolver: FeatureResolver
)  : SCListingParameterProvider
{
    companion object
}
