package intentfactory

import android.content.Intent
import app.db.SCSearchType
import app.tracking5.ApplySource
import com.stepstone.base.domain.model.SearchCriteriaModel

/**
 * Intents for the job-alert creation screen: from a stored search, from search criteria, or plain.
 */
interface AlertIntentFactory {
    fun createIntent(searchType: SCSearchType?, searchId: Any?, jobAgentSource: ApplySource): Intent
    fun createIntent(searchCriteria: SearchCriteriaModel, jobAgentSource: ApplySource): Intent
    fun createIntent(jobAgentSource: ApplySource): Intent
}
