package com.stepstone.feature.filemanager.data.repository

import ak.AttachmentsDao

import com.stepstone.feature.filemanager.data.mapper.SCDbAttachmentMapper

import dz.b_2
import dz.v_2

import hk.AttachmentItem

import javax.inject.Inject
import javax.inject.Singleton

import lk.AttachmentsFileManagerRepository

@Singleton
class SCFileManagerRepositoryImpl @Inject constructor(
    private val attachmentsDao: AttachmentsDao,
    private val mapper: SCDbAttachmentMapper,
): AttachmentsFileManagerRepository {

    override fun saveAttachment(file: AttachmentItem): b_2 {
        return attachmentsDao.insertAttachment(
            mapper.toEntity(file)
        )
    }

    override fun saveAttachments(attachments: List<AttachmentItem>): b_2 {
        return attachmentsDao.insertAttachments(
            mapper.toEntities(attachments)
        )
    }

    override fun updateAttachment(file: AttachmentItem): v_2<Int> {
        return attachmentsDao.updateAttachment(
            mapper.toEntity(file)
        )
    }

    override fun getAllAttachments(): List<AttachmentItem> {
        return attachmentsDao.getAllAttachments().map { mapper.toDocument(it) }
    }

    override fun getAttachmentsByType(
        type: String,
        listingId: String?
    ): v_2<List<AttachmentItem>> {
        // parseType throws for any type other than "OTHER" or "CV" before any DAO query is made.
        return attachmentsDao.getAttachmentsByType(
            mapper.parseType(type)
        ).u(mapper::toDocuments)
    }

    override fun getAttachmentsByListing(listingId: String?): v_2<List<AttachmentItem>> {
        // A null listingId falls back to loading every attachment instead of filtering by listing.
        return (
            listingId?.let { attachmentsDao.getAttachmentsByListingId(listingId) }
                ?: attachmentsDao.loadAllAttachments()
            ).u(mapper::toDocuments)
    }

    override fun deleteAttachment(id: String) {
        attachmentsDao.deleteAttachment(id)
    }
}
