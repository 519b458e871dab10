/*
 * Builds a NotificationTransferObject from a stored Alert plus optional listing and campaign ids.
 * The alert's what description, frequency name, creation date and criteria-based filter tracking
 * info are read from the alert and its mapper, while location and sector text come from
 * SCAlertValueProvider. Both nullable ids are copied through as given, so a null id stays null in
 * the result.
 */
package com.stepstone.base.common.model.factory

import app.notification.NotificationTransferObject
import app.savedjobs.frequencyName
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.util.SCAlertValueProvider
import javax.inject.Inject

class NotificationTransferObjectFactory @Inject constructor(
    private val alertValueProvider: SCAlertValueProvider,
    private val recentSearchAlertFilterMapper: SCRecentSearchAlertFilterMapper
) {

    fun create(listingServerId: String?, campaignId: String?, alert: Alert): NotificationTransferObject {
        val what = alert.what.description
        val filterTrackingInfo = recentSearchAlertFilterMapper.toAlertFilter(alert.criteria)

        return NotificationTransferObject(
            listingServerId = listingServerId,
            campaignID = campaignId,
            frequency = frequencyName(alert.frequency),
            creationDate = alert.creationDate,
            what = what,
            where = alertValueProvider.getLocationsText(alert),
            sectorIds = alertValueProvider.getSectorsText(alert),
            searchFiltersTrackingInfo = filterTrackingInfo
        )
    }
}
