/*
 * Reports file manager analytics: each override builds an event with the file manager event
 * factory and passes it to the tracker manager. Most calls share trackEvent with a fixed name and
 * an optional CV flag. Failure, URI and item events use their own factory methods with typed
 * arguments.
 */
package com.stepstone.feature.filemanager.data.services

import android.net.Uri

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.filemanager.util.analytics.command.event.factory.SCFileManagerEventFactory

import toothpick.InjectConstructor

import filemanager.FileManagerEventTrackingRepository

@InjectConstructor
class SCFileManagerEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val fileManagerEventFactory: SCFileManagerEventFactory,
) :
    FileManagerEventTrackingRepository {

    /**
     * The name is handed to the factory as is; its %s placeholder is not filled here. Every call
     * site uses the default empty map, which is created fresh per call.
     */
    private fun trackEvent(
        isCvType: Boolean?,
        trackName: String,
        trackData: Map<String, String> = mutableMapOf(),
    ) = trackerManager.track(
        fileManagerEventFactory.createEvent(
            isCvType = isCvType,
            trackName = trackName,
            trackData = trackData,
        )
    )

    override fun trackStorageCompleted(isCvType: Boolean) =
        trackEvent(isCvType, "FileMgr %s Storage Completed")

    /**
     * Passes the whole reason list to the factory rather than tracking one event per reason.
     */
    override fun trackFailure(failReason: List<String>, isCvType: Boolean) {
        trackerManager.track(
            fileManagerEventFactory.createFailureEvent(
                failReasons = failReason,
                isCvType = isCvType,
            )
        )
    }

    override fun trackPreview(isCvType: Boolean) =
        trackEvent(isCvType, "FileMgr Preview %s")

    override fun trackDelete(isCvType: Boolean) =
        trackEvent(isCvType, "FileMgr Delete %s")

    /**
     * This is the only trackEvent call with a null CV flag, and its name has no %s placeholder.
     */
    override fun trackSelectionTooLarge() =
        trackEvent(null, "FileMgr Selection Too Large")

    override fun trackStorageStarted(isCvType: Boolean) =
        trackEvent(isCvType, "FileMgr %s Storage Started")

    override fun trackUriEvent(uri: Uri) =
        trackerManager.track(
            fileManagerEventFactory.createUriEvent(uri = uri)
        )

    override fun trackItemEvent(position: Int, isCvType: Boolean) =
        trackerManager.track(
            fileManagerEventFactory.createItemEvent(
                position = position,
                isCvType = isCvType,
            )
        )

    override fun trackAdd(isCvType: Boolean) =
        trackEvent(isCvType, "FileMgr Add %s")
}
