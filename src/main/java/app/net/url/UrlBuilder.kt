/*
 * Builds an https URL from a package name, a domain and a view type. It adds a query string when
 * queries are given and logs each result at verbose level.
 */
package app.net.url

import app.events2.ViewType
import logging2.LogLevel.VERBOSE
import logging2.Logger

class UrlBuilder(private val logger: Logger) {

    /**
     * An empty map gives an empty string.
     */
    private fun buildQuery(queries: Map<String, Any>): String {
        val queryBuilder = StringBuilder()
        val queriesToString = queries.entries.map { "${it.key}=${it.value}" }
        queriesToString.forEachIndexed { index, queryEntry ->
            queryBuilder.append(queryEntry)
            // Entries are joined with ampersands, with none after the last. For example, {a=1, b=2}
            // gives "a=1&b=2".
            if (index != queries.size - 1) {
                queryBuilder.append("&")
            }
        }

        return queryBuilder.toString()
    }

    fun buildUrl(
        packageName: String,
        domain: String,
        viewType: ViewType,
        queries: Map<String, String>?,
    ): String {
        var url = "https://$packageName.nativeapp.$domain/${viewType.viewTypeName}"
        // Null queries add no "?", but an empty map still adds a lone trailing "?".
        if (queries == null) {
            logger.log(VERBOSE, "Url : $url")
            return url
        }
        url += "?${buildQuery(queries = queries)}"
        logger.log(VERBOSE, "Url : $url")
        return url
    }
}
