/*
 * RxJava mapping step that takes the user attachment out of an upload response. The shared
 * INSTANCE is used in the upload chain, and a null response fails the null check with an
 * exception.
 */
package com.stepstone.feature.apply.data.repository;

import com.stepstone.base.api.UserAttachmentApi;
import com.stepstone.base.remote.response.UserAttachmentResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ResponseAttachmentMapper implements Function<UserAttachmentResponse, UserAttachmentApi> {
    public static final ResponseAttachmentMapper INSTANCE = new ResponseAttachmentMapper();

    ResponseAttachmentMapper() {
    }

    @Override
    public final UserAttachmentApi apply(UserAttachmentResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        return response.getUserAttachment();
    }
}
