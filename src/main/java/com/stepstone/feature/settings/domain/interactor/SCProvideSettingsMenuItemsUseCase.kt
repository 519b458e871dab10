/*
 * Produces the checkable options for the settings menu, which are at most one tracking item. Its
 * checked state mirrors whether app statistics are currently enabled.
 */
package com.stepstone.feature.settings.domain.interactor

import app.repository.ConfigRepository
import app.settings.model.CheckableOption
import events.EventDispatcherProvider
import usecase.SyncUseCase
import javax.inject.Inject

class SCProvideSettingsMenuItemsUseCase @Inject constructor(
    private val trackingServiceSwitcher: EventDispatcherProvider,
    private val configRepository: ConfigRepository
) : SyncUseCase<List<CheckableOption>, Unit> {

    /**
     * params is ignored. The list is empty when the tracking item is not created.
     */
    override fun execute(params: Unit?): List<CheckableOption> {
        val menuItems = mutableListOf<CheckableOption>()
        createTrackingItem()?.let { menuItems += it }
        return menuItems
    }

    private fun createTrackingItem(): CheckableOption? {
        // The item exists only when the config enables opting out of analytics, and it is read
        // fresh on each call.
        return if (configRepository.isOptOutFromAnalyticsEnabled()) {
            CheckableOption.Checked(
                isChecked = trackingServiceSwitcher.isAppStatisticsEnabled()
            )
        } else {
            null
        }
    }
}
