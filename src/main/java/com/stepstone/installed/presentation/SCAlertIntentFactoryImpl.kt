/*
 * Builds intents that open ConsolidatedCreateJobAlertActivity; each overload starts from
 * createBaseIntent and always adds jobAgentSource. The search-type overload lets the SearchType
 * write its own id extra. The criteria overload passes a whole SearchCriteriaModel instead, and
 * the source-only overload delegates with nulls.
 */
package com.stepstone.installed.presentation

import android.app.Application
import android.content.Intent
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.feature.alerts.screen.create.ConsolidatedCreateJobAlertActivity
import intentfactory.AlertIntentFactory
import javax.inject.Inject
import app.db.SCSearchType as SearchType
import app.tracking5.ApplySource

class SCAlertIntentFactoryImpl @Inject constructor(private val context: Application) : AlertIntentFactory {

    private fun createBaseIntent(): Intent {
        return Intent(context, ConsolidatedCreateJobAlertActivity::class.java)
    }

    override fun createIntent(searchType: SearchType?, searchId: Any?, jobAgentSource: ApplySource): Intent {
        return createBaseIntent().apply {
            // With a null searchType, neither the id nor the type is added and searchId is
            // ignored.
            if (searchType != null) {
                searchType.putSearchId(this, searchId)
                putExtra("searchType", searchType)
            }
            putExtra("jobAgentSource", jobAgentSource)
        }
    }

    override fun createIntent(searchCriteria: SearchCriteriaModel, jobAgentSource: ApplySource): Intent {
        return createBaseIntent()
            .putExtra("customSearchCriteria", searchCriteria)
            .putExtra("jobAgentSource", jobAgentSource)
    }

    override fun createIntent(jobAgentSource: ApplySource): Intent {
        // Null type and id, so jobAgentSource is the only extra set.
        return createIntent(null, null, jobAgentSource)
    }
}
