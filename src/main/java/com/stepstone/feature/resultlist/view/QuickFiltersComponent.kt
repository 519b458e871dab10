package com.stepstone.feature.resultlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import chips.createChip
import com.google.android.material.chip.Chip
import com.stepstone.feature.resultlist.presentation.ResultListFilter
import app.resultlist.databinding.ComponentQuickFiltersBinding
import app.offerlist.filter.QuickFilterType
import model.ChipModel
import app.jobsearch.resources.ResultListLayouts

/**
 * This feature component displays filters were you can choose some of them to narrow down your search results.
 */
class QuickFiltersComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Runs before the property initializers declared below it, so only binding, being lateinit,
     * may be set here; chipsByFilter does not exist yet.
     */
    init {
        if (!isInEditMode) {
            initBinding()
        } else {
            inflateLayout()
        }
    }

    private lateinit var binding: ComponentQuickFiltersBinding

    private val chipsByFilter = HashMap<QuickFilterType, Chip>()

    private fun initBinding() {
        binding = ComponentQuickFiltersBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(ResultListLayouts.component_quick_filters, this, true)
    }

    private fun invokeAction(action: () -> Unit, it: View) {
        action.invoke()
    }

    private fun notifyFilterClick(clickAction: (QuickFilterType) -> Unit, filter: ResultListFilter, it: View) {
        clickAction.invoke(filter.type)
    }

    /**
     * Configures quick filters shown as chips, replacing the previously shown ones.
     *
     * @param clickAction - function which is notified with the type of the clicked [ResultListFilter].
     */
    fun setQuickFilters(quickFilters: List<ResultListFilter>, clickAction: (QuickFilterType) -> Unit) {
        // Clears the previous chips from the layout before the new list is added.
        binding.quickFilters.removeAllViews()
        chipsByFilter.clear()

        quickFilters.forEachIndexed { index, resultListFilter ->
            val chip = binding.quickFilters.createChip(ChipModel(index, resultListFilter.title)
            ).apply {
                isChecked = false
                isSelected = false
                // Only instant filters toggle a checked state on tap; the others show their state
                // through isSelected in updateSelection.
                isCheckable = resultListFilter.type.isInstant
                setOnClickListener { notifyFilterClick(clickAction, resultListFilter, it) }

            }
            // Keyed by type, so a later filter with the same type replaces the earlier chip in the
            // map.
            chipsByFilter[resultListFilter.type] = chip

        }

    }

    /**
     * Updates filter state in which event instant filter will be checked, but normal filter will be selected.
     */
    fun updateSelection(selectedFilters: List<ResultListFilter>) {
        // A chip counts as active when any entry in selectedFilters has its type; an empty list
        // resets every chip.
        chipsByFilter.forEach { (filterType, chip) ->
            val shouldUpdateSelection = selectedFilters.any { it.type == filterType }
            if (filterType.isInstant) {
                chip.isChecked = shouldUpdateSelection
            } else {
                chip.isSelected = shouldUpdateSelection
            }
        }
    }

    /**
     * Adds [View.OnClickListener] to a filter icon.
     */
    fun setOnFiltersIconClickListener(clickAction: () -> Unit) {
        binding.filtersIcon.setOnClickListener { invokeAction(clickAction, it) }
    }

}
