package jobad

/**
 * Saves and unsaves job ads locally.
 */
interface LocalJobAdRepository {
    fun saveJobAd(jobAdId: String)
    fun unsaveJobAd(jobAdId: String)
}
