/*
 * Drives the registration form. register() passes each field through StringsKt.d, then checks the
 * values with the same isFirstNameValid, isLastNameValid and isEmailValid rules the view applies
 * per field. It then disables the form, shows loading and runs SCRegisterUserUseCase with a
 * RegisterUserObserver. That observer carries the outcome back: on error it re-enables the form
 * and shows a message; on completion it tracks the event, tells the view, reads the user info
 * synchronously, schedules a registration broadcast one second later and reports an activity
 * score. Each view call goes through getView() and is skipped when that returns null.
 */
package com.stepstone.feature.login.presentation.registration.presenter;

import android.os.Handler;

import app.feature.login.registration.presentation.contract.RegistrationPresenter;
import app.feature.login.registration.presentation.contract.RegistrationView;

import app.labels.StringResources;
import com.stepstone.base.core.common.validation.EmailValidator;
import com.stepstone.base.data.model.ActivityScoreCategory;
import com.stepstone.base.data.model.RegistrationData;
import app.model.SCUserInfoModel;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.data.service.SendBroadcastService;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase;
import com.stepstone.base.domain.interactor.SCRegisterUserUseCase;
import usecase.CompletableUseCase;
import usecase.SyncUseCase;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;
import com.stepstone.base.util.SCSessionUtil;

