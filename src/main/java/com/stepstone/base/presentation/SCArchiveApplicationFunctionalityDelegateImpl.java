/*
 * Changes whether an application is archived by running the archived-status use case with an
 * ArchivedStatusParams built from the id and the flag. changeArchivedStatus first records an
 * archive or unarchive tracking event, then subscribes a DefaultSubscriber.
 * changeArchivedStatusWithCallback records nothing and subscribes an ArchiveStatusObserver, which
 * hands the id to the caller's function once the change completes. dispose forwards to that same
 * use case, which every call made through this object shares.
 */
package com.stepstone.base.presentation;

import com.stepstone.base.domain.interactor.SCAppStepperChangeApplicationArchivedStatusUseCase;
import com.stepstone.base.domain.model.ArchivedStatusParams;
import com.stepstone.base.domain.repository.AppStepperEventTrackingRepository;
import com.stepstone.base.util.rx.DefaultSubscriber;

import io.reactivex.observers.DisposableCompletableObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * Implements ArchiveApplicationDelegate with two entry points that differ in tracking, in null
 * handling and in who observes the result. Both send the same ArchivedStatusParams shape to the
 * use case.
 */
public final class SCArchiveApplicationFunctionalityDelegateImpl implements ArchiveApplicationDelegate {
    /**
     * dispose forwards to this use case. This class keeps no reference to the observers it
     * creates.
     */
    private final SCAppStepperChangeApplicationArchivedStatusUseCase archivedStatusUseCase;
    /**
     * Receives one archive or unarchive event per changeArchivedStatus call. The callback variant
     * never touches it.
     */
    private final AppStepperEventTrackingRepository eventTrackingRepository;

    /**
     * Completable observer for changeArchivedStatusWithCallback. On completion it passes the
     * stored application id to the callback, and on error it never calls the callback.
     */
    public final class ArchiveStatusObserver extends DisposableCompletableObserver {
        private final int applicationId;
        private final Function1<Integer, Unit> callback;

        public ArchiveStatusObserver(int i, Function1<? super Integer, Unit> function1) {
            Intrinsics.checkParameterIsNotNull(function1, "function");
            this.applicationId = i;
            // The cast narrows the wildcard type. The function still only ever receives the
            // Integer id.
            this.callback = (Function1<Integer, Unit>) function1;
        }

        @Override
        public void onError(Throwable th) {
            Intrinsics.checkParameterIsNotNull(th, "e");
            k.a.a.b("Changing archive status failed!", new Object[0]);
        }

        @Override
        public void onComplete() {
            // Boxes the id back to Integer because Function1 takes objects. The Unit result is
            // ignored.
            this.callback.invoke(Integer.valueOf(this.applicationId));
        }
    }

    @Inject
    public SCArchiveApplicationFunctionalityDelegateImpl(SCAppStepperChangeApplicationArchivedStatusUseCase sCAppStepperChangeApplicationArchivedStatusUseCase, AppStepperEventTrackingRepository appStepperEventTrackingRepository) {
        Intrinsics.checkParameterIsNotNull(sCAppStepperChangeApplicationArchivedStatusUseCase, "appStepperChangeApplicationArchivedStatusUseCase");
        Intrinsics.checkParameterIsNotNull(appStepperEventTrackingRepository, "appStepperEventTrackingRepository");
        this.archivedStatusUseCase = sCAppStepperChangeApplicationArchivedStatusUseCase;
        this.eventTrackingRepository = appStepperEventTrackingRepository;
    }

    @Override
    public void dispose() {
        // Forwarded unchanged; subscriptions started through either change method go through this
        // same use case.
        this.archivedStatusUseCase.dispose();
    }

    @Override
    public void changeArchivedStatus(Integer num, boolean z) {
        // The flag picks the event: true tracks an archive, false an unarchive.
        if (z) {
            this.eventTrackingRepository.trackArchiveApplication();
        } else {
            this.eventTrackingRepository.trackUnarchiveApplication();
        }
        // A null id throws NullPointerException here. By then the tracking call above has already
        // run, and the use case is never executed.
        if (num == null) {
            Intrinsics.throwNpe();
        }
        // The DefaultSubscriber receives completion or failure, so nothing is reported back to the
        // caller of this void method.
        this.archivedStatusUseCase.execute(new DefaultSubscriber(), new ArchivedStatusParams(num.intValue(), z));
    }

    @Override
    public void changeArchivedStatusWithCallback(Integer num, boolean z, Function1<? super Integer, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(function1, "function");
        // A null id is skipped silently: no use-case call is made and the function is never
        // invoked, unlike changeArchivedStatus, which throws.
        if (num != null) {
            num.intValue();
            this.archivedStatusUseCase.execute(new ArchiveStatusObserver(num.intValue(), function1), new ArchivedStatusParams(num.intValue(), z));
        }
    }
}
