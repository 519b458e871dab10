/*
 * Declares an internal singleton interface with no members, which listing parameter providers
 * implement.
 */
package com.stepstone.base.network.request.parameterprovider

import javax.inject.Singleton

@Singleton
internal interface SCListingParameterProvider
