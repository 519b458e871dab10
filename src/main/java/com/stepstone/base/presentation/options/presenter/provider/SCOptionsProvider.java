/*
 * Builds the ordered list of entries for the options screen from configuration flags, feature
 * switches, session state and the stored country. getOptions creates a new list on each call and
 * passes it through a fixed sequence of add helpers. Each helper appends at most one entry when
 * its condition holds, and three entries are added unconditionally in between. The helpers query
 * their collaborators at call time, so the result reflects login state and settings at the moment
 * of the call, and callers must call again after those change.
 */
package com.stepstone.base.presentation.options.presenter.provider;

import background.FeatureResolver;
import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A single instance is shared, but it keeps no list between calls because getOptions builds its
 * own list each time.
 */
@Singleton
public final class SCOptionsProvider {
    private final SCLocaleUtil localeUtil;
    private final ConfigRepository configRepository;
    private final FeatureResolver featureResolver;
    private final SCSessionUtil sessionUtil;
    private final PreferencesRepository preferencesRepository;

    @Inject
    public SCOptionsProvider(SCLocaleUtil localeUtil, ConfigRepository configRepository,
                             FeatureResolver featureResolver, SCSessionUtil sessionUtil,
                             PreferencesRepository preferencesRepository) {
        this.localeUtil = localeUtil;
        this.configRepository = configRepository;
        this.featureResolver = featureResolver;
        this.sessionUtil = sessionUtil;
        this.preferencesRepository = preferencesRepository;
    }


    /**
     * The order of the calls below is the order the entries are shown in. Login or logout always
     * adds exactly one entry, and feedback, share and rate are added unconditionally, so the list
     * holds at least four entries. Example: a logged-out user with every feature and config flag
     * off, country selection off and language unavailable gets LOGIN, FEEDBACK, SHARE, RATE.
     */
    public final List<OptionType> getOptions() {
        List<OptionType> list = new ArrayList<>();

        addActivityScore(list);
        addLoginOrLogout(list);
        addConnectedAccounts(list);
        addMyProfile(list);
        addMyApplications(list);
        addCountry(list);
        addLanguage(list);
        list.add(OptionType.FEEDBACK);
        list.add(OptionType.SHARE);
        list.add(OptionType.RATE);
        addNotifications(list);
        addAbout(list);
        addPrivacyStatement(list);
        addTerms(list);

        return list;
    }

    private void addTerms(List<OptionType> list) {
        if (configRepository.isTermsEnabled()) {
            list.add(OptionType.TERMS);
        }
    }

    private void addPrivacyStatement(List<OptionType> list) {
        if (configRepository.isPrivacyStatementEnabled()) {
            list.add(OptionType.PRIVACY_STATEMENT);
        }
    }

    private void addAbout(List<OptionType> list) {
        if (configRepository.isAboutEnabled()) {
            list.add(OptionType.ABOUT);
        }
    }

    private void addNotifications(List<OptionType> list) {
        if (isNotificationsEnabled()) {
            list.add(OptionType.NOTIFICATIONS);
        }
    }

    private void addLanguage(List<OptionType> list) {
        // Language availability is checked against the country stored in preferences, so changing
        // that country can add or remove this entry on the next call.
        if (configRepository.isLanguageSelectionAvailable(preferencesRepository.getSelectedCountry())) {
            list.add(OptionType.LANGUAGE);
        }
    }

    private void addCountry(List<OptionType> list) {
        if (localeUtil.isCountrySelectionEnabled()) {
            list.add(OptionType.COUNTRY);
        }
    }

    private void addMyApplications(List<OptionType> list) {
        // This entry needs both the feature switch and an active session, so a logged-out user
        // does not get it even when the feature is on.
        if (featureResolver.isMyApplicationsEnabled() && sessionUtil.isUserLoggedIn()) {
            list.add(OptionType.MY_APPLICATIONS);
        }
    }

    private void addMyProfile(List<OptionType> list) {
        if (featureResolver.isMyProfileEnabled()) {
            list.add(OptionType.MY_PROFILE);
        }
    }

    /**
     * Exactly one of the two entries is added, never both and never neither.
     */
    private void addLoginOrLogout(List<OptionType> list) {
        if (sessionUtil.isUserLoggedIn()) {
            list.add(OptionType.LOGOUT);
        } else {
            list.add(OptionType.LOGIN);
        }
    }

    private void addConnectedAccounts(List<OptionType> list) {
        if (sessionUtil.isUserLoggedIn() && featureResolver.isConnectedAccountsEnabled()) {
            list.add(OptionType.CONNECTED_ACCOUNTS);
        }
    }

    private void addActivityScore(List<OptionType> list) {
        if (featureResolver.isActivityScoreEnabled()) {
            list.add(OptionType.ACTIVITY_SCORE);
        }
    }

    /**
     * Notifications are offered if any one of the three channels is enabled. The checks
     * short-circuit, so the later ones are skipped once one returns true.
     */
    private boolean isNotificationsEnabled() {
        return configRepository.isPushNotificationsEnabled()
                || configRepository.isEmailNotificationsEnabled()
                || configRepository.isJobAlertsEnabled();
    }
}
