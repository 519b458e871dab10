/*
 * Answers UserUniqueIdKeyProvider with one constant key, identical on every call, and needs no
 * injected dependencies.
 */
package com.stepstone.installed.harmonizedappadapters.tracking

import javax.inject.Inject
import yw.UserUniqueIdKeyProvider

class DefaultUserUniqueIdKeyProvider @Inject constructor() : UserUniqueIdKeyProvider {
    override fun uniqueIdKey(): String {
        return "legacyCandidateId"
    }
}
