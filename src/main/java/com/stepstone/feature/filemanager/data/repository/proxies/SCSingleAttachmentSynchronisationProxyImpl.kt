/*
 * Implements SingleAttachmentSyncContract with Toothpick-injected local and remote repositories
 * and an id generator.
 */
package com.stepstone.feature.filemanager.data.repository.proxies

import com.stepstone.base.core.common.SCIdGenerator

import hk.AttachmentItem

import lk.AttachmentsFileManagerRepository
import lk.SingleAttachmentSyncContract

import toothpick.InjectConstructor

import vq.AttachmentsRemoteRepository

@InjectConstructor
class SCSingleAttachmentSynchronisationProxyImpl(
    private val localRepository: AttachmentsFileManagerRepository,
    private val remoteRepository: AttachmentsRemoteRepository,
    private val idGenerator: SCIdGenerator,
): SingleAttachmentSyncContract {
    /**
     * Synchronising here means saving the item locally and returning the b_2 result of
     * saveAttachment; nothing is sent to the remote repository.
     */
    override fun synchronise(attachment: AttachmentItem) = localRepository.saveAttachment(attachment)
}
