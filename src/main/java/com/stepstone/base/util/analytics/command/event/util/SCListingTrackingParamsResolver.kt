/*
 * Receives two mappers, a listing date calculator and a user provider through its injected
 * constructor, and keeps them as private fields. Its body declares no members.
 */
package com.stepstone.base.util.analytics.command.event.util

import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.util.SCListingDateCalculator
import com.stepstone.base.util.SCUserProvider
import javax.inject.Inject

class SCListingTrackingParamsResolver @Inject constructor(
    private val listingMapper: ListingMapper,
    private val applyStatusMapper: ApplyStatusMapper,
    private val listingDateCalculator: SCListingDateCalculator,
    private val userProvider: SCUserProvider
) {

}
