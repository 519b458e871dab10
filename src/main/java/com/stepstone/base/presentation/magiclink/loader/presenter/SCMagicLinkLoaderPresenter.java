/*
 * Presents the screen that logs a user in from a magic link Uri. The activity attaches as the
 * view, asks for a page view to be tracked, then passes the link to logInWithMagicLink. The login
 * use case reports back through a new LogInObserver, which reads the current view via getView. On
 * a LOGGED_IN result it shows a message and reports activity score. On any other result or error
 * it does not. If a view is attached, each outcome ends in navigateAfterLogin.
 */
package com.stepstone.base.presentation.magiclink.loader.presenter;

import android.net.Uri;

import b.b.g.d_2;

import com.stepstone.base.common.BasePresenter;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCLogUserInWithMagicLinkUseCase;
import com.stepstone.base.domain.interactor.SCLogUserInWithMagicLinkUseCase.LogInResult;
import com.stepstone.base.domain.interactor.base.UseCaseExecutor;
import com.stepstone.base.domain.model.ActivityScoreData;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.presentation.magiclink.loader.contract.MagicLinkLoaderPresenter;
import com.stepstone.base.presentation.magiclink.loader.contract.MagicLinkLoaderView;

import javax.inject.Inject;

public final class SCMagicLinkLoaderPresenter extends BasePresenter<MagicLinkLoaderView> implements MagicLinkLoaderPresenter {

    private final SCLogUserInWithMagicLinkUseCase logInWithMagicLinkUseCase;
    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final SCActivityScoreActivityReportingUseCase activityScoreReportingUseCase;

    @Inject
    public SCMagicLinkLoaderPresenter(SCLogUserInWithMagicLinkUseCase logInWithMagicLinkUseCase,
                                      PageViewTrackingRepository pageViewTrackingRepository,
                                      SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase) {
        this.logInWithMagicLinkUseCase = logInWithMagicLinkUseCase;
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.activityScoreReportingUseCase = activityScoreActivityReportingUseCase;
    }

    @Override
    public void trackPageView() {
        pageViewTrackingRepository.trackMagicLinkLoaderPageView();
    }

    @Override
    public void logInWithMagicLink(Uri magicLink) {
        // Each call builds a fresh observer, which is bound to this presenter through the inner
        // class.
        logInWithMagicLinkUseCase.execute(new LogInObserver(), magicLink);
    }

    @Override
    public void dispose() {
        // The login use case is disposed before the base presenter's own disposal.
        logInWithMagicLinkUseCase.dispose();
        super.dispose();
    }

    /**
     * Reached only from the observer after a LOGGED_IN result, so failed or other results add no
     * activity score.
     */
    private void reportActivityScore() {
        // mask 1: the first optional argument takes its default value
        UseCaseExecutor.execute$default(activityScoreReportingUseCase, null, ActivityScoreData.Companion.magicLinkLogin(), 1, null);
    }

    /**
     * Receives the login outcome: the LogInResult overload handles a result and the Throwable
     * overload handles an error.
     */
    public final class LogInObserver extends d_2<LogInResult> {
        @Override
        public void a(LogInResult state) {
            MagicLinkLoaderView view = getView();
            // With no view attached the result is dropped entirely, including navigation and score
            // reporting.
            if (view != null) {
                // Any LogInResult other than LOGGED_IN skips the message and score report but
                // still navigates away.
                if (state == LogInResult.LOGGED_IN) {
                    view.showLoggedInMessage();
                    reportActivityScore();
                }

                view.navigateAfterLogin();
            }
        }

        @Override
        public void a(Throwable e) {
            MagicLinkLoaderView view = getView();
            // Errors show a generic message and then navigate exactly like a result does, so the
            // screen never stays open with an attached view.
            if (view != null) {
                view.showErrorMessage();
                view.navigateAfterLogin();
            }
        }
    }
}
