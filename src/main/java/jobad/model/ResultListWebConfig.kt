/*
 * Wraps a result list URI, and withUri returns a new config that holds only the given URI.
 */
package jobad.model

import android.net.Uri

data class ResultListWebConfig(
	val uri: Uri
) {
	fun withUri(uri: Uri): ResultListWebConfig = ResultListWebConfig(uri)
}
