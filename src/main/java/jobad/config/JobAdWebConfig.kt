package jobad.config

import android.net.Uri

/** The job ad web page to load (JobAdNetworkRepository builds it, JobAdUseCase adds tracking to it). */
data class JobAdWebConfig(val uri: Uri) {
    fun withUri(uri: Uri): JobAdWebConfig = JobAdWebConfig(uri)
}
