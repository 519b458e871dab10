/*
 * Use case that saves an interview against an application. Given params with an Interview and an
 * ApplyStatusModel, it passes both to the apply-status repository together with the current time
 * from the date provider. The nested params class wraps the two objects and defines equality,
 * hashing and toString over them. The threading helpers go only to the CompletableUseCase base
 * class.
 */
package com.stepstone.feature.appstepper.domain.interactor;

import com.stepstone.base.core.common.os.SCDateProvider;
import usecase.CompletableUseCase;
import app.model.ApplyStatusModel;
import com.stepstone.base.shared.model.Interview;
import app.repository.ApplyStatusRepository;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.util.rx.SCRxFactory;

import i.x.d.j_2;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCPersistInterviewUseCase extends CompletableUseCase<SCPersistInterviewUseCase.PersistInterviewParams> {
    private final ApplyStatusRepository applyStatusRepository;
    private final SCDateProvider dateProvider;

    @Inject
    public SCPersistInterviewUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory, ApplyStatusRepository applyStatusRepository, SCDateProvider dateProvider) {
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(rxFactory, "rxFactory");
        Intrinsics.checkParameterIsNotNull(applyStatusRepository, "applyStatusRepository");
        Intrinsics.checkParameterIsNotNull(dateProvider, "dateProvider");
        super(threadExecutor, postExecutionThread, rxFactory);
        this.applyStatusRepository = applyStatusRepository;
        this.dateProvider = dateProvider;
    }

    @Override
    public h.b.b buildUseCaseCompletable(PersistInterviewParams params) {
        // For non-null params, the repository receives the interview, the apply-status model and a
        // timestamp read once at build time.
        if (params != null) {
            return this.applyStatusRepository.persistInterview(params.getInterview(), params.getApplyStatusModel(), this.dateProvider.now());
        }
        // Missing params do not throw here. The method returns what h.b.b.a builds around an
        // IllegalArgumentException with a different message from the other use cases, and no time
        // is read.
        h.b.b completable = h.b.b.a(new IllegalArgumentException("Params are missing!"));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.error(Illega…n(\"Params are missing!\"))");
        return completable;
    }

    /**
     * Holds the interview to save and the apply-status model it belongs to. Both are required and
     * fixed after construction.
     */
    public static final class PersistInterviewParams {
        private final Interview interview;
        private final ApplyStatusModel applyStatusModel;

        public PersistInterviewParams(Interview interview, ApplyStatusModel applyStatusModel) {
            // Both checks throw on null before any field is set, so a built instance always holds
            // two non-null references.
            Intrinsics.checkParameterIsNotNull(interview, "interview");
            Intrinsics.checkParameterIsNotNull(applyStatusModel, "applyStatusModel");
            this.interview = interview;
            this.applyStatusModel = applyStatusModel;
        }

        public final ApplyStatusModel getApplyStatusModel() {
            return this.applyStatusModel;
        }

        public final Interview getInterview() {
            return this.interview;
        }

        @Override
        public boolean equals(Object other) {
            // Returns true at once for the same object. Otherwise it requires the same class, then
            // compares interview and model in turn through j_2.a, and both comparisons must
            // succeed.
            if (this != other) {
                if (other instanceof PersistInterviewParams) {
                    PersistInterviewParams persistInterviewParams = (PersistInterviewParams) other;
                    if (j_2.a(this.interview, persistInterviewParams.interview)) {
                        if (j_2.a(this.applyStatusModel, persistInterviewParams.applyStatusModel)) {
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
            // The null branches are not reached for instances built by the constructor, which
            // rejects nulls. Worked example: an interview hash of 10 and a model hash of 3 give
            // 10*31+3 = 313.
            Interview currentInterview = this.interview;
            int applyStatusHash = 0;
            int hashCode = (currentInterview != null ? currentInterview.hashCode() : 0) * 31;
            ApplyStatusModel currentApplyStatusModel = this.applyStatusModel;
            if (currentApplyStatusModel != null) {
                applyStatusHash = currentApplyStatusModel.hashCode();
            }
            return hashCode + applyStatusHash;
        }

        @Override
        public String toString() {
            // The output embeds each field's own toString, for example "Params(interview=…,
            // applyStatusModel=…)", labelled Params rather than the class name.
            return "Params(interview=" + this.interview + ", applyStatusModel=" + this.applyStatusModel + ")";
        }
    }
}
