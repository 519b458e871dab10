package savedjobs

/**
 * Data class that holds the parameters for changing the save status of a job.
 *
 * @param jobAdId    The id of the jobAd
 * @param isSaved    Current save status of the jobAd
 */
data class ChangeSaveStatusParams(
    val isSaved: Boolean,
    val jobAdId: String
)
