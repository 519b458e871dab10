/*
 * Drives the registration screen. registerUser passes each entered field through c.i.j.b into a
 * UserRegistrationModel, validates it, and only if all three fields pass shows loading and runs
 * the register-user use case with a RegisterUserObserver. The observer's callbacks reach a view
 * that may be detached, so every view call is null-guarded. m_ tracks the registration, then
 * broadcasts the current user's email a second later and reports activity score. a(Throwable)
 * restores the view to an error state. The per-field validators are also public members of
 * RegistrationPresenter.
 */
package com.stepstone.base.presentation.registration.presenter;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.AppResources;
import com.stepstone.base.common.BasePresenter;
import com.stepstone.base.core.common.validation.EmailValidator;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.service.SendBroadcastService;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCRegisterUserUseCase;
import com.stepstone.base.domain.interactor.runner.UseCaseRunner;
import com.stepstone.base.domain.model.ListingEventFactory;
import com.stepstone.base.domain.model.UserRegistrationModel;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;
import com.stepstone.base.presentation.registration.contract.RegistrationPresenter;
import com.stepstone.base.presentation.registration.contract.SCRegistrationView;
import com.stepstone.base.util.SCSessionUtil;

import b.b.g.a_2;

import javax.inject.Inject;

public final class SCRegistrationPresenter extends BasePresenter<SCRegistrationView> implements
        RegistrationPresenter {

    private final SCRegisterUserUseCase registerUserUseCase;
    private final SCSessionUtil sessionUtil;
    private final SCActivityScoreActivityReportingUseCase activityScoreReportingUseCase;
    private final SendBroadcastService broadcastService;
    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final EventTrackingRepository eventTrackingRepository;

    /**
     * Each dependency is null-checked up front, so a misconfigured injector fails here with the
     * parameter's name instead of on first use.
     */
    @Inject
    public SCRegistrationPresenter(SCRegisterUserUseCase registerUserUseCase,
                                   SCSessionUtil sessionUtil,
                                   SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase,
                                   SendBroadcastService broadcastService,
                                   PageViewTrackingRepository pageViewTrackingRepository,
                                   EventTrackingRepository eventTrackingRepository) {
        Intrinsics.checkParameterIsNotNull(registerUserUseCase, "registerUserUseCase");
        Intrinsics.checkParameterIsNotNull(sessionUtil, "sessionUtil");
        Intrinsics.checkParameterIsNotNull(activityScoreActivityReportingUseCase, "activityScoreActivityReportingUseCase");
        Intrinsics.checkParameterIsNotNull(broadcastService, "broadcastService");
        Intrinsics.checkParameterIsNotNull(pageViewTrackingRepository, "pageViewTrackingRepository");
        Intrinsics.checkParameterIsNotNull(eventTrackingRepository, "eventTrackingRepository");
        this.registerUserUseCase = registerUserUseCase;
        this.sessionUtil = sessionUtil;
        this.activityScoreReportingUseCase = activityScoreActivityReportingUseCase;
        this.broadcastService = broadcastService;
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.eventTrackingRepository = eventTrackingRepository;
    }

    @Override
    public void registerUser(String firstName, String lastName, String email, SocialLoginType socialLoginType) {
        Intrinsics.checkParameterIsNotNull(firstName, "firstName");
        Intrinsics.checkParameterIsNotNull(lastName, "lastName");
        Intrinsics.checkParameterIsNotNull(email, "email");

        String trimmedEmail = c.i.j.b((CharSequence) email).toString();

        String trimmedFirstName = c.i.j.b((CharSequence) firstName).toString();

        String trimmedLastName = c.i.j.b((CharSequence) lastName).toString();

        // The model fields, not the raw arguments, are what gets validated and sent to the use
        // case.
        UserRegistrationModel userRegistrationModel = new UserRegistrationModel(trimmedEmail,
                trimmedFirstName, trimmedLastName);

        // When any field fails, nothing else happens here: no error is shown, loading does not
        // start and the use case is not run.
        if (isValid(userRegistrationModel)) {
            SCRegistrationView view = getView();
            // Clears the error state that a(Throwable) sets, before loading starts.
            if (view != null) view.setErrorVisible(false);

            view = getView();
            if (view != null) view.showLoading();

            SCSessionUtil.SessionType sessionType;
            // Falls back to DEFAULT when socialLoginType is null or carries no session type; for
            // example, a null socialLoginType gives DEFAULT.
            if (socialLoginType != null && (sessionType = socialLoginType.getSessionType()) != null) {
                // sessionType assigned to the variable
            } else {
                sessionType = SCSessionUtil.SessionType.DEFAULT;
            }

            // A new observer is created for each call, and its callbacks reach the presenter's
            // view and repositories through the outer instance.
            registerUserUseCase.execute(new RegisterUserObserver(),
                    new SCRegisterUserUseCase.RegisterUserParams(
                            userRegistrationModel, sessionType));
        }
    }

    private boolean isValid(UserRegistrationModel model) {
        // Uses non-short-circuit & so all three validators run even after one fails; with an empty
        // first name and a bad email, isLastNameValid and isEmailValid still execute.
        return isFirstNameValid(model.getFirstName()) & isLastNameValid(model.getLastName())
                & isEmailValid(model.getEmail());
    }

    @Override
    public boolean isFirstNameValid(String firstName) {
        Intrinsics.checkParameterIsNotNull(firstName, "firstName");
        CharSequence b = c.i.j.b((CharSequence) firstName).toString();
        // A name is accepted only when the c.i.j.b result of the argument has at least one
        // character.
        return !(b == null || b.length() == 0);
    }

    @Override
    public boolean isLastNameValid(String lastName) {
        Intrinsics.checkParameterIsNotNull(lastName, "lastName");
        CharSequence b = c.i.j.b((CharSequence) lastName).toString();
        return !(b == null || b.length() == 0);
    }

    @Override
    public boolean isEmailValid(String email) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        // The format decision is left entirely to EmailValidator, applied to the c.i.j.b result.
        return EmailValidator.isValid(c.i.j.b((CharSequence) email).toString());
    }

    @Override
    public void trackPageView() {
        pageViewTrackingRepository.trackPageView();
    }

    private void reportActivityScore() {
        // Runs the activity-score reporting use case with a newly created listing event; the
        // remaining arguments are passed as given.
        UseCaseRunner.run(activityScoreReportingUseCase, null,
                ListingEventFactory.Companion.create(), 1, null);
    }

    private void scheduleBroadcast(final String email) {
        // The no-argument Handler binds to the calling thread's Looper, so the broadcast runs
        // there 1000 ms later; the email is captured now and not re-read when the runnable fires.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                broadcastService.sendBroadcast(email);
            }
        }, 1000L);
    }

    /**
     * Observer handed to registerUserUseCase; m_ and a are the two overridden callbacks and both
     * act on the outer presenter.
     */
    public final class RegisterUserObserver extends a_2 {

        @Override
        public void m_() {
            // The registration event is tracked even when no view is attached; everything after it
            // depends on the view.
            eventTrackingRepository.trackRegistration();

            SCRegistrationView view = SCRegistrationPresenter.this.getView();
            if (view != null) {
                view.hideLoading();
                // Broadcast and activity-score reporting run only while a view is attached, so
                // when m_ arrives after the view detaches, both are skipped; the email comes from
                // sessionUtil at this moment.
                scheduleBroadcast(sessionUtil.getCurrentUser().getEmail());
                reportActivityScore();
            }
        }

        @Override
        public void a(Throwable e) {
            // The throwable is not inspected beyond the null check; the error state set here is
            // cleared by the next registerUser call whose fields pass validation.
            Intrinsics.checkParameterIsNotNull(e, "e");
            SCRegistrationView view = SCRegistrationPresenter.this.getView();
            if (view != null) {
                view.hideLoading();
                view.hideKeyboard();
                view.setErrorVisible(true);
                view.showErrorMessage(AppResources.ResourceIdsString.sc_registration_notification_error);
            }
        }
    }
}
