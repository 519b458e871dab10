package app.tracking4

import app.events2.PreviousMetaData
import app.events2.UserActionType
import java.util.EnumMap
import java.util.UUID

/**
 * Keeps track of the last emitted [PreviousMetaData] per [UserActionType] and resolves
 * matching search metadata for listings.
 */
class EventReportRegistry {

    /**
     * Holds one report per type, so each new write replaces the previous entry for that type.
     */
    private val reportsByType: EnumMap<UserActionType, PreviousMetaData> =
        EnumMap(UserActionType::class.java)

    /**
     * Returns the last recorded [PreviousMetaData] for [eventType], or `null` if no report has been stored yet.
     * [UserActionType.NONE] always returns `null`.
     */
    fun getReport(eventType: UserActionType): PreviousMetaData? {
        if (eventType == UserActionType.NONE) return null
        return reportsByType[eventType]
    }

    /**
     * Finds the previous [PreviousMetaData] that [parentType ] should reference as its search anchor,
     * or `null` if none is on record.
     */
    fun findMatchingSearch(parentType: UserActionType): PreviousMetaData? {
        // Only SEARCH and LISTING can match. For SEARCH, current is the search entry itself, so it
        // matches whenever a search is stored. A listing matches when it is the search or its
        // parent is the search.
        if (parentType != UserActionType.SEARCH && parentType != UserActionType.LISTING) return null
        val search = reportsByType[UserActionType.SEARCH]
        val current = reportsByType[parentType]
        if (search == null || current == null) return null
        val uuidMatch =
            (current.uuid == search.uuid) || (current.parentUuid == search.uuid)
        if (!uuidMatch) return null
        return search
    }

    /**
     * Records the last reported event, and keeps it for [type] too: a search view recorded with
     * SEARCH is the search that findMatchingSearch anchors listings to.
     */
    fun recordLastReported(
        uuid: UUID,
        url: String,
        type: UserActionType = UserActionType.LAST_REPORTED,
    ) {
        reportsByType[UserActionType.LAST_REPORTED] = PreviousMetaData(uuid, url)
        reportsByType[type] = reportsByType.getValue(UserActionType.LAST_REPORTED)
    }

    /**
     * parentUuid is null when nothing is recorded for parentType. The report is stored as both
     * LAST_REPORTED and LISTING, so findMatchingSearch(LISTING) checks it.
     */
    fun recordReportWithParent(
        uuid: UUID,
        url: String,
        parentType: UserActionType
    ) {
        val parent = reportsByType[parentType]
        val report = PreviousMetaData(
            uuid = uuid,
            referer = url,
            parentUuid = parent?.let { it.uuid },
        )
        reportsByType[UserActionType.LAST_REPORTED] = report
        reportsByType[UserActionType.LISTING] = report
    }
}
