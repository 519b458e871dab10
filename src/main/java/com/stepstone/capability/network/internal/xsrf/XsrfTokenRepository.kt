package com.stepstone.capability.network.internal.xsrf

import xsrf.XsrfApi

import tags.TagProvider

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Each fetchNewCookies call makes a new xsrf request; only name=value pairs are kept and
 * blank entries are dropped.
 */
@Singleton
class XsrfTokenRepository @Inject constructor(
    private val xsrfTokenApi: XsrfApi
) : TagProvider {
    // Keeps the leading name=value part of every cookie sent in set-cookie headers.
    override suspend fun fetchTags(): List<String> =
        xsrfTokenApi.getXsrfToken().headers()
            .values("set-cookie")
            .flatMap { it.split(Regex(",(?=\\s*[^;,=\\s]+=)")) }
            .map { it.split(";").firstOrNull() }
            .filterNotNull()
            .filter { it.isNotBlank() }
}
