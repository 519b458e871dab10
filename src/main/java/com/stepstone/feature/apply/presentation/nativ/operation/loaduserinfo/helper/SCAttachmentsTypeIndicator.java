package com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.helper;

import app.profile.model.Attachment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Singleton;

/**
 * Utility class for checking what kind of attachments does the user have.
 */
@Singleton
public final class SCAttachmentsTypeIndicator {

    /**
     * @param attachments attachments to check
     * @return true if attachment with document type CV exists in provided list
     */
    public final boolean hasCvAttachment(List<Attachment> attachments) {
        // An empty list returns false. A null document type never matches, and the comparison with
        // "CV" is exact and case-sensitive.
        Intrinsics.checkParameterIsNotNull(attachments, "attachments");

        for (Attachment attachment : attachments) {
            if (Intrinsics.areEqual((Object) attachment.getType(), (Object) "CV")) {
                return true;
            }
        }
        return false;
    }
}
