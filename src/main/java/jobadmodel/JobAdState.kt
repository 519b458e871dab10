package jobadmodel

/** What the job ad web page reports in a bridge event (JobAdViewModel.parseJobAdEvent); every field may be missing. */
data class JobAdState(
    val legacyJobAdId: String? = null,
    val harmonizedJobAdId: String? = null,
    val listingValuePrediction: String? = null,
    val sourceOfSave: String? = null,
    val applicationType: String? = null,
)
