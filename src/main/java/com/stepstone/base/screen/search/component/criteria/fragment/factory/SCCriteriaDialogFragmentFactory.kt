package com.stepstone.base.screen.search.component.criteria.fragment.factory

import android.os.Bundle
import app.search.SearchCriteriaType
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment
import javax.inject.Inject

class SCCriteriaDialogFragmentFactory @Inject constructor() {

    /**
     * Creates the dialog fragment
     *
     * @param criteriaViewType type of criteria to show
     * @param items            list of items to show
     * @param selectedItems    list of items to select on start
     * @return criteria dialog fragment
     */
    fun create(
        criteriaViewType: SearchCriteriaType,
        items: List<Criterion>,
        selectedItems: List<Criterion>
    ): SCCriteriaDialogFragment {
        val fragment = SCCriteriaDialogFragment()
        // The keys must match those read in SCCriteriaDialogFragment.onCreateDialog. Lists are
        // stored as arrays. The selection key is also the one the fragment saves its state under.
        val args = Bundle()
        args.putSerializable("criteriaViewType", criteriaViewType)
        args.putSerializable("criteriaItems", Criterion.toArray(items))
        args.putSerializable("selectedCriteriaItems", Criterion.toArray(selectedItems))
        fragment.arguments = args

        return fragment
    }
}
