/*
 * App-wide singleton holding one mutable query string, null until assigned.
 */
package com.stepstone.base.data.repository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchSourceRepository @Inject constructor() {
    var query: String? = null
}
