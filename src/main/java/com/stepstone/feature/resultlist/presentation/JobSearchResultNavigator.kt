/*
 * Starts the result list's follow-up screens (alert, search, login, autocomplete) through injected
 * intent factories, and shows the alert-limit dialog. Most methods launch from the given fragment
 * with startActivityForResult, so each result goes back to that fragment and is told apart by the
 * request code passed here. Because the class is activity-scoped, the injected activity is the one
 * that hosts these fragments.
 */
package com.stepstone.feature.resultlist.presentation

import android.content.Context
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import dagger.hilt.android.scopes.ActivityScoped
import intentfactory.AlertIntentFactory
import intentfactory.AlertLimitDialogFactory
import intentfactory.AutoCompleteIntentFactory
import intentfactory.LoginScreenIntentFactory
import intentfactory.SearchIntentFactory
import javax.inject.Inject
import app.labels.StringResources
import app.model.AutoSuggestModel
import app.db.SCSearchType
import app.tracking5.ApplySource

@ActivityScoped
class JobSearchResultNavigator @Inject constructor(
    private val activity: SCActivity,
    private val loginScreenIntentFactory: LoginScreenIntentFactory,
    private val alertIntentFactory: AlertIntentFactory,
    private val alertLimitDialogFactory: AlertLimitDialogFactory,
    private val searchIntentFactory: SearchIntentFactory,
    private val autoCompleteIntentFactory: AutoCompleteIntentFactory,
) {
    /**
     * Uses request code 4 and a fixed search type of SEARCH; the position and apply source are
     * handed on to the alert intent unchanged.
     */
    fun openAlert(fragment: SCFragment, position: Int, source: ApplySource) {
        fragment.startActivityForResult(alertIntentFactory.createIntent(SCSearchType.SEARCH, position, source), 4)
    }

    /**
     * This is the only method that shows UI directly instead of launching for a result, so nothing
     * comes back through onActivityResult.
     */
    fun showAlertLimitDialog() {
        alertLimitDialogFactory.createAlertLimitDialog(activity, null).show()
    }

    /**
     * Request code 10 is also used by both autocomplete launches, so the code on its own does not
     * tell which of these three screens returned.
     */
    fun openSearch(fragment: SCFragment) {
        fragment.startActivityForResult(searchIntentFactory.createSearchIntent(activity), 10)
    }

    /**
     * Uses request code 9, which is shared by any login entry point passed in, unlike the save-job
     * login wall below.
     */
    fun openLogin(fragment: SCFragment, loginEntryPoint: SCLoginFlowEntryPoint) {
        fragment.startActivityForResult(loginScreenIntentFactory.createIntent(loginEntryPoint), 9)
    }

    /**
     * Opens the "what" autocomplete with the what hint label and the same true flag as the "where"
     * variant, reusing request code 10.
     */
    fun openWhatAutoComplete(fragment: SCFragment, context: Context, autoSuggestModel: AutoSuggestModel) {
        fragment.startActivityForResult(
            autoCompleteIntentFactory.createAutoCompleteIntent(
                context,
                SCAutoCompleteType.SearchBarWhat,
                autoSuggestModel,
                StringResources.sc_lbl_form_job_search_what_hint, true
            ),
            10
        )
    }

    /**
     * Delegates to the private launcher, which differs from the "what" variant only in
     * autocomplete type and hint label.
     */
    fun openWhereAutoComplete(fragment: SCFragment, context: Context, autoSuggestModel: AutoSuggestModel) {
        launchWhereAutoComplete(fragment, context, autoSuggestModel)
    }

    /**
     * Uses request code 11 and a fixed social-login entry point carrying the saved-jobs header and
     * subheader labels, so its result is kept apart from the generic login on code 9.
     */
    fun openSaveJobLogin(fragment: SCFragment) {
        fragment.startActivityForResult(
                loginScreenIntentFactory.createIntent(
                        SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromResultList(
                                StringResources.my_jobs_saved_login_wall_header,
                                StringResources.my_jobs_saved_login_wall_subheader
                        )
                ),
                11
        )
    }

    private fun launchWhereAutoComplete(fragment: SCFragment, context: Context, autoSuggestModel: AutoSuggestModel) {
        fragment.startActivityForResult(
            autoCompleteIntentFactory.createAutoCompleteIntent(
                context,
                SCAutoCompleteType.SearchBarWhere,
                autoSuggestModel,
                StringResources.sc_lbl_form_job_search_where_hint, true
            ),
            10
        )
    }
}
