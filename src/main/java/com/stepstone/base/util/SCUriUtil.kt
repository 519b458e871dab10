package com.stepstone.base.util

import android.net.Uri
import java.net.URLEncoder
import javax.inject.Inject

/**
 * Small helpers for URIs and URL parts.
 */
class SCUriUtil @Inject constructor() {

    /**
     * True for web links (http or https), the only ones handed to a browser.
     */
    fun isSupported(uri: Uri): Boolean =
        uri.scheme.equals("http", ignoreCase = true) || uri.scheme.equals("https", ignoreCase = true)

    /**
     * URL-encodes the value as UTF-8 form data, so spaces become "+".
     */
    fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    /**
     * Replaces only the spaces of an otherwise ready URL with "%20".
     */
    fun encodeSpaces(url: String): String = url.replace(" ", "%20")

    /**
     * The decoded path segments; empty for a URI without a path.
     */
    fun getPathSegments(uri: Uri): List<String> = uri.pathSegments
}
