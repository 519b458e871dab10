/*
 * Gives the interview sync logic one interface over local storage and the remote interview
 * endpoints. Network methods build a request with the request factory, execute it through the
 * request manager and return the data of the typed response. Local methods go to an interview DAO
 * that is fetched from the database helper on first use and then reused. The network methods and
 * deleteLocal rethrow any exception unchanged through sneakyThrow without declaring it, while
 * updateLocal and saveLocal declare SQLException.
 */
package com.stepstone.base.data.repository.applications;

import com.stepstone.base.api.response.PostInterviewResponse;
import com.stepstone.base.api.response.PutInterviewResponse;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.dao.SCInterviewDao;
import com.stepstone.base.db.model.Interview;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.DeleteInterviewRequest;
import com.stepstone.base.network.request.PostInterviewRequest;
import com.stepstone.base.network.request.PutInterviewRequest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.sql.SQLException;

import javax.inject.Inject;

public final class SCInterviewSynchronisationRepositoryImpl implements InterviewSynchronisationRepository {
    /**
     * Kotlin property metadata for interviewDao; getInterviewDao reads entry zero.
     */
    static final KProperty[] interviewDaoProperties = {Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(SCInterviewSynchronisationRepositoryImpl.class), "interviewDao",
            "getInterviewDao()Lcom/stepstone/base/db/dao/SCInterviewDao;"))};
    /**
     * Holds the lazy DAO initializer. The DAO is created on the first getInterviewDao call and
     * reused afterwards.
     */
    private final Lazy daoLazy;
    private final SCRequestFactory requestFactory;
    private final SCNetworkRequestManager requestManager;

    @Inject
    public SCInterviewSynchronisationRepositoryImpl(SCDatabaseHelper databaseHelper,
                                                    SCRequestFactory requestFactory,
                                                    SCNetworkRequestManager requestManager) {
        Intrinsics.checkParameterIsNotNull(databaseHelper, "databaseHelper");
        Intrinsics.checkParameterIsNotNull(requestFactory, "requestFactory");
        Intrinsics.checkParameterIsNotNull(requestManager, "requestManager");

        this.requestFactory = requestFactory;
        this.requestManager = requestManager;
        // Only the helper is captured here; no database access happens during construction.
        this.daoLazy = LazyKt.lazy(new SCInterviewSynchronisationRepositoryImpl$InterviewDaoInitializer(databaseHelper));
    }

    /**
     * The argument checks sit inside the try, so a null argument's exception also passes through
     * sneakyThrow unchanged. The result of the request is not used.
     */
    @Override
    public void deleteServerInterview(String applicationId, String interviewServerId) {
        try {
            Intrinsics.checkParameterIsNotNull(applicationId, "applicationId");
            Intrinsics.checkParameterIsNotNull(interviewServerId, "interviewServerId");
            DeleteInterviewRequest deleteRequest = requestFactory.createDeleteInterviewRequest(applicationId, interviewServerId);
            requestManager.get(deleteRequest);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public com.stepstone.base.domain.Interview putInterview(com.stepstone.base.db.model.Interview interview) {
        try {
            Intrinsics.checkParameterIsNotNull(interview, "interview");
            // Needs both the application's server id and the interview's server id; if either is
            // null, a NullPointerException is thrown before any request is sent. The returned
            // interview is the response's data, and it is checked to be non-null.
            String applicationId = interview.getApplication() != null ? interview.getApplication().getServerId() : null;
            if (applicationId == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String interviewServerId = interview.getServerId();
            if (interviewServerId != null) {
                PutInterviewRequest putInterviewRequest = requestFactory.createPutInterviewRequest(applicationId, interviewServerId, interview.getTitle(),
                        interview.getNote(), interview.getDate(), interview.getStatus());
                PutInterviewResponse putInterviewResponse = (PutInterviewResponse) requestManager.get(putInterviewRequest);
                Intrinsics.checkExpressionValueIsNotNull(putInterviewResponse, "requestManager.get(putInterviewRequest)");
                com.stepstone.base.domain.Interview remoteInterview = putInterviewResponse.getData();
                Intrinsics.checkExpressionValueIsNotNull(remoteInterview, "requestManager.get(putInterviewRequest).data");
                return remoteInterview;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Exceptions raised by the DAO propagate as they are, even checked ones, although the method
     * does not declare them.
     */
    @Override
    public void deleteLocal(com.stepstone.base.db.model.Interview interview) {
        try {
            Intrinsics.checkParameterIsNotNull(interview, "interview");
            getInterviewDao().delete(interview);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Updates the existing row and returns the same object it was given.
     */
    @Override
    public com.stepstone.base.db.model.Interview updateLocal(com.stepstone.base.db.model.Interview interview) throws SQLException {
        Intrinsics.checkParameterIsNotNull(interview, "interview");
        this.getInterviewDao().update(interview);
        return interview;
    }

    /**
     * Unlike putInterview, only the application's server id is required, and title, note and date
     * are sent without a status. The proxy maps the returned interview back onto the stored row.
     */
    @Override
    public com.stepstone.base.domain.Interview postInterview(com.stepstone.base.db.model.Interview interview) {
        try {
            Intrinsics.checkParameterIsNotNull(interview, "interview");
            String applicationId = interview.getApplication() != null ? interview.getApplication().getServerId() : null;
            if (applicationId == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            PostInterviewRequest postInterviewRequest = requestFactory.createPostInterviewRequest(applicationId, interview.getTitle(),
                    interview.getNote(), interview.getDate());
            PostInterviewResponse interviewResponse = (PostInterviewResponse) requestManager.get(postInterviewRequest);
            Intrinsics.checkExpressionValueIsNotNull(interviewResponse, "requestManager.get(postInterviewRequest)");
            com.stepstone.base.domain.Interview remoteInterview = interviewResponse.getData();
            Intrinsics.checkExpressionValueIsNotNull(remoteInterview, "requestManager.get(postInterviewRequest).data");
            return remoteInterview;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Writes through the DAO's createOrUpdate and returns the object it was given.
     */
    @Override
    public com.stepstone.base.db.model.Interview saveLocal(com.stepstone.base.db.model.Interview interview) throws SQLException {
        Intrinsics.checkParameterIsNotNull(interview, "interview");
        this.getInterviewDao().createOrUpdate(interview);
        return interview;
    }

    /**
     * The int id is boxed to an Integer before it is handed to the DAO.
     */
    @Override
    public void deleteLocalById(int interviewId) {
        getInterviewDao().deleteInterviewById(Integer.valueOf(interviewId));
    }

    /**
     * Changes only the synchronised flag through the DAO; the merge proxy calls this with true
     * when a row already matches the server.
     */
    @Override
    public void updateWithFlag(com.stepstone.base.db.model.Interview interview, boolean flag) {
        Intrinsics.checkParameterIsNotNull(interview, "interview");
        this.getInterviewDao().setSynchronised(interview, flag);
    }

    /**
     * Every call goes through the lazy holder, so the database helper is asked for the DAO only
     * once.
     */
    private final SCInterviewDao getInterviewDao() {
        Lazy lazy = this.daoLazy;
        KProperty property = interviewDaoProperties[0];
        return (SCInterviewDao) lazy.getValue();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
