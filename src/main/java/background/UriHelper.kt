package background

import android.net.Uri
import model.EntryPoint

interface UriHelper {

    fun getUriType(uri: Uri): EntryPoint

    fun isSearchUri(uri: Uri): Boolean

    fun isListingUri(uri: Uri): Boolean

    fun isCompanyUri(uri: Uri): Boolean

    fun isEmbeddedUri(uri: Uri): Boolean

    /**
     * Both route methods take an EntryPoint, as getUriType returns; only the route name may be null.
     */
    fun getRouteSegment(uri: Uri, entryPoint: EntryPoint): String

    fun getRouteName(uri: Uri, entryPoint: EntryPoint): String?

    fun getJobId(uri: Uri): String

    fun isValidUri(uri: Uri): Boolean

    /**
     * The only method here that starts from a String rather than a Uri.
     */
    fun buildUri(uriString: String): Uri

    fun getPathSegments(uri: Uri): List<String>

    fun getQueryCount(uri: Uri): Int

    fun getScheme(uri: Uri): String?

    fun getHost(uri: Uri): String?

    fun getPath(uri: Uri): String?
}
