/*
 * Exposes PushAlert results as an RxJava Single, which emits one list or an error.
 */
package search.results

import app.solremex.PushAlert
import io.reactivex.Single

interface SearchResultsSource {
	val results: Single<List<PushAlert>>
}
