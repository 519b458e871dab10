package search.results

import app.solremex.PushAlert
import g00.v_2

/**
 * Implementations expose a read-only `results` holding PushAlert lists. Callers cannot replace it.
 */
interface SearchResultsSource {
	val results: v_2<List<PushAlert>>
}
