/*
 * Enumerates the ways an application can be made, plus an OTHER fallback.
 */
package com.stepstone.base.db.model

enum class ApplicationMethod {
    INTERNAL, INTERNAL_OFFLINE, INTERNAL_BROWSER, EXTERNAL, DIRECT, NATIVE, ATSI_PARTIAL, ATSI, OTHER
}
