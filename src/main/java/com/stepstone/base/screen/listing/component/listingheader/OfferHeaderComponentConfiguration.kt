/*
 * A StringChecker that tells the details configurator whether to show the employment-type and
 * sector fields, based on the value and a config flag.
 */
package com.stepstone.base.screen.listing.component.listingheader

import app.listing.config.StringChecker
import app.repository.ConfigRepository
import javax.inject.Inject

@Suppress("ComplexCondition")
class OfferHeaderComponentConfiguration @Inject constructor(
    private val configRepository: ConfigRepository
) : StringChecker {

    /**
     * Always returns false, so any field bound through accepts, such as the sector in bindSector,
     * is hidden.
     */
    override fun accepts(value: String?): Boolean = false

    override fun rejects(value: String?): Boolean {
        // true when the field showing the value should be visible
        return if (!value.isNullOrEmpty() && configRepository.isEmploymentTypeVisible()) {
            true
        } else {
            false
        }
    }

    /**
     * Returns true for non-null, non-empty text. Example: "" gives false and "40k" gives true.
     */
    fun hasText(value: String?) = !value.isNullOrEmpty()
}
