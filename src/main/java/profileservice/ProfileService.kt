package profileservice

/** The profile service's Retrofit interface (ProfileRepository builds it; no call is made yet). */
interface ProfileService
