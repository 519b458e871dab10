/*
 * Toothpick-built AttachmentsSyncContract implementation that receives the local and remote
 * attachment repositories plus a SingleAttachmentSyncContract; it declares no body of its own.
 */
package com.stepstone.feature.filemanager.data.repository.proxies

import lk.AttachmentsFileManagerRepository
import lk.AttachmentsSyncContract
import lk.SingleAttachmentSyncContract

import toothpick.InjectConstructor

import vq.AttachmentsRemoteRepository

@InjectConstructor
class SCAttachmentsSynchronisationProxyImpl(
    private val localRepository: AttachmentsFileManagerRepository,
    private val remoteRepository: AttachmentsRemoteRepository,
    private val singleAttachmentSynchronisationProxy: SingleAttachmentSyncContract
): AttachmentsSyncContract
