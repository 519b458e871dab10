package alerts

/**
 * One of the user's confirmed applications, taken from the members-area applications list
 * ([ApplicationStatusItem]) to be matched with the listings stored on the device. [dateApplied] is
 * in epoch milliseconds, 0 when the server sent no date.
 */
data class ApplicationItem(
    val listingId: String?,
    val dateApplied: Long,
    val listingTitle: String?,
    val companyName: String?,
    val companyLogoUrl: String?
)
