/*
 * Pairs a Url with headers, which are empty unless given, and prints itself labelled
 * KmpUrlRequest.
 */
package app.network.url

data class UrlRequest(val url: Url, val headers: Map<String, List<String>> = emptyMap()) {

    override fun toString(): String {
        return "KmpUrlRequest(url=$url, headers=$headers)"
    }
}
