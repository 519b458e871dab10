/*
 * Function step in SCFileRepositoryImpl.uploadAttachment that turns an upload response into the
 * UserAttachmentApi it carries.
 */
package com.stepstone.base.data.repository;

import b.b.d.Function;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.api.UserAttachmentApi;
import com.stepstone.base.network.b.UserAttachmentResponse;

final class SCFileRepositoryImpl$ToUserAttachmentApi implements Function<UserAttachmentResponse, UserAttachmentApi> {

        @Override
        public UserAttachmentApi apply(UserAttachmentResponse response) {
            // A null response fails here, before getAttachment is reached.
            Intrinsics.checkParameterIsNotNull(response, "response");
            return response.getAttachment();
        }
    }
