/*
 * Base for the search screen's states, which serve SearchFragment as error-handling presenters and
 * also act as activity-result handlers.
 */
package com.stepstone.base.screen.search.fragment.state

import android.content.Intent
import app.state.ActivityResultHandler
import app.state.ErrorHandlingPresenter
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.screen.search.fragment.SearchFragment
import logging.Logger

internal abstract class BaseSearchState(
    connectionChecker: SCConnectionChecker) : ErrorHandlingPresenter<SearchFragment>(connectionChecker), ActivityResultHandler {

    /**
     * Defaults to false, and SCIdleState overrides it to return true.
     */
    open val isIdle: Boolean
        get() = false

    /**
     * Logs and returns false, so the result counts as not handled unless a subclass overrides
     * this, as LoadRecentSearchesState does.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) : Boolean {
        Logger.log("onActivityResult IGNORED")
        return false
    }

}
