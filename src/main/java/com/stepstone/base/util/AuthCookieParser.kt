/*
 * Parses a cookie string into a map: "a=1; b=2=3" gives {a=1, b=2}. Entries lacking the key-value
 * delimiter are dropped, and a repeated key keeps its last value.
 */
package com.stepstone.base.util

import javax.inject.Inject

class AuthCookieParser @Inject constructor() {

    fun parseCookies(
        cookie: String,
        keyValueDelimiter: String = "=",
        entryDelimiter: String = ";"
    ): Map<String, String> =
        cookie
            .split(entryDelimiter)
            .mapNotNull { it
                    .split(keyValueDelimiter)
                    .map { part -> part.trim() }
                    .zipWithNext()
                    .firstOrNull() }
            .toMap()
}
