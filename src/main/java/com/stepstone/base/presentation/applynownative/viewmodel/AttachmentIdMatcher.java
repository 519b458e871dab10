/*
 * One-argument predicate that reports whether an Attachment's id equals the id captured at
 * construction; SCAttachmentsProvider.removeById hands it to removeAll.
 */
package com.stepstone.base.presentation.applynownative.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.profile.model.Attachment;

final class AttachmentIdMatcher extends Lambda implements Function1 {
    final String id;

    @Override
    public Object invoke(Object p1) {
        return Boolean.valueOf(matches((Attachment) p1));
    }

    public final boolean matches(Attachment it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // areEqual treats two nulls as equal, so a null captured id matches attachments whose id
        // is also null.
        return Intrinsics.areEqual((Object) it.getId(), (Object) this.id);
    }


    AttachmentIdMatcher(String str) {
        super(1);
        this.id = str;
    }
}
