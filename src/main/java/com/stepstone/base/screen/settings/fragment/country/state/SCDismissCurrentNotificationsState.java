/*
 * Step that dismisses every current notification through SCBackgroundNotificationService and then
 * moves on to SCNotifyAboutChangeState. apply runs the base apply first, then injects the service
 * from the fragment's activity, and only then dismisses the notifications.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.domain.service.SCBackgroundNotificationService;
import com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.state.ContextProvider;
import com.stepstone.base.util.state.SCState;

import javax.inject.Inject;

public final class SCDismissCurrentNotificationsState extends CountrySettingsState {

    @Inject
    public SCBackgroundNotificationService backgroundNotificationService;

    @Override
    public void apply(SCCountrySettingsFragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "countrySettingsFragment");
        super.apply((ContextProvider) fragment);
        DependencyInjector.inject(this, (Activity) contextProvider.provideActivity());
        // If injection left the service null, this throws UninitializedPropertyAccessException and
        // no transition happens.
        SCBackgroundNotificationService sCBackgroundNotificationService = this.backgroundNotificationService;
        if (sCBackgroundNotificationService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundNotificationService");
        }
        sCBackgroundNotificationService.dismissAllNotifications();
        ((SCCountrySettingsFragment) contextProvider).changeState((SCState) new SCNotifyAboutChangeState());
    }

}
