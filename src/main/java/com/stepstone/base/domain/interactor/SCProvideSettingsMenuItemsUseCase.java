/*
 * Assembles the settings entries for notification channels and tracking in a single synchronous
 * call. Each private create method first asks ConfigRepository or FeatureResolver whether its
 * feature is on and returns null if not. Otherwise it combines the stored preference from
 * PreferencesRepository with the per-channel and global notification state from
 * BackgroundNotificationService. buildMenuItems calls the create methods in a fixed order and
 * keeps only non-null results.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.contract.model.SettingsItem;
import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.contract.service.BackgroundNotificationService;
import background.FeatureResolver;
import com.stepstone.base.core.tracking.service.TrackingServiceSwitcher;
import usecase.SyncUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class SCProvideSettingsMenuItemsUseCase implements SyncUseCase<List<? extends SettingsItem>, i.r> {
    private final TrackingServiceSwitcher trackingServiceSwitcher;
    private final ConfigRepository configRepository;
    private final FeatureResolver featureResolver;
    private final PreferencesRepository preferencesRepository;
    private final BackgroundNotificationService backgroundNotificationService;

    @Inject
    public SCProvideSettingsMenuItemsUseCase(TrackingServiceSwitcher trackingServiceSwitcher, ConfigRepository configRepository, FeatureResolver featureResolver, PreferencesRepository preferencesRepository, BackgroundNotificationService backgroundNotificationService) {
        this.trackingServiceSwitcher = trackingServiceSwitcher;
        this.configRepository = configRepository;
        this.featureResolver = featureResolver;
        this.preferencesRepository = preferencesRepository;
        this.backgroundNotificationService = backgroundNotificationService;
    }

    /**
     * The item carries three separate switches: the user's preference, whether the
     * "expiring_offers" channel is on, and whether notifications are enabled at all. These can
     * disagree, so each is reported on its own.
     */
    private final SettingsItem createExpiringOffersItem() {
        if (!this.configRepository.isExpiringOffersEnabled()) {
            return null;
        }
        return new SettingsItem.ExpiringOffersItem("expiring_offers", this.preferencesRepository.isExpiringOffersNotificationEnabled(), isNotificationChannelEnabled("expiring_offers"), this.backgroundNotificationService.areNotificationsEnabled());
    }

    /**
     * Gated by FeatureResolver rather than ConfigRepository, unlike the other channel items. The
     * channel id literal is used twice, as the item key and for the channel lookup, so both uses
     * must change together.
     */
    private final SettingsItem createDefaultChannelItem() {
        if (!this.featureResolver.isDefaultChannelFeatureEnabled()) {
            return null;
        }
        return new SettingsItem.DefaultChannelItem("SMDefaultChannel", this.preferencesRepository.isDefaultChannelNotificationEnabled(), isNotificationChannelEnabled("SMDefaultChannel"), this.backgroundNotificationService.areNotificationsEnabled());
    }

    /**
     * Same shape as the other channel items, keyed by "recent_search" and gated by
     * ConfigRepository.isRecentSearchEnabled.
     */
    private final SettingsItem createRecentSearchItem() {
        if (!this.configRepository.isRecentSearchEnabled()) {
            return null;
        }
        return new SettingsItem.RecentSearchItem("recent_search", this.preferencesRepository.isRecentSearchNotificationEnabled(), isNotificationChannelEnabled("recent_search"), this.backgroundNotificationService.areNotificationsEnabled());
    }

    // Items whose feature is switched off are left out of the list.
    @Override
    public List<SettingsItem> buildMenuItems(i.r params) {
        // Insertion order is the order of the returned list: default channel, recent search,
        // expiring offers, tracking. Example: with only recent search and tracking enabled, the
        // result is [RecentSearchItem, TrackingItem].
        List<SettingsItem> arrayList = new ArrayList();
        SettingsItem createDefaultChannelItem = createDefaultChannelItem();
        if (createDefaultChannelItem != null) {
            arrayList.add(createDefaultChannelItem);
        }
        SettingsItem createRecentSearchItem = createRecentSearchItem();
        if (createRecentSearchItem != null) {
            arrayList.add(createRecentSearchItem);
        }
        // The variable is reused for the remaining items, and each result is checked for null
        // before it is added.
        createRecentSearchItem = createExpiringOffersItem();
        if (createRecentSearchItem != null) {
            arrayList.add(createRecentSearchItem);
        }
        createRecentSearchItem = createTrackingItem();
        if (createRecentSearchItem != null) {
            arrayList.add(createRecentSearchItem);
        }
        return arrayList;
    }

    /**
     * Unlike the channel items, the tracking entry holds only the switcher's current tracking
     * state and has no channel id.
     */
    private final SettingsItem createTrackingItem() {
        if (!this.configRepository.isTrackingSettingEnabled()) {
            return null;
        }
        return new SettingsItem.TrackingItem(this.trackingServiceSwitcher.isTrackingEnabled());
    }

    private final boolean isNotificationChannelEnabled(String channelId) {
        return this.backgroundNotificationService.isChannelEnabled(channelId);
    }
}
