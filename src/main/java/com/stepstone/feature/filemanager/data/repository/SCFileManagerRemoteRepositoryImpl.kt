/*
 * Remote attachment repository that loads a single attachment by server id. It builds the request
 * with the request factory and runs it through the shared network request manager.
 */
package com.stepstone.feature.filemanager.data.repository

import com.stepstone.base.data.mapper.SCUserAttachmentMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager

import dz.b_2

import javax.inject.Singleton

import toothpick.InjectConstructor

import vq.AttachmentsRemoteRepository

@Singleton
@InjectConstructor
class SCFileManagerRemoteRepositoryImpl(
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val userAttachmentMapper: SCUserAttachmentMapper,
): AttachmentsRemoteRepository {
    override fun loadAttachment(serverId: String): b_2 {
        // The request is created and executed inside the lambda handed to b_2.o, not directly in
        // the body of loadAttachment.
        return b_2.o {
            requestManager.execute(
                requestFactory.createLoadAttachmentRequest(serverId)
            )
        }
    }
}
