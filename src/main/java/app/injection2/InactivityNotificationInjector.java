/*
 * Hands the inactivity-notification scheduler to SCInstalledApplication by writing straight into
 * its field, which must therefore stay public because the class lives in another package.
 */
package app.injection2;

import com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase;
import com.stepstone.installed.SCInstalledApplication;

public final class InactivityNotificationInjector {

    public static void setInactivityNotificationUseCase(SCInstalledApplication application,
        ScheduleInactivityNotificationUseCase inactivityNotificationUseCase) {
        application.inactivityNotificationUseCase = inactivityNotificationUseCase;
    }
}
