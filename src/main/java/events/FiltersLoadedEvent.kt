package events

import com.stepstone.base.db.model.FilterSection

/**
 * Posted on the event bus when the filter sections were read or synced.
 */
class FiltersLoadedEvent(val filterList: List<FilterSection>)
