/*
 * Ends social sessions for Facebook and Google. Each sign-out runs only when its feature is
 * enabled in the FeatureResolver. Google sign-out returns a Task, and a listener on that Task
 * reports an unsuccessful result to the non-fatal event tracking repository. logOutAll calls both
 * sign-outs in turn. All four collaborators are set once in the constructor.
 */
package com.stepstone.feature.login.data.repository;

import com.google.android.gms.tasks.Task;
import com.stepstone.base.domain.repository.NonFatalEventTrackingRepository;
import com.stepstone.base.domain.repository.SocialSessionRepository;
import background.FeatureResolver;
import com.stepstone.feature.login.presentation.collectivelogin.facebook.SCFacebookFactory;
import com.stepstone.feature.login.presentation.collectivelogin.google.SCGoogleSignInFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

import k.a.a;

/**
 * Provides logout from Facebook and Google (only if the corresponding functionality is turned
 * on according to the supported {@link FeatureResolver}).
 */
@Singleton
public final class SCSocialSessionRepositoryImpl implements SocialSessionRepository {

    private final FeatureResolver featureResolver;
    private final SCFacebookFactory facebookFactory;
    private final SCGoogleSignInFactory googleSignInFactory;
    private final NonFatalEventTrackingRepository nonFatalEventTrackingRepository;

    @Inject
    public SCSocialSessionRepositoryImpl(FeatureResolver featureResolver, SCFacebookFactory facebookFactory,
            SCGoogleSignInFactory googleSignInFactory, NonFatalEventTrackingRepository nonFatalEventTrackingRepository) {
        this.featureResolver = featureResolver;
        this.facebookFactory = facebookFactory;
        this.googleSignInFactory = googleSignInFactory;
        this.nonFatalEventTrackingRepository = nonFatalEventTrackingRepository;
    }

    @Override
    public void signOutGoogle() {
        // When the feature is off, no client is created and nothing is tracked.
        if (featureResolver.isGoogleSignOutEnabled()) {
            Task<Void> signOutResult = googleSignInFactory.getClient().signOut();
            a.a("Task flags: Canceled - %b, Complete - %b, Successful - %b",
                    signOutResult.isCanceled(),
                    signOutResult.isComplete(),
                    signOutResult.isSuccessful());
            // The outcome is read only once the Task from signOut has completed.
            signOutResult.addOnCompleteListener(task -> {
                // A successful task is not reported, so only cancelled or failed sign-outs reach
                // the tracker.
                if (!task.isSuccessful()) {
                    // getException is null for a cancelled task, so an empty message is
                    // tracked in that case.
                    Exception exception = task.getException();
                    // An exception whose message is null is also tracked with "" rather than null.
                    String message = exception != null ? exception.getMessage() : null;
                    nonFatalEventTrackingRepository.trackError(message == null ? "" : message);
                }
            });
        }
    }

    @Override
    public void logOutAll() {
        // Facebook runs first and Google second. Each call checks its own feature flag, so either
        // one can run while the other is skipped.
        logOutFacebook();
        signOutGoogle();
    }

    @Override
    public void logOutFacebook() {
        if (featureResolver.isFacebookLogoutEnabled()) {
            facebookFactory.getLoginManager().logOut();
        }
    }
}