import h.b.k0.c_2;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCRegistrationPresenter extends BasePresenter<RegistrationView> implements RegistrationPresenter {
    private final SCActivityScoreActivityReportingUseCase activityScoreReportingUseCase;
    private final SendBroadcastService broadcastService;
    private final EventTrackingRepository eventTrackingRepository;
    private final SCGetUserInfoSyncUseCase getUserInfoSyncUseCase;
    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final SCRegisterUserUseCase registerUserUseCase;

    /**
     * Inner, non-static class, so its callbacks reach the presenter's fields and getView() through
     * SCRegistrationPresenter.this; register() creates a fresh one for each attempt.
     */
    public final class RegisterUserObserver extends c_2 {
        /**
         * Undoes what register() set before executing: loading is hidden and the form re-enabled,
         * then the generic registration error is shown. The throwable is only null-checked, so
         * every failure gets the same message.
         */
        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            RegistrationView registrationView = SCRegistrationPresenter.this.getView();
            if (registrationView != null) {
                registrationView.hideLoading();
                registrationView.setFormEnabled(true);
                registrationView.showErrorMessage(StringResources.sc_registration_notification_error);
            }
        }

        /**
         * Completion is tracked before the view check, so it is recorded even with no view
         * attached. The user-info read, the broadcast and the activity score all happen only while
         * a view is present.
         */
        @Override
        public void onComplete() {
            SCRegistrationPresenter.this.eventTrackingRepository.trackRegistrationCompleted();
            RegistrationView registrationView = SCRegistrationPresenter.this.getView();
            if (registrationView != null) {
                registrationView.onRegistrationSuccess();
                // Runs the user-info use case synchronously with its first argument left at its
                // default. A null result skips the broadcast, but the activity score below is
                // still reported.
                SCUserInfoModel userInfoModel = (SCUserInfoModel) SyncUseCase.DefaultImpls.execute$default(SCRegistrationPresenter.this.getUserInfoSyncUseCase, null, 1, null);
                if (userInfoModel != null) {
                    SCRegistrationPresenter.this.postDelayedMessage(userInfoModel.getUserId());
                }
                SCRegistrationPresenter.this.reportActivityScore();
            }
        }
    }

    /**
     * Each dependency is null-checked before any field is assigned, so a missing binding fails at
     * construction rather than on first use.
     */
    @Inject
    public SCRegistrationPresenter(SCRegisterUserUseCase registerUserUseCase, SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase, SCGetUserInfoSyncUseCase getUserInfoSyncUseCase, SendBroadcastService broadcastService, PageViewTrackingRepository pageViewTrackingRepository, EventTrackingRepository eventTrackingRepository) {
        Intrinsics.checkParameterIsNotNull(registerUserUseCase, "registerUserUseCase");
        Intrinsics.checkParameterIsNotNull(activityScoreActivityReportingUseCase, "activityScoreActivityReportingUseCase");
        Intrinsics.checkParameterIsNotNull(getUserInfoSyncUseCase, "getUserInfoSyncUseCase");
        Intrinsics.checkParameterIsNotNull(broadcastService, "broadcastService");
        Intrinsics.checkParameterIsNotNull(pageViewTrackingRepository, "pageViewTrackingRepository");
        Intrinsics.checkParameterIsNotNull(eventTrackingRepository, "eventTrackingRepository");
        this.registerUserUseCase = registerUserUseCase;
        this.activityScoreReportingUseCase = activityScoreActivityReportingUseCase;
        this.getUserInfoSyncUseCase = getUserInfoSyncUseCase;
        this.broadcastService = broadcastService;
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.eventTrackingRepository = eventTrackingRepository;
    }

    @Override
    public void trackPageView() {
        this.pageViewTrackingRepository.trackRegistrationPageView();
    }

    /**
     * The StringsKt.d result for each input is computed once and stored in RegistrationData, so
     * validation and the request see identical strings. If validation fails nothing else happens
     * here: the form stays enabled and no request is made.
     */
    @Override
    public void register(String firstName, String lastName, String email, SocialLoginType socialLoginType) {
        Intrinsics.checkParameterIsNotNull(firstName, "firstName");
        Intrinsics.checkParameterIsNotNull(lastName, "lastName");
        Intrinsics.checkParameterIsNotNull(email, "email");
        String trimmedEmail = StringsKt.d(email).toString();
        String trimmedFirstName = StringsKt.d(firstName).toString();
        String trimmedLastName = StringsKt.d(lastName).toString();
        RegistrationData registrationData = new RegistrationData(trimmedEmail, trimmedFirstName, trimmedLastName);
        if (validateForm(registrationData)) {
            // The form is disabled and loading shown before execute, which disables the sign-up
            // button so a second tap cannot start another request while this one runs; each
            // getView() result is checked on its own.
            RegistrationView registrationView = getView();
            if (registrationView != null) {
                registrationView.setFormEnabled(false);
            }
            RegistrationView registrationView2 = getView();
            if (registrationView2 != null) {
                registrationView2.showLoading();
            }
            SCRegisterUserUseCase registerUserUseCase = this.registerUserUseCase;
            RegisterUserObserver registerUserObserver = new RegisterUserObserver();
            SCSessionUtil.SessionMode sessionMode;
            // The session mode falls back to DEFAULT both when no social login type is given and
            // when the type returns no session mode; for example, a null socialLoginType yields
            // RegisterParams(data, DEFAULT).
            if (socialLoginType == null || (sessionMode = socialLoginType.getSessionMode()) == null) {
                sessionMode = SCSessionUtil.SessionMode.DEFAULT;
            }
            registerUserUseCase.execute(registerUserObserver, new SCRegisterUserUseCase.RegisterParams(registrationData, sessionMode));
        }
    }

    /**
     * Valid when the StringsKt.d result has at least one character; a result of length 0 fails the
     * check.
     */
    @Override
    public boolean isFirstNameValid(String firstName) {
        Intrinsics.checkParameterIsNotNull(firstName, "firstName");
        boolean valid = true;
        if (StringsKt.d(firstName).toString().length() <= 0) {
            valid = false;
        }
        return valid;
    }

    /**
     * Same rule as isFirstNameValid, applied to the last name.
     */
    @Override
    public boolean isLastNameValid(String lastName) {
        Intrinsics.checkParameterIsNotNull(lastName, "lastName");
        boolean valid = true;
        if (StringsKt.d(lastName).toString().length() <= 0) {
            valid = false;
        }
        return valid;
    }

    /**
     * Validity is decided by EmailValidator.isValid on the StringsKt.d result, so the field-level
     * check and register() agree for the same text.
     */
    @Override
    public boolean isEmailValid(String email) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        return EmailValidator.isValid(StringsKt.d(email).toString());
    }

    // Every field is validated (no short-circuit) so that all errors are shown.
    private final boolean validateForm(RegistrationData registrationData) {
        return isFirstNameValid(registrationData.getFirstName()) & isLastNameValid(registrationData.getLastName()) & isEmailValid(registrationData.getEmail());
    }

    /**
     * Reports the registration category through the completable use case, with its first argument
     * left at its default; nothing here observes the result.
     */
    private final void reportActivityScore() {
        CompletableUseCase.execute$default(this.activityScoreReportingUseCase, null, ActivityScoreCategory.Companion.registration(), 1, null);
    }

    /**
     * new Handler() binds to the Looper of the calling thread, so the caller must be on a thread
     * with a Looper. The broadcast for userId then runs on that thread about 1000 ms later, after
     * the view was already told of success.
     */
    private final void postDelayedMessage(final String userId) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                SCRegistrationPresenter.this.broadcastService.sendRegistrationBroadcast(userId);
            }
        }, 1000);
    }
}
