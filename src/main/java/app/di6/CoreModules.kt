/*
 * Declares the default singles the config module builds on: one concrete client per tracking
 * interface, a session store, and file append and line-read helpers. It also declares a file
 * recorder and a file reader that both take their path from the TRACKING_FILE_PATH environment
 * variable, plus coroutine dispatchers, an app-wide coroutine scope and a Logger. Each feature has
 * a Module extension that calls single and a Scope extension that builds the instance.
 * defineCoreModules only calls the registration side.
 */
package app.di6

import adobe.tracking.AdobeClient
import adobe.tracking.AndroidAdobeClient
import analytics.AdjustClient
import analytics.AnalyticsClient
import analytics.file.AnalyticsFileReader
import analytics.file.FileAppender
import analytics.file.FileAppenderImpl
import analytics.file.FileLineReader
import analytics.file.FileLineReaderImpl
import analytics.file.TrackingFileRecorder
import app.config2.AppInfo
import app.coroutines.AppCoroutineScope
import app.coroutines.CoroutineDispatchers
import app.coroutines.DefaultCoroutineDispatchers
import app.coroutines.createExceptionHandler
import app.facebook.FacebookClient
import app.facebook.FacebookEventLogger
import logging.LogcatLogger
import logging.Logger
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import session2.SessionStorage
import session2.SessionStorageHandler
import tealium2.DefaultTealiumClient
import tealium2.TealiumClient
import tracking.firebase.FirebaseEventTracker
import tracking.firebase.FirebaseTracker

public fun coreModule(): Module = module { defineCoreModules() }

/**
 * The call order only sets registration order. Each single resolves its get() calls when first
 * created, so provideTrackingFileStore can depend on the Logger that logger() registers last.
 */
private fun Module.defineCoreModules() {
    tracker()
    crashReporter()
    sessionManager()
    networkClient()
    jobsCache()
    trackingStore()
    recordFilter()
    uploadScheduler()
    trackingFileStore()
    trackingFileWriter()
    coroutineScope()
    logger()
}

private fun Module.tracker() {
    single { provideEventTracker() }
}

private fun Scope.provideEventTracker(): TealiumClient {
    return DefaultTealiumClient()
}

private fun Module.crashReporter() {
    single { provideCrashReporter() }
}

private fun Scope.provideCrashReporter(): AnalyticsClient {
    return AdjustClient()
}

private fun Module.sessionManager() {
    single { provideSessionManager() }
}

private fun Scope.provideSessionManager(): FirebaseTracker {
    return FirebaseEventTracker()
}

private fun Module.networkClient() {
    single { provideNetworkClient() }
}

private fun Scope.provideNetworkClient(): FacebookClient {
    return FacebookEventLogger()
}

private fun Module.jobsCache() {
    single { provideJobsCache() }
}

private fun Scope.provideJobsCache(): AdobeClient {
    return AndroidAdobeClient()
}

private fun Module.trackingStore() {
    single { provideTrackingStore() }
}

private fun Scope.provideTrackingStore(): SessionStorageHandler {
    return SessionStorage()
}

private fun Module.recordFilter() {
    single { provideRecordFilter() }
}

private fun Scope.provideRecordFilter(): FileAppender {
    return FileAppenderImpl()
}

private fun Module.uploadScheduler() {
    single { provideUploadScheduler() }
}

private fun Scope.provideUploadScheduler(): FileLineReader {
    return FileLineReaderImpl()
}

private fun Module.trackingFileStore() {
    single { provideTrackingFileStore() }
}

private fun Scope.provideTrackingFileStore(): TrackingFileRecorder {
    // The variable is read when the recorder is first created, not when the module is built; if it
    // is unset, the recorder receives an empty path instead of failing here.
    val path = System.getenv("TRACKING_FILE_PATH") ?: ""
    // fileAppender resolves to the FileAppender single defined above. logger must be resolvable from
    // the loaded modules, or the first get() of this recorder throws.
    return TrackingFileRecorder(
        filePath = path,
        fileAppender = get(),
        logger = get()
    )
}

private fun Module.trackingFileWriter() {
    single { provideTrackingFileWriter() }
}

private fun Scope.provideTrackingFileWriter(): AnalyticsFileReader {
    // Reads the same variable as provideTrackingFileStore, so reader and recorder get the same
    // path as long as the environment does not change between their creations.
    val path = System.getenv("TRACKING_FILE_PATH") ?: ""
    // fileLineReader resolves to the FileLineReader single defined above.
    return AnalyticsFileReader(
        filePath = path,
        fileLineReader = get(),
        logger = get()
    )
}

/**
 * The dispatchers and the application-wide scope the Adobe set-up and the tracking environment run
 * on; uncaught failures in the scope go to the Logger.
 */
private fun Module.logger() {
    // isDebug is read once, when this single is first created, and needs an AppInfo definition
    // resolvable at that point; later changes are not seen.
    single<Logger> { LogcatLogger(get<AppInfo>().isDebug) }
}

private fun Module.coroutineScope() {
    single<CoroutineDispatchers> { DefaultCoroutineDispatchers() }
    // createExceptionHandler runs once, when the scope single is first built, so the scope keeps
    // the same handler for its whole life.
    single { AppCoroutineScope(get(), createExceptionHandler(get())) }
}
