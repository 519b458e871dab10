/*
 * Relays settings screen actions to use cases. loadSettingsMenu fetches the menu items and hands
 * them to the attached view, each setter forwards its boolean to the matching switch use case, and
 * trackPageView records the page view. Apart from the injected dependencies the class keeps no
 * state of its own.
 */
package com.stepstone.base.presentation.settings.presenter;

import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.interactor.SCProvideSettingsMenuItemsUseCase;
import com.stepstone.base.domain.interactor.SCSwitchExpiringJobsNotificationsUseCase;
import com.stepstone.base.domain.interactor.SCSwitchInstantMatchJobNotificationsUseCase;
import com.stepstone.base.domain.interactor.SCSwitchRecentSearchNotificationsUseCase;
import com.stepstone.base.domain.interactor.SCSwitchTrackingStateUseCase;
import usecase.SyncUseCase;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.contract.NotificationSettingsPresenter;
import com.stepstone.base.presentation.contract.NotificationSettingsView;

import java.util.List;

import javax.inject.Inject;

public final class SCSettingsPresenter extends BasePresenter<NotificationSettingsView> implements NotificationSettingsPresenter {

    private final PageViewTrackingRepository pageViewTrackingRepository;

    private final SCSwitchRecentSearchNotificationsUseCase switchRecentSearchNotificationsUseCase;

    private final SCSwitchExpiringJobsNotificationsUseCase switchExpiringJobsNotificationsUseCase;

    private final SCProvideSettingsMenuItemsUseCase provideSettingsMenuItemsUseCase;

    private final SCSwitchTrackingStateUseCase switchTrackingStateUseCase;

    private final SCSwitchInstantMatchJobNotificationsUseCase switchInstantMatchJobNotificationsUseCase;

    /**
     * All six dependencies arrive through the constructor; the presenter builds none of them
     * itself.
     */
    @Inject
    public SCSettingsPresenter(PageViewTrackingRepository pageViewTrackingRepository,
                               SCSwitchRecentSearchNotificationsUseCase switchRecentSearchNotificationsUseCase,
                               SCSwitchExpiringJobsNotificationsUseCase switchExpiringJobsNotificationsUseCase,
                               SCProvideSettingsMenuItemsUseCase provideSettingsMenuItemsUseCase,
                               SCSwitchTrackingStateUseCase switchTrackingStateUseCase,
                               SCSwitchInstantMatchJobNotificationsUseCase switchInstantMatchJobNotificationsUseCase) {
        super();

        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.switchRecentSearchNotificationsUseCase = switchRecentSearchNotificationsUseCase;
        this.switchExpiringJobsNotificationsUseCase = switchExpiringJobsNotificationsUseCase;
        this.provideSettingsMenuItemsUseCase = provideSettingsMenuItemsUseCase;
        this.switchTrackingStateUseCase = switchTrackingStateUseCase;
        this.switchInstantMatchJobNotificationsUseCase = switchInstantMatchJobNotificationsUseCase;
    }

    @Override
    public void loadSettingsMenu() {
        // mask 1: the params take their default value
        List items = (List) SyncUseCase.DefaultImpls.execute$default(provideSettingsMenuItemsUseCase, null, 1, null);

        NotificationSettingsView view = getView();

        // getView() is null when no view is attached, and then nothing is shown.
        if (view != null) {
            view.showMenuItems(items);
        }
    }

    @Override
    public void setInstantMatchNotificationsEnabled(boolean enabled) {
        // Boolean.valueOf boxes the flag into the shared Boolean.TRUE or Boolean.FALSE before it
        // is handed to the use case.
        switchInstantMatchJobNotificationsUseCase.updateInstantMatchSetting(Boolean.valueOf(enabled));
    }

    @Override
    public void setExpiringJobsNotificationsEnabled(boolean enabled) {
        switchExpiringJobsNotificationsUseCase.updateExpiringJobsSetting(Boolean.valueOf(enabled));
    }

    @Override
    public void setRecentSearchNotificationsEnabled(boolean enabled) {
        switchRecentSearchNotificationsUseCase.updateRecentSearchSetting(Boolean.valueOf(enabled));
    }

    @Override
    public void setTrackingEnabled(boolean enabled) {
        // Tracking is switched through its own use case, separate from the three notification
        // switches above, and the flag is passed on unchanged.
        switchTrackingStateUseCase.setTrackingEnabled(Boolean.valueOf(enabled));
    }

    @Override
    public void trackPageView() {
        // Records the general settings page view, while the country settings presenter calls
        // trackCountrySettingsPageView instead.
        pageViewTrackingRepository.trackSettingsPageView();
    }
}
