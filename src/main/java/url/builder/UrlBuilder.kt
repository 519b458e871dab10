package url.builder

import android.net.Uri

/**
 * UrlBuilder is a class that allows building URLs by appending paths and query params to a domain.
 */
class UrlBuilder(private val uriBuilder: Uri.Builder) {

    private fun appendPath(path: String) {
        // Segments are appended as already encoded, so callers must escape reserved characters; a
        // "/" inside a segment stays a path separator.
        uriBuilder.appendEncodedPath(path)
    }

    private fun appendQueryParameter(key: String, value: String) {
        uriBuilder.appendQueryParameter(key, value)
    }

    fun setAuthority(domain: String) {
        // The domain is taken as already encoded.
        uriBuilder.encodedAuthority(domain)
    }

    fun appendPaths(paths: List<String>) {
        paths.forEach {
            appendPath(it)
        }
    }

    fun appendQueryParameters(map: Map<String, String>) {
        map.forEach { (key, value) ->
            appendQueryParameter(key, value)
        }
    }

    fun setScheme(scheme: String) {
        uriBuilder.scheme(scheme)
    }
}
