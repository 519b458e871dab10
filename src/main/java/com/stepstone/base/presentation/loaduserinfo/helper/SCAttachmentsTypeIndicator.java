/*
 * Scans an attachment list and reports whether any entry is of type "CV". It stops at the first
 * match, so the cost grows only until a CV is found.
 */
package com.stepstone.base.presentation.loaduserinfo.helper;

import app.profile.model.Attachment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Singleton;

/**
 * Checks whether a list of attachments contains a CV.
 */
@Singleton
public final class SCAttachmentsTypeIndicator {

    public final boolean hasCvAttachment(List<Attachment> attachments) {
        Iterable<Attachment> attachmentIterable = attachments;
        boolean hasCv = false;
        // An empty collection returns false at once, without building an iterator; a null list
        // skips this check and fails at iterator().
        if ((attachmentIterable instanceof Collection) && ((Collection) attachmentIterable).isEmpty()) {
            return false;
        }
        Iterator it = attachmentIterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if ("CV".equals(((Attachment) it.next()).getType())) {
                hasCv = true;
                break;
            }
        }
        return hasCv;
    }

}
