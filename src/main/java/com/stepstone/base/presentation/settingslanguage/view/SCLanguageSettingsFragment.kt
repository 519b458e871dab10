/*
 * Shows a single-choice language dialog whose entries and initial choice come from the presenter.
 * The tapped row is only remembered in selectedIndex, and the positive button hands it to
 * changeLanguage. The presenter is attached and loaded in onCreate, before onCreateDialog reads
 * from it. It is detached in onDestroyView and told about dismissal.
 */
package com.stepstone.base.presentation.settingslanguage.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.labels.StringResources
import com.stepstone.base.common.component.dialog.SCDialogHeader
import com.stepstone.base.common.fragment.SCDialogFragment
import com.stepstone.base.presentation.LanguageSettingsContract.LanguageSettingsPresenter
import com.stepstone.base.presentation.LanguageSettingsContract.LanguageSettingsView
import javax.inject.Inject

class SCLanguageSettingsFragment : SCDialogFragment(), LanguageSettingsView {

    @Inject
    lateinit var presenter: LanguageSettingsPresenter
    /**
     * Overwritten in onCreateDialog, so the 0 only holds until the dialog is built.
     */
    private var selectedIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.attachView(this)
        presenter.load()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = activity
        // Re-read whenever the dialog is created, so a recreated dialog starts from the
        // presenter's index rather than an unconfirmed tap.
        selectedIndex = presenter.getSelectedLanguageIndex()

        val header = SCDialogHeader(context).apply {
            setTitle(StringResources.sc_lbl_dialog_select_language_title)
            setDescription(StringResources.sc_lbl_dialog_select_language_content)
        }

        // Throws if the fragment is no longer attached to an activity.
        val dialogBuilder = AlertDialog.Builder(activity!!)
            .setCustomTitle(header)
            .setPositiveButton(StringResources.sc_lbl_dialog_select_language_positive_text) { _, _ ->
                presenter.changeLanguage(selectedIndex)
            }

        return dialogBuilder
            .setSingleChoiceItems(
                presenter.getLanguages().toTypedArray(),
                selectedIndex
            ) { _, index ->
                selectedIndex = index
            }
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onDialogDismissed() {
        super.onDialogDismissed()
        presenter.onDismissed()
    }

}
