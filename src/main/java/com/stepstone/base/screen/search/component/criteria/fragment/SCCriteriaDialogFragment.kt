/*
 * Shows an alert dialog that lists criteria of one type and reports what the user chose.
 * onCreateDialog reads the type, the items and the selected items from the bundles and fills a
 * CriteriaDialogView. Save notifies the result listener and sends a local broadcast of the current
 * selection, and Cancel reports an empty result. onSaveInstanceState writes the selection back
 * under the same key, so a recreated dialog restores it.
 */
package com.stepstone.base.screen.search.component.criteria.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.jobalert3.Preconditions
import app.labels.StringResources
import app.search.SearchCriteriaType
import app.ui.CriteriaAdapter
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.screen.search.component.criteria.view.CriteriaDialogView
import com.stepstone.base.util.ResultListener
import javax.inject.Inject

class SCCriteriaDialogFragment : BaseCriteriaDialogFragment() {

    private lateinit var _criteriaDialogCustomView: CriteriaDialogView

    @Inject
    lateinit var androidObjectsFactory: SCAndroidObjectsFactory

    /**
     * Defaults to the shared no-op listener, cast to this fragment's type.
     */
    private var dialogListener: ResultListener<SCCriteriaDialogFragment> =
        ResultListener.NO_OP as ResultListener<SCCriteriaDialogFragment>

    val criteriaDialogCustomView: CriteriaDialogView
        get() = _criteriaDialogCustomView

    val adapter: CriteriaAdapter<Criterion, *>?
        get() = _criteriaDialogCustomView.adapter

    /**
     * Returns an empty array when the view has no adapter, and otherwise converts the adapter's
     * selected items.
     */
    private val selectedItemsArray: Array<Criterion>
        get() {
            val adapter = adapter
                ?: return emptyArray()

            return Criterion.toArray(adapter.selectedItems)
        }

    private fun broadcastCriteriaChanged(criteriaType: SearchCriteriaType) {
        // Sends nothing when the fragment has no activity; receivers get the criteria type and the
        // selected criteria as extras.
        activity?.let {
            val intent = Intent("com.stepstone.base.CRITERIA_CHANGED_EVENT")
            intent.putExtra("criteriaViewType", criteriaType)
            intent.putExtra(
                "selectedCriteria",
                selectedItemsArray
            )
            androidObjectsFactory.getLocalBroadcastManager(it).sendBroadcast(intent)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val args = requireArguments()
        Preconditions.checkNotNullWithMessage(args, "Arguments must be provided!")
        val criteriaType = args.getSerializable("criteriaViewType") as SearchCriteriaType

        val items = (args.getSerializable("criteriaItems") as Array<Criterion>).toList()
        // After recreation the saved bundle wins, so earlier selections survive; on first creation
        // the initial selection from the arguments is used.
        val savedInstance = savedInstanceState ?: args
        val selectedItems =
            (savedInstance.getSerializable("selectedCriteriaItems") as Array<Criterion>).toList()

        _criteriaDialogCustomView = CriteriaDialogView(activity, criteriaType).apply {
            setItems(items)
            setSelectedItems(selectedItems)
        }

        val builder = AlertDialog.Builder(requireActivity())
            .setTitle(criteriaType.hintRes)
            .setPositiveButton(StringResources.generic_save) { _, _ ->
                dialogListener.onValue(this)
                // The listener is notified before the broadcast, and both read the adapter's
                // selection at click time.
                broadcastCriteriaChanged(criteriaType)
            }
            .setNegativeButton(StringResources.generic_cancel) { _, _ ->
                dialogListener.onEmpty()
            }.setView(_criteriaDialogCustomView)

        return builder.create()
    }

    override fun onDetach() {
        super.onDetach()

        // Every detach, including one after Save or Cancel, also reports an empty result to the
        // listener.
        dialogListener.onEmpty()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(
            "selectedCriteriaItems",
            selectedItemsArray
        )
        super.onSaveInstanceState(outState)
    }
}
