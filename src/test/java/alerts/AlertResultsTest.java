package alerts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import com.stepstone.base.common.component.actionbanner.ActionBannerLayoutComponent;

import com.stepstone.feature.alerts.presentation.search.JobSearchResultFromAlertActivity;
import com.stepstone.installed.presentation.AlertResultsIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;
import start.StartProgram;

/** Job "results from an alert": the alert's results screen, opened as the multi-offer notification opens it, lists the backend's offers. */
@RunWith(RobolectricTestRunner.class)
public class AlertResultsTest {

    @After
    public void stopKoin() throws Exception {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void notificationOpensAlertOffers() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            AlertsTabTest.store(application, "a1");
            Intent intent = ((AlertResultsIntentFactoryImpl) StartProgram.component(application, "alertResultsIntentFactory"))
                    .createAlertResultsIntent(application, "a1", 3, null, "MobileAppNotificationMultiple");
            Activity activity = Robolectric.buildActivity(JobSearchResultFromAlertActivity.class, intent).setup().get();
            AlertsTabTest.settle();
            List<String> texts = texts(activity.getWindow().getDecorView());
            assertTrue(texts + " " + backend.requests(), texts.contains("Java (1)") && texts.contains("Java Developer (m/w/d)"));
        } finally {
            backend.stop();
        }
    }

    /** The screen's action banner, once hidden (as a drag of the list does), counts as hidden, so the rating prompt can show it again. */
    @Test
    public void hiddenActionBannerIsGone() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            AlertsTabTest.store(application, "a1");
            Intent intent = ((AlertResultsIntentFactoryImpl) StartProgram.component(application, "alertResultsIntentFactory"))
                    .createAlertResultsIntent(application, "a1", 3, null, "MobileAppNotificationMultiple");
            Activity activity = Robolectric.buildActivity(JobSearchResultFromAlertActivity.class, intent).setup().get();
            AlertsTabTest.settle();
            Settings.Global.putFloat(application.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
            ActionBannerLayoutComponent banner = banner(activity.getWindow().getDecorView());
            banner.setActionBannerVisible(true);
            AlertsTabTest.settle();
            assertTrue(banner.isActionBannerVisible());

            banner.setActionBannerVisible(false);
            AlertsTabTest.settle();
            assertFalse(banner.isActionBannerVisible());
        } finally {
            backend.stop();
        }
    }

    private static ActionBannerLayoutComponent banner(android.view.View view) {
        if (view instanceof ActionBannerLayoutComponent) {
            return (ActionBannerLayoutComponent) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            ActionBannerLayoutComponent found = banner(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts the screen shows, Views and Compose. */
    static List<String> texts(android.view.View view) {
        List<String> out = AlertsTabTest.texts(view);
        views(view, out);
        return out;
    }

    private static void views(android.view.View view, List<String> out) {
        if (view instanceof android.widget.TextView && view.isShown()) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                views(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
