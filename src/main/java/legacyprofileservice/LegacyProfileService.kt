package legacyprofileservice

/** The legacy profile service's Retrofit interface (LegacyProfileRepository builds it; no call is made yet). */
interface LegacyProfileService
