@file:JvmName("UriExtensions")

package com.stepstone.base.core.common.extension

import android.net.Uri

/**
 * The value of the query parameter [key]; null when it is absent or the URI is not hierarchical
 * (such as a mailto: link), where reading the query would throw.
 */
fun Uri.getQueryParam(key: String): String? =
    if (isHierarchical) getQueryParameter(key) else null
