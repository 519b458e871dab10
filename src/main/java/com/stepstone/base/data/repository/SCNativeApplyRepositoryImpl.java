/*
 * Submits an application for a listing as a Completable. The listing id, the applicant id and the
 * attachments (mapped to their API form) form the request, which is executed and its ApplyResponse
 * dropped. serverErrorHandler is created once in the constructor, shared by every call and
 * attached with .a. It invalidates the session for an AuthenticationException and does nothing for
 * any other throwable.
 */
package com.stepstone.base.data.repository;

import b.b.Completable;
import b.b.d.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.data.mapper.SCAttachmentMapper;
import com.stepstone.base.domain.b.NativeApplyRepository;
import com.stepstone.base.domain.model.ApplicationAttachment;
import com.stepstone.base.network.b.ApplyResponse;
import com.stepstone.base.network.error.AuthenticationException;
import com.stepstone.base.network.error.NetworkException;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.generic.NetworkRequest;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.ApplyRequest;
import com.stepstone.base.util.SCSessionUtil;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCNativeApplyRepositoryImpl implements NativeApplyRepository {

    private final SCNetworkRequestManager networkRequestManager;
    private final SCRequestFactory requestFactory;
    private final SCSessionUtil sessionUtil;
    private final SCAttachmentMapper attachmentMapper;
    /**
     * Created in the constructor rather than injected; as an inner class it reads this
     * repository's sessionUtil.
     */
    private final Consumer<Throwable> serverErrorHandler;


    @Inject
    public SCNativeApplyRepositoryImpl(SCNetworkRequestManager requestManager, SCRequestFactory requestFactory, SCSessionUtil sessionUtil, SCAttachmentMapper attachmentMapper) {
        Intrinsics.checkParameterIsNotNull(requestManager, "requestManager");
        Intrinsics.checkParameterIsNotNull(requestFactory, "requestFactory");
        Intrinsics.checkParameterIsNotNull(sessionUtil, "sessionUtil");
        Intrinsics.checkParameterIsNotNull(attachmentMapper, "attachmentMapper");
        this.networkRequestManager = requestManager;
        this.requestFactory = requestFactory;
        this.sessionUtil = sessionUtil;
        this.attachmentMapper = attachmentMapper;
        this.serverErrorHandler = new ServerErrorHandler();
    }

    @Override
    public Completable submitApplication(String listingServerId, String applicantId, List<ApplicationAttachment> attachments) {
        // Only listingServerId is null-checked; applicantId and attachments reach submit
        // unchecked.
        Intrinsics.checkParameterIsNotNull(listingServerId, "listingServerId");

        // submit runs only on subscription. Its ApplyResponse is discarded, so subscribers see
        // only completion or an error.
        return Completable.fromCallable((Callable<ApplyResponse>) () -> submit(listingServerId, applicantId, attachments))
                .a(serverErrorHandler);
    }

    private ApplyResponse submit(String listingServerId, String applicantId, List<ApplicationAttachment> attachments) throws AuthenticationException, NetworkException {
        // attachmentMapper converts the domain attachments before the request is built, so the
        // request carries API attachments.
        ApplyRequest applyRequest = requestFactory.createApplyRequest(listingServerId, applicantId, attachmentMapper.toApiAttachments(attachments));
        // A manager result that is not an ApplyResponse throws ClassCastException here.
        return (ApplyResponse) networkRequestManager.execute((NetworkRequest) applyRequest);
    }

    private final class ServerErrorHandler implements Consumer<Throwable> {
        @Override
        public void accept(Throwable throwable) {
            handleServerError(throwable);
        }

        private void handleServerError(Throwable throwable) {
            // Only AuthenticationException invalidates the session, with the reason "server
            // error"; NetworkException and all other throwables are left alone.
            if (throwable instanceof AuthenticationException) {
                sessionUtil.invalidateSession("server error");
            }
        }
    }
}
