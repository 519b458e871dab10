/*
 * Creates a new FiltersServiceConnector for each Android Context it is given, as an injectable
 * factory that keeps no state of its own.
 */
package com.stepstone.feature.filters.service.filters.factory

import android.content.Context
import filters.FiltersServiceConnector
import javax.inject.Inject

class SCFiltersServiceConnectorFactory @Inject constructor() {
  fun create(context: Context): FiltersServiceConnector {
    return FiltersServiceConnector(context)
  }
}
