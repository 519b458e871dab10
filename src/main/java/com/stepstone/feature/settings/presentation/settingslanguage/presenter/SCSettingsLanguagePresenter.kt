/*
 * Backs a language setting through StatusReporter. reset loads the current language model and
 * records its selected position. getStatus and getMessages read from that model. setStatus sends a
 * change request only when the chosen index differs from the position recorded at the last reset.
 * On success the observer synchronizes applied and saved jobs and logs the new code; on failure it
 * only logs. reset must run first, because every other member dereferences languageData with !!.
 */
package com.stepstone.feature.settings.presentation.settingslanguage.presenter

import com.stepstone.base.mvp.BasePresenter
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase
import com.stepstone.feature.settings.domain.interactor.SCGetCurrentLanguageSettingsUseCase
import com.stepstone.feature.settings.domain.interactor.SCSetLanguageSettingsUseCase
import javax.inject.Inject
import app.settings.model.SCSettingsLanguageModel as LanguageModel
import app.ui.base.BindingView
import io.reactivex.observers.DisposableCompletableObserver
import timber.log.Timber
import tracking.status.StatusReporter

class SCSettingsLanguagePresenter @Inject constructor(
    private val languageGetUseCase: SCGetCurrentLanguageSettingsUseCase,
    private val languageSetUseCase: SCSetLanguageSettingsUseCase,
    private val syncAppliedJobsUseCase: SCSynchronizeAppliedJobsUseCase,
    private val syncSavedJobsUseCase: SCSynchronizeSavedJobsUseCase
) : BasePresenter<BindingView>(), StatusReporter {

    private var languageData: LanguageModel? = null
    private var languageSelectedIndex: Int = 0
    /**
     * Position recorded at the last reset, so choosing it again sends no request.
     */
    private var initialLanguageIndex: Int = 0

    override fun getStatus(): Int = languageData!!.languagePositionSelected

    override fun setStatus(status: Int) {
        // Stored before the request so onComplete logs the matching code: with initial 0 and
        // status 2, languageCodes[2] is both sent and logged.
        languageSelectedIndex = status
        if (status != initialLanguageIndex) {
            // status must be a valid index into languageCodes.
            languageSetUseCase.execute(LanguageChangeObserver(), languageData!!.languageCodes[status])
        }
    }

    override fun getMessages(): List<String> = languageData!!.languageNames

    override fun reset() {
        languageData = languageGetUseCase.execute()
        initialLanguageIndex = languageData!!.languagePositionSelected
    }

    /**
     * Declared inner so its callbacks can read the presenter's languageData and
     * languageSelectedIndex.
     */
    inner class LanguageChangeObserver : DisposableCompletableObserver() {
        override fun onError(e: Throwable) {
            Timber.d("Language change's failed %s", e.localizedMessage)
        }

        override fun onComplete() {
            syncAppliedJobsUseCase.execute()
            syncSavedJobsUseCase.execute()
            Timber.d("Language changed to %s", languageData!!.languageCodes[languageSelectedIndex])
        }
    }

}
