/*
 * Drives the splash screen: for each incoming intent it shows an optional greeting and decides
 * whether the intent is worth handling. If it is, the presenter tracks the deep link, starts app
 * initialization and, when enabled, refreshes the stored user status. Initialization reports back
 * through InitApplicationObserver, which chooses between the app, onboarding and setup screens
 * using the intent data saved in handleIntent. UserStatusObserver only writes to preferences. View
 * calls are skipped when no view is attached.
 */
package com.stepstone.base.presentation.splash.presenter;

import android.annotation.SuppressLint;
import android.net.Uri;

import app.labels.StringResources;
import com.stepstone.base.common.initializer.InitializerConfig;
import app.model.SCUserInfoModel;
import com.stepstone.base.core.model.UserStatus;
import app.repository.ConfigRepository;
import app.repository.EventTrackingRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.core.service.DeepLinkingService;
import background.FeatureResolver;
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase;
import com.stepstone.base.domain.interactor.SCInitApplicationOnSplashScreenUseCase;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.contract.SplashPresenter;
import com.stepstone.base.presentation.contract.SplashView;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.SCUserProvider;
import com.stepstone.base.util.rx.RxSingleObserver;

import javax.inject.Inject;

@SuppressLint("VisibleForTests")
public final class SCSplashPresenter extends BasePresenter<SplashView> implements SplashPresenter {

    private final DeepLinkingService deepLinkingService;
    private final EventTrackingRepository eventTrackingRepository;
    private final ConfigRepository configRepository;
    private final SCInitApplicationOnSplashScreenUseCase initApplicationUseCase;
    private final SCPersonalizedTextProvider textProvider;
    private final FeatureResolver featureResolver;
    private final PreferencesRepository preferencesRepository;
    private final SCUserProvider userProvider;
    private final SCCheckUserStatusUseCase checkUserStatusUseCase;

    /**
     * Data of the intent last passed to handleIntent, possibly null; InitApplicationObserver reads
     * it later to resolve the deep link target.
     */
    private Uri intentData;

    @Inject
    public SCSplashPresenter(DeepLinkingService deepLinkingService, EventTrackingRepository eventTrackingRepository, ConfigRepository configRepository,
                      SCInitApplicationOnSplashScreenUseCase initApplicationUseCase, SCPersonalizedTextProvider textProvider, FeatureResolver featureResolver, PreferencesRepository preferencesRepository,
                      SCUserProvider userProvider, SCCheckUserStatusUseCase checkUserStatusUseCase) {
        this.deepLinkingService = deepLinkingService;
        this.eventTrackingRepository = eventTrackingRepository;
        this.configRepository = configRepository;
        this.initApplicationUseCase = initApplicationUseCase;
        this.textProvider = textProvider;
        this.featureResolver = featureResolver;
        this.preferencesRepository = preferencesRepository;
        this.userProvider = userProvider;
        this.checkUserStatusUseCase = checkUserStatusUseCase;
    }

    private String getGreetingsText() {
        return textProvider.getText(new SCPersonalizedTextProvider.TextResources(
                StringResources.sc_splash_greetings_text_personalized,
                StringResources.sc_splash_greetings_text));
    }

    private void initApplication() {
        initApplicationUseCase.execute(new InitApplicationObserver(), new InitializerConfig());
    }

    /**
     * The greeting is shown unless preferences disable it, and only while a view is attached.
     */
    private void showGreetings() {
        if (shouldShowGreetings()) {
            SplashView splashView = getView();
            if (splashView != null) {
                splashView.showGreetingsText(getGreetingsText());
            }
        }
    }

    private boolean shouldShowGreetings() {
        return !preferencesRepository.isGreetingsDisabled();
    }

    /**
     * Runs only when config enables the check, a user is stored and that user has a token; if any
     * is missing, the stored status is left unchanged.
     */
    private void checkUserStatus() {
        if (configRepository.isUserStatusCheckEnabled()) {
            SCUserInfoModel userInfoModel = userProvider.getUser();
            if (userInfoModel != null) {
                String savedToken = userInfoModel.getToken();
                if (savedToken != null) {
                    checkUserStatusUseCase.execute(new UserStatusObserver(), savedToken);
                }
            }
        }
    }

    @Override
    public void handleIntent(Uri data, boolean intentExtras, boolean isColdStart) {
        // The greeting is shown before the intent is judged, so it appears even when the splash
        // closes at once.
        showGreetings();
        // Saved before initialization starts because InitApplicationObserver reads it when the
        // result arrives.
        intentData = data;
        // Example: no extras and a URI that is not a deep link closes the splash; the same URI
        // with extras still goes on to initialization.
        if (isDeepLinkIgnored(data, intentExtras)) {
            SplashView splashView = getView();
            if (splashView != null) {
                splashView.close();
            }
        } else {
            trackDeepLink(data, isColdStart);
            initApplication();
            checkUserStatus();
        }
    }

    /**
     * True only when the intent has no extras and its data is not a deep link.
     */
    private boolean isDeepLinkIgnored(Uri data, boolean intentExtras) {
        return !intentExtras && !deepLinkingService.isDeepLink(data);
    }

    @Override
    public void onDestroy() {
        // Both use cases are disposed before the base teardown, even when the ignored-intent
        // branch never started them.
        initApplicationUseCase.dispose();
        checkUserStatusUseCase.dispose();
        super.onDestroy();
    }

    private void trackDeepLink(Uri data, boolean isColdStart) {
        // All three must hold: tracking enabled in config, a cold start, and data that is a deep
        // link; extras play no part here.
        if (configRepository.isDeepLinkTrackingEnabled() && isColdStart && deepLinkingService.isDeepLink(data)) {
            eventTrackingRepository.trackDeepLinkOpened(data);
        }
    }

    /**
     * Routes the view on the initialization result: completed setup opens the app with the
     * resolved deep link; otherwise onboarding when that feature is on, else setup with the
     * resolved deep link.
     */
    public final class InitApplicationObserver extends RxSingleObserver<Boolean> {
        @Override
        public void onSuccess(Boolean appSetupCompleted) {
            SplashView splashView = getView();
            if (splashView != null) {
                if (appSetupCompleted) {
                    splashView.navigateToApp(deepLinkingService.resolveDeepLink(intentData));
                } else {
                    if (featureResolver.isOnboardingEnabled()) {
                        splashView.showOnboarding();
                    } else {
                        splashView.navigateToSetup(deepLinkingService.resolveDeepLink(intentData));
                    }
                }
            }
        }
    }

    /**
     * Stores the returned status string in preferences and makes no view call.
     */
    public final class UserStatusObserver extends RxSingleObserver<UserStatus> {
        @Override
        public void onSuccess(UserStatus userStatus) {
            preferencesRepository.saveUserStatus(userStatus.getStatus());
        }
    }
}
