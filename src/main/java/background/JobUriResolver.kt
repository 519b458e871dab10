/*
 * Tests URIs for job links and turns them into search criteria.
 */
package background

import android.net.Uri
import com.stepstone.base.domain.model.SearchCriteriaModel

interface JobUriResolver {

    fun isJobUri(uri: Uri): Boolean

    fun resolveJob(uri: Uri): SearchCriteriaModel?
}
