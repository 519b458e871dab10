/*
 * Presents a single-choice dialog whose items and initial choice come from the injected presenter,
 * and writes the choice back only when Save is pressed. The presenter is bound and reset in
 * onCreate and unbound in onDestroyView. Between those calls the dialog reads getStatus and
 * getMessages and calls setStatus.
 */
package com.stepstone.feature.settings.presentation.settingslanguage.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.stepstone.base.common.component.dialog.DialogHeader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.labels.StringResources
import tracking.status.StatusReporter
import app.ui.base.BindingView

@AndroidEntryPoint
class SCLanguageSettingsFragment : Hilt_SCLanguageSettingsFragment(), BindingView {

    @Inject
    lateinit var presenter: StatusReporter

    /**
     * Index into getMessages(), seeded from getStatus() each time the dialog is built and updated
     * on every tap, so an unsaved tap is lost on dismiss.
     */
    private var selectedIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.bind(this)
        presenter.reset()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        selectedIndex = presenter.getStatus()

        val activity = requireActivity()
        val dialogHeader = DialogHeader(activity).apply {
            setTitle(StringResources.dialog_select_language_title)
            setDescription(StringResources.dialog_select_language_content)
        }
        return AlertDialog.Builder(activity)
            .setCustomTitle(dialogHeader)
            .setPositiveButton(StringResources.generic_save) { _, _ -> presenter.setStatus(selectedIndex) }
            .setSingleChoiceItems(
                presenter.getMessages().toTypedArray(),
                selectedIndex,
            ) { _, which -> selectedIndex = which }
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unbind()
    }
}
