/*
 * Offer rows call back into this interface instead of the concrete adapter. Through it they read
 * the header configuration, the data-change listener, an optional retry action and the salary
 * flag, and they get shared helpers for salary text, session and application state through its
 * getters.
 */
package offerlist

import app.repository.SessionRepository
import com.stepstone.base.domain.interactor.GetSalaryDetailsHumanReadableFormUseCase
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponentConfiguration
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCSessionUtil
import listeners.DataChangeListener

/**
 * What the offer rows (app.offerlist.viewtype.OfferListItemType and its holders) take from the adapter that shows them.
 */
interface OfferListAdapter {
    val offerHeaderConfiguration: OfferHeaderComponentConfiguration
    /**
     * Nullable, so a row must cope with no listener being set.
     */
    val listener: DataChangeListener?
    val onRetry: (() -> Unit)?
    val isSalaryEnabled: Boolean
    /**
     * Lets a row ask whether its own position is the selected one.
     */
    fun isSelected(position: Int): Boolean
    fun getSalaryDetailsUseCase(): GetSalaryDetailsHumanReadableFormUseCase
    fun getSessionUtil(): SCSessionUtil
    fun getJobApplicationStateProvider(): SCJobApplicationStateDataProvider
    fun getSessionRepository(): SessionRepository
}
