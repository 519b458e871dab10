/*
 * Enum of source values, with two extra entries, EXCLUDED and UNSUPPORTED, that are not FROM_
 * origins.
 */
package model

/**
 * Where the user came from.
 */
@Suppress("EnumEntryName", "unused")
enum class EntryPoint {
    FROM_SCHEMA,
    FROM_CLC_SHARED_LISTING,
    FROM_CLC_EXPIRING_LISTING,
    FROM_CLC_UNKNOWN,
    FROM_JOB_AGENT,
    FROM_INSTANT_JOB_MATCH,
    FROM_INSPIRE_JOBS_BY_EMAIL,
    FROM_COMPLETE_APPLICATION_EMAIL,
    FROM_WEB_PAGE,
    FROM_IJBE_LISTING,
    FROM_IJM_HERE_BUTTON,
    FROM_CONTINUE_APPLICATION_EMAIL,
    FROM_JA_JOB,
    FROM_APPLY_CONFIRMATION,
    FROM_CRITEO_LISTING,
    FROM_LISTING_SHARE,
    /**
     * An entry with a body, even an empty one, is its own anonymous subclass, so compare entries
     * by identity or name rather than by javaClass.
     */
    EXCLUDED {},
    UNSUPPORTED {},

    ;

    private val enabled = true
}
