package app.offerlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listing.viewholder.ResultListViewHolder
import app.model.OfferModel
import app.offerlist.viewtype.OfferListItemType
import app.offers.decoration.ListItem
import app.repository.PreferencesRepository
import app.repository.SessionRepository
import background.FeatureResolver
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import app.experiments.FeatureFlag
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.SCContentListItemsWrapper
import com.stepstone.base.domain.interactor.GetSalaryDetailsHumanReadableFormUseCase
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponentConfiguration
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCSessionUtil
import listeners.DataChangeListener
import offerlist.ListPresenter
import offerlist.OfferListAdapter
import offerlist.OfferListBuilder

/**
 * Holds the offers and shows them as the rows the subclass's list builder makes from them; every change of
 * the offers rebuilds the rows. The listener hears what the rows report.
 */
abstract class OfferListBasePresenter(
    private var itemsWrapper: SCContentListItemsWrapper,
    private val preferences: PreferencesRepository,
    private val jobApplicationStateProvider: SCJobApplicationStateDataProvider,
    private val sessions: SessionRepository,
    private val salaryDetailsUseCase: GetSalaryDetailsHumanReadableFormUseCase,
    private val sessionHelper: SCSessionUtil,
    private val resources: SCResourcesRepository,
    private val features: FeatureResolver,
    override val offerHeaderConfiguration: OfferHeaderComponentConfiguration,
) : RecyclerView.Adapter<ResultListViewHolder<ListItem>>(), OfferListAdapter, ListPresenter, StickyHeaderHandler {

    private var offers: List<OfferModel> = emptyList()
    private var selectedPosition = -1

    private var changeListener: DataChangeListener? = null
    override val listener: DataChangeListener? get() = changeListener
    override var onRetry: (() -> Unit)? = null
    /** While true, a loading row follows the offers (the next page is on its way). */
    var loading = false
        set(value) {
            field = value
            rebuild()
            notifyDataSetChanged()
        }
    override val isSalaryEnabled: Boolean
        get() = features.isEnabled(FeatureFlag.SHOW_SALARY_ON_RESULT_LIST)

    /** Builds the rows for the offers held now (getOffers()). */
    protected abstract fun createViewModel(): OfferListBuilder

    fun getContentListItemsWrapper(): SCContentListItemsWrapper = itemsWrapper
    fun getJobApplicationStateDataProvider(): SCJobApplicationStateDataProvider = jobApplicationStateProvider
    fun getSalaryDetailsHumanReadableFormUseCase(): GetSalaryDetailsHumanReadableFormUseCase = salaryDetailsUseCase
    fun getResourcesRepository(): SCResourcesRepository = resources
    fun getFeatureResolver(): FeatureResolver = features
    fun getPreferencesRepository(): PreferencesRepository = preferences

    override fun getSalaryDetailsUseCase(): GetSalaryDetailsHumanReadableFormUseCase = salaryDetailsUseCase
    override fun getSessionUtil(): SCSessionUtil = sessionHelper
    override fun getJobApplicationStateProvider(): SCJobApplicationStateDataProvider = jobApplicationStateProvider
    override fun getSessionRepository(): SessionRepository = sessions
    override fun isSelected(position: Int): Boolean = position == selectedPosition

    fun setListener(listener: DataChangeListener) {
        changeListener = listener
    }

    fun getOffers(): List<OfferModel> = offers

    fun getOfferAt(index: Int): OfferModel? = offers.getOrNull(index)

    /** Regional and recommended offers are taken for the callers' sake; the builders list the main offers. */
    fun updateOffers(main: List<OfferModel>, regional: List<OfferModel> = emptyList(), recommended: List<OfferModel> = emptyList()) {
        offers = main.toList()
        rebuild()
        notifyDataSetChanged()
    }

    /** Leaves notifying the view to the caller. */
    fun clearOffers() {
        offers = emptyList()
        rebuild()
    }

    /** index counts offers; the row it stands in is looked up among the rows. */
    fun notifyOfferChanged(index: Int) {
        val position = itemsWrapper.listItems.indexOfFirst { (it.configuration as? ListItem.OfferItem)?.index == index }
        if (position >= 0) notifyItemChanged(position)
    }

    private fun rebuild() {
        itemsWrapper = createViewModel().also { it.loading = loading; it.retryRequested = onRetry != null }.build()
    }

    /** The rows, for the sticky layout manager (SCStickyLayoutManager). */
    override fun getAdapterData(): List<*> = itemsWrapper.listItems

    override fun getItemCount(): Int = itemsWrapper.itemCount

    override fun getItemViewType(position: Int): Int = itemsWrapper.getItem(position).viewTypeId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultListViewHolder<ListItem> =
        OfferListItemType.fromViewTypeId(viewType).createViewHolder(parent, this)

    override fun onBindViewHolder(holder: ResultListViewHolder<ListItem>, position: Int) {
        holder.bind(itemsWrapper.getItem(position) as app.offers.decoration.StickyHeaderItem<out ListItem>, position)
    }
}
