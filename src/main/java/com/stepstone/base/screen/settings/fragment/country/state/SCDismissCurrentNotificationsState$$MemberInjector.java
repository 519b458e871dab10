/*
 * Toothpick MemberInjector that sets SCDismissCurrentNotificationsState's
 * backgroundNotificationService from scope.getInstance keyed by SCBackgroundNotificationService,
 * unlike the other injectors here, which call the scope's c.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import com.stepstone.base.domain.service.SCBackgroundNotificationService;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDismissCurrentNotificationsState$$MemberInjector implements MemberInjector<SCDismissCurrentNotificationsState> {
    @Override
    public void inject(SCDismissCurrentNotificationsState t, Scope scope) {
        t.backgroundNotificationService = scope.getInstance(SCBackgroundNotificationService.class);
    }
}
