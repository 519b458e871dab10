/*
 * Kotlin one-argument predicate that holds an attachment id and tests whether an attachment's uuid
 * equals it. SCAttachmentsProvider.removeById passes it to removeAll to drop every attachment that
 * matches.
 */
package com.stepstone.feature.apply.presentation.nativ.form.viewmodel;

import app.profile.model.Attachment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AttachmentIdMatcher extends Lambda implements Function1 {
    final String id;

    @Override
    public Object invoke(Object attachment) {
        return matchesId((Attachment) attachment);
    }

    public final boolean matchesId(Attachment attachment) {
        // areEqual handles null, so a null id matches attachments whose uuid is also null.
        return Intrinsics.areEqual((Object) attachment.getUuid(), (Object) this.id);
    }

    AttachmentIdMatcher(String id) {
        super(1);
        this.id = id;
    }
}
