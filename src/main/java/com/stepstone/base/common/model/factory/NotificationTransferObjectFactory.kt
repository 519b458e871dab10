package com.stepstone.base.common.model.factory

import app.notification.NotificationTransferObject
import app.savedjobs.AlertFrequencyNames
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.util.SCAlertValueProvider
import javax.inject.Inject

class NotificationTransferObjectFactory @Inject constructor(
    private val alertValueProvider: SCAlertValueProvider,
    private val recentSearchAlertFilterMapper: SCRecentSearchAlertFilterMapper
) {

    /**
     * Builds a notification payload from an alert. listingServerId and campaignId are passed
     * through as given, null included; every other field is derived from the alert.
     */
    fun create(listingServerId: String?, campaignId: String?, alert: Alert): NotificationTransferObject {
        val what = alert.search.what
        val filterTrackingInfo = recentSearchAlertFilterMapper.toAlertFilter(alert.searchCriteria)

        return NotificationTransferObject(
            listingServerId = listingServerId,
            campaignId = campaignId,
            frequencyName = AlertFrequencyNames.frequencyName(alert.frequency),
            alertCreationDate = alert.creationDate,
            alertWhat = what,
            region = alertValueProvider.getLocationsText(alert),
            sector = alertValueProvider.getSectorsText(alert),
            filterTrackingInfo = filterTrackingInfo
        )
    }
}
