/*
 * Sends a job application. sendApplication returns a Completable that, on subscription, converts
 * the chosen documents with the attachment mapper, builds an application request for the listing
 * with the message, and runs it through the blocking request manager. The response is discarded,
 * so the Completable only signals success or an error.
 */
package com.stepstone.feature.apply.data.repository;

import com.stepstone.base.network.error.NetworkException;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.ApplicationRequest;
import com.stepstone.base.remote.response.ActivityScoreResponse;
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper;

import shared.feature.apply.core.domain.model.ApplyDocument;
import shared.feature.apply.core.domain.repository.NativeApplyRepository;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCNativeApplyRepositoryImpl implements NativeApplyRepository {
    private final SCAttachmentMapper attachmentMapper;
    private final SCRequestFactory requestFactory;
    private final SCNetworkRequestManager requestManager;

    @Inject
    public SCNativeApplyRepositoryImpl(SCNetworkRequestManager requestManager, SCRequestFactory requestFactory, SCAttachmentMapper attachmentMapper) {
        Intrinsics.checkParameterIsNotNull(requestManager, "requestManager");
        Intrinsics.checkParameterIsNotNull(requestFactory, "requestFactory");
        Intrinsics.checkParameterIsNotNull(attachmentMapper, "attachmentMapper");
        this.requestManager = requestManager;
        this.requestFactory = requestFactory;
        this.attachmentMapper = attachmentMapper;
    }

    @Override
    public Completable sendApplication(String listingServerId, String message, List<ApplyDocument> documents) {
        Intrinsics.checkParameterIsNotNull(listingServerId, "listingServerId");
        Completable completable = Completable.fromCallable(new Callable<Object>() {
            @Override
            public ActivityScoreResponse call() throws NetworkException {
                ApplicationRequest applicationRequest = requestFactory.createApplicationRequest(listingServerId, message, attachmentMapper.mapDocuments(documents));
                return requestManager.execute(applicationRequest);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) completable, "Completable.fromCallable\u2026icationRequest)\n        }");
        return completable;
    }
}
