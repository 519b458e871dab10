/*
 * Presenter for a screen that logs the user in from a magic-link Uri. logInWithMagicLink hands the
 * link to SCLogUserInWithMagicLinkUseCase together with a new LoginCallback, and the callback
 * reports to whichever view is attached when the result arrives. On LOGGED_IN it shows a
 * personalized logged-in message, records a login activity score and reports success; any other
 * status reports failure; an error shows an error notice and reports failure. onDestroy disposes
 * the login use case before the base teardown.
 */
package com.stepstone.feature.login.presentation.collectivelogin.magiclinkloader.presenter;

import android.net.Uri;

import app.labels.StringResources;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import usecase.CompletableUseCase;
import com.stepstone.base.model.ActivityScoreCategory;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import app.repository.PageViewTrackingRepository;
import com.stepstone.feature.login.interactor.SCLogUserInWithMagicLinkUseCase;
import com.stepstone.feature.login.presentation.collectivelogin.contract.magiclinkloader.MagicLinkLoaderPresenter;
import com.stepstone.feature.login.presentation.collectivelogin.contract.magiclinkloader.MagicLinkLoaderView;

import h.b.k0.f_2;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCMagicLinkLoaderPresenter extends BasePresenter<MagicLinkLoaderView> implements MagicLinkLoaderPresenter {

    private final SCLogUserInWithMagicLinkUseCase logInWithMagicLinkUseCase;
    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase;
    private final SCPersonalizedTextProvider textProvider;

    @Inject
    public SCMagicLinkLoaderPresenter(SCLogUserInWithMagicLinkUseCase logInWithMagicLinkUseCase,
                                      PageViewTrackingRepository pageViewTrackingRepository,
                                      SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase,
                                      SCPersonalizedTextProvider textProvider) {
        // Each dependency is checked at construction, so a missing binding fails here with a
        // message naming the parameter instead of later inside a callback.
        Intrinsics.checkParameterIsNotNull(logInWithMagicLinkUseCase, "logInWithMagicLinkUseCase");
        Intrinsics.checkParameterIsNotNull(pageViewTrackingRepository, "pageViewTrackingRepository");
        Intrinsics.checkParameterIsNotNull(activityScoreActivityReportingUseCase, "activityScoreActivityReportingUseCase");
        Intrinsics.checkParameterIsNotNull(textProvider, "textProvider");
        this.logInWithMagicLinkUseCase = logInWithMagicLinkUseCase;
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.activityScoreActivityReportingUseCase = activityScoreActivityReportingUseCase;
        this.textProvider = textProvider;
    }

    @Override
    public void onPageViewTracked() {
        this.pageViewTrackingRepository.trackPageViewTracked();
    }

    @Override
    public void onDestroy() {
        this.logInWithMagicLinkUseCase.dispose();
        super.onDestroy();
    }

    @Override
    public void logInWithMagicLink(Uri magicLink) {
        Intrinsics.checkParameterIsNotNull(magicLink, "magicLink");
        // Each call creates a fresh LoginCallback; as an inner class it reaches the presenter's
        // view and helpers through the enclosing instance.
        this.logInWithMagicLinkUseCase.execute(new LoginCallback(), magicLink);
    }

    private final String getLoggedInMessage() {
        // Passes both the personalized and the generic logged-in string resources; which text
        // comes back is decided by SCPersonalizedTextProvider.
        return this.textProvider.provide(new SCPersonalizedTextProvider.PersonalizedText(StringResources.sc_notification_logged_in_personalized, StringResources.sc_notification_logged_in));
    }

    private final void showLoggedInMessage() {
        // Looks the view up again instead of taking it from the caller, so the message is skipped
        // when getView returns null.
        MagicLinkLoaderView view = getView();
        if (view != null) {
            view.showMessage(getLoggedInMessage());
        }
    }

    private final void reportLoginActivity() {
        // Reports the category from ActivityScoreCategory.Companion.loginActivity(); in this class
        // it is only reached after a LOGGED_IN status.
        CompletableUseCase.execute$default(this.activityScoreActivityReportingUseCase, null, ActivityScoreCategory.Companion.loginActivity(), 1, null);
    }

    public final class LoginCallback extends f_2<SCLogUserInWithMagicLinkUseCase.LoginStatus> {

        @Override
        public void onSuccess(SCLogUserInWithMagicLinkUseCase.LoginStatus status) {
            Intrinsics.checkParameterIsNotNull(status, "t");
            MagicLinkLoaderView view = SCMagicLinkLoaderPresenter.this.getView();
            // With no attached view the whole result is ignored, including the message and the
            // activity report.
            if (view != null) {
                boolean loggedIn = status == SCLogUserInWithMagicLinkUseCase.LoginStatus.LOGGED_IN;
                // Only LOGGED_IN counts as success; any other LoginStatus value reaches
                // showLoginResult(false) without the message or the report.
                if (loggedIn) {
                    showLoggedInMessage();
                    reportLoginActivity();
                }
                view.showLoginResult(loggedIn);
            }
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            MagicLinkLoaderView view = SCMagicLinkLoaderPresenter.this.getView();
            if (view != null) {
                // An error produces both an error notice and a false login result, so the view
                // sees the same outcome as a non-LOGGED_IN status plus the notice.
                view.showError();
                view.showLoginResult(false);
            }
        }
    }
}
