/*
 * Measures the sending of one native application as a single performance trace, using the helpers
 * inherited from FirebasePerformanceTraceRepository. start creates the trace, tags it with the
 * file count and seeds three upload counters at zero before starting it. The record methods then
 * add attributes to that trace or increment its metrics.
 */
package com.stepstone.feature.apply.data.repository

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import com.stepstone.base.util.firebaseperformance.FirebasePerformanceTraceRepository
import javax.inject.Inject
import np.SendApplicationTraceRepository

class SendApplicationTraceRepositoryImpl @Inject constructor(
    firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) : SendApplicationTraceRepository, FirebasePerformanceTraceRepository(firebasePerformanceApiWrapper) {

    override fun start(filesCount: Int) {
        createTrace("send_native_application")
        putAttribute("attachment_files_count" to filesCount.toString())

        // The counters are seeded at zero so later increments start from a known value even when
        // no upload of that kind happens.
        putMetric("attachment_upload_successful_in_first_try" to 0L)
        putMetric("attachment_upload_failed_in_first_try" to 0L)
        putMetric("attachment_upload_failed_after_retry" to 0L)
        super.startTrace()
    }

    /**
     * Integer division drops the remainder: 1536 bytes gives 1, and anything under 1024 bytes
     * gives 0.
     */
    override fun recordTotalFilesSize(sizeInBytes: Long) {
        // reported in kilobytes
        putMetric("attachment_total_files_size" to sizeInBytes / 1024)
    }

    override fun recordUploadFailureAfterRetry() {
        incrementMetric("attachment_upload_failed_after_retry" to 1L)
    }

    override fun recordUploadFailureFirstTry() {
        incrementMetric("attachment_upload_failed_in_first_try" to 1L)
    }

    override fun recordUploadSuccessFirstTry() {
        incrementMetric("attachment_upload_successful_in_first_try" to 1L)
    }

    /**
     * Unlike the three counters, this metric is not seeded in start. It grows by the byte count of
     * each successful upload, so 2000 followed by 3000 gives 5000.
     */
    override fun recordUploadSuccessSize(sizeInBytes: Long) {
        incrementMetric("attachment_upload_successful_size" to sizeInBytes)
    }

    /**
     * Success and failure write the same attribute, so whichever is called last sets the reported
     * result.
     */
    override fun recordApplicationFailure() {
        putAttribute("send_application_result" to "fail")
    }

    override fun recordApplicationSuccess() {
        putAttribute("send_application_result" to "success")
    }
}
