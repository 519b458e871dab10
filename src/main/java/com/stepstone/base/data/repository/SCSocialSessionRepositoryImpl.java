/*
 * Signs the user out of the Facebook and Google logins, each step gated by its own featureResolver
 * flag. signOut runs both steps, and each can also be called alone. The Google step logs the
 * returned Task's flags through Timber. When signOutResult.a() is true and signOutResult.b() is
 * false, it reports the task's exception message to nonFatalEventTrackingRepository.
 */
package com.stepstone.base.data.repository;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.d.Task;
import com.stepstone.base.domain.b.NonFatalEventRepository;
import com.stepstone.base.domain.b.SocialSessionRepository;
import background.FeatureResolver;
import com.stepstone.base.presentation.collectivelogin.facebook.SCFacebookFactory;
import com.stepstone.base.presentation.collectivelogin.google.SCGoogleSignInFactory;

import f.a.Timber;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCSocialSessionRepositoryImpl implements SocialSessionRepository {

    private final FeatureResolver featureResolver;
    private final SCFacebookFactory facebookFactory;
    private final SCGoogleSignInFactory googleSignInFactory;
    private final NonFatalEventRepository nonFatalEventTrackingRepository;

    @Inject
    public SCSocialSessionRepositoryImpl(FeatureResolver featureResolver, SCFacebookFactory facebookFactory, SCGoogleSignInFactory googleSignInFactory, NonFatalEventRepository nonFatalEventTrackingRepository) {
        Intrinsics.checkParameterIsNotNull(featureResolver, "featureResolver");
        Intrinsics.checkParameterIsNotNull(facebookFactory, "facebookFactory");
        Intrinsics.checkParameterIsNotNull(googleSignInFactory, "googleSignInFactory");
        Intrinsics.checkParameterIsNotNull(nonFatalEventTrackingRepository, "nonFatalEventTrackingRepository");
        this.featureResolver = featureResolver;
        this.facebookFactory = facebookFactory;
        this.googleSignInFactory = googleSignInFactory;
        this.nonFatalEventTrackingRepository = nonFatalEventTrackingRepository;
    }

    @Override
    public void signOut() {
        // Facebook goes first; since there is no catch, an exception thrown by that step skips the
        // Google sign-out.
        signOutFacebook();
        signOutGoogle();
    }

    @Override
    public void signOutFacebook() {
        // With Facebook login disabled the call does nothing.
        if (featureResolver.isFacebookLoginEnabled()) {
            facebookFactory.getLoginManager().logOut();
        }
    }

    @Override
    public void signOutGoogle() {
        if (featureResolver.isGoogleLoginEnabled()) {
            // The task's flags are read right after it is returned, with no wait, so they reflect
            // its state at that moment.
            Task<Void> signOutResult = googleSignInFactory.getClient().b();
            Intrinsics.checkExpressionValueIsNotNull(signOutResult, "signOutResult");
            Timber.b("Task flags: Canceled - %b, Complete - %b, Successful - %b", signOutResult.c(),
                    signOutResult.a(),
                    signOutResult.b());
            // A pending task also reads unsuccessful, so only a completed task is tracked.
            if (signOutResult.a() && !signOutResult.b()) {
                Exception exception = signOutResult.e();
                String message = exception != null ? exception.getMessage() : null;

                // A missing exception or a null message is reported as the empty string, so the
                // tracking call always receives a non-null String.
                nonFatalEventTrackingRepository.trackGoogleSignOutFailure(message == null ? "" : message);
            }
        }
    }
}
