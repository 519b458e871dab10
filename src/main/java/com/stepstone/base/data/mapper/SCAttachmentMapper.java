/*
 * Converts attachment lists between three models, copying only each item's id and name.
 * AttachmentInfo becomes ApiAttachment for outgoing data, and Attachment becomes AttachmentInfo
 * for the domain. Both converters keep the input order, build a fresh list, and answer a null list
 * with null.
 */
package com.stepstone.base.data.mapper;

import c.a.k;

import com.stepstone.base.api.ApiAttachment;
import app.profile.model.Attachment;
import com.stepstone.base.domain.model.AttachmentInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class SCAttachmentMapper {

    public final List<ApiAttachment> toApiAttachments(List<AttachmentInfo> list) {
        // A null list returns null rather than an empty list, so callers must check for it; an
        // empty list gives an empty result, and the input list is left unchanged.
        if (list != null) {
            List<? extends AttachmentInfo> attachments = list;
            ApiAttachment apiAttachment;
            Collection destination = new ArrayList(k.a((Iterable) attachments, 10));

            for (AttachmentInfo domainAttachment : attachments) {

                apiAttachment = new ApiAttachment(domainAttachment.getId(), domainAttachment.getName());

                destination.add(apiAttachment);
            }

            return (List) destination;
        }

        return null;
    }

    /**
     * Same shape as toApiAttachments but reads Attachment items; for example, two items in give
     * two AttachmentInfo objects out, in the same order.
     */
    public final List<AttachmentInfo> toDomainAttachments(List<Attachment> list) {
        if (list != null) {
            List<? extends Attachment> attachments = list;
            AttachmentInfo domainAttachment;
            Collection destination = new ArrayList(k.a((Iterable) attachments, 10));

            for (Attachment apiAttachment : attachments) {

                domainAttachment = new AttachmentInfo(apiAttachment.getId(), apiAttachment.getName());
                destination.add(domainAttachment);
            }

            return (List) destination;
        }

        return null;
    }

    public final List<Attachment> copyAttachments(List<Attachment> attachments) {
        // returns a new list holding the same attachments
        return k.c((Collection) attachments);
    }
}
