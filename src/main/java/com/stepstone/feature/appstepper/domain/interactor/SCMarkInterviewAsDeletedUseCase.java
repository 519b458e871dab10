/*
 * Use case that marks one interview as deleted. It takes an InterviewDeletionParams holding an
 * interview id and an apply-status id and passes both to the apply-status repository. The nested
 * params class is a value type with field-wise equality, hashing and a readable toString. The
 * threading helpers go only to the CompletableUseCase base class.
 */
package com.stepstone.feature.appstepper.domain.interactor;

import usecase.CompletableUseCase;
import app.repository.ApplyStatusRepository;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.util.rx.SCRxFactory;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCMarkInterviewAsDeletedUseCase extends CompletableUseCase<SCMarkInterviewAsDeletedUseCase.InterviewDeletionParams> {
    private final ApplyStatusRepository applyStatusRepository;

    @Inject
    public SCMarkInterviewAsDeletedUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory, ApplyStatusRepository applyStatusRepository) {
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(rxFactory, "rxFactory");
        Intrinsics.checkParameterIsNotNull(applyStatusRepository, "applyStatusRepository");
        super(threadExecutor, postExecutionThread, rxFactory);
        this.applyStatusRepository = applyStatusRepository;
    }

    @Override
    public h.b.b buildUseCaseCompletable(InterviewDeletionParams params) {
        // A null params returns the value h.b.b.a builds around an IllegalArgumentException, and
        // the repository is not called.
        if (params == null) {
            h.b.b completable = h.b.b.a(new IllegalArgumentException("params must be provided"));
            Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.error(Illega…arams must be provided\"))");
            return completable;
        }
        // The interview id is passed as a plain int while the apply-status id is boxed with
        // Integer.valueOf. The argument order is interview first, apply status second.
        return this.applyStatusRepository.markInterviewAsDeleted(params.getInterviewId(), Integer.valueOf(params.getApplyStatusId()));
    }

    /**
     * Immutable pair of int ids. Since both are primitives, neither can be null, and 0 is a valid
     * value here.
     */
    public static final class InterviewDeletionParams {
        private final int interviewId;
        private final int applyStatusId;

        public InterviewDeletionParams(int interviewId, int applyStatusId) {
            this.interviewId = interviewId;
            this.applyStatusId = applyStatusId;
        }

        public final int getApplyStatusId() {
            return this.applyStatusId;
        }

        public final int getInterviewId() {
            return this.interviewId;
        }

        @Override
        public boolean equals(Object other) {
            // Checks identity first, then type, then both ids. Params(2, 5) equals another
            // Params(2, 5) but not Params(5, 2).
            if (this != other) {
                if (other instanceof InterviewDeletionParams) {
                    InterviewDeletionParams interviewDeletionParams = (InterviewDeletionParams) other;
                    if (this.interviewId == interviewDeletionParams.interviewId) {
                        if (this.applyStatusId == interviewDeletionParams.applyStatusId) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so interviewId 2 and applyStatusId 5 give
            // 2*31+5 = 67. Swapping them gives 5*31+2 = 157, so order matters.
            return (Integer.hashCode(this.interviewId) * 31) + Integer.hashCode(this.applyStatusId);
        }

        @Override
        public String toString() {
            // Prints "Params(interviewId=2, applyStatusId=5)", using the label Params rather than
            // the class name.
            return "Params(interviewId=" + this.interviewId + ", applyStatusId=" + this.applyStatusId + ")";
        }
    }
}
