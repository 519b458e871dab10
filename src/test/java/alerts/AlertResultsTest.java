package alerts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import com.stepstone.base.common.component.actionbanner.ActionBannerLayoutComponent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.feature.alerts.presentation.search.JobSearchResultFromAlertActivity;
import com.stepstone.feature.alerts.presentation.search.view.JobSearchResultListFromAlertFragment;
import com.stepstone.feature.alerts.presentation.search.viewmodel.JobSearchResultListFromAlertViewModel;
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
            Activity activity = openAlertResults(backend);
            List<String> texts = texts(activity.getWindow().getDecorView());
            // The backend's request log is added to the failure text to show what the screen asked
            // for; both the "Java (1)" text and the offer title must appear.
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
            Activity activity = openAlertResults(backend);
            // An animator scale of 1 makes the banner's show and hide run as timed animations,
            // which settle then drives to their end.
            Settings.Global.putFloat(activity.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
            ActionBannerLayoutComponent banner = banner(activity.getWindow().getDecorView());
            banner.setActionBannerVisible(true);
            AlertsTabTest.settle();
            assertTrue(banner.isActionBannerVisible());

            banner.setActionBannerVisible(false);
            // Reading the state only after settling checks the end of the hide animation, not its
            // start.
            AlertsTabTest.settle();
            assertFalse(banner.isActionBannerVisible());
        } finally {
            backend.stop();
        }
    }

    /** Logging in while the results are shown (the session and the login event agree) updates the screen's login flag. */
    @Test
    public void loginWhileShownUpdatesLoginFlag() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            FragmentActivity activity = openAlertResults(backend);
            Fragment list = null;
            // Keeps the last list fragment found among the activity's fragments.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof JobSearchResultListFromAlertFragment) list = fragment;
            }
            // The provider is scoped to the fragment, so it returns the same view model instance
            // the fragment uses.
            LiveData<JobSearchResultListFromAlertViewModel.ScreenState> state =
                    new ViewModelProvider(list).get(JobSearchResultListFromAlertViewModel.class).getScreenStateLive();
            // No login has happened yet, so the screen starts signed out.
            assertFalse(state.getValue().isLoggedIn());
            ((SCSessionUtil) StartProgram.component(activity.getApplication(), "sessionUtil")).login(null);
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.stepstone.base.USER_LOGGED_IN_EVENT"));
            AlertsTabTest.settle();
            assertTrue(state.getValue().isLoggedIn());
        } finally {
            backend.stop();
        }
    }

    /** Opens the alert's results screen as the multi-offer notification opens it. */
    private static FragmentActivity openAlertResults(BackendServer backend) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        StartProgram.host(application, backend);
        AlertsTabTest.store(application, "a1");
        Intent intent = ((AlertResultsIntentFactoryImpl) StartProgram.component(application, "alertResultsIntentFactory"))
                .createAlertResultsIntent(application, "a1", 3, null, "MobileAppNotificationMultiple");
        // The cast gives access to getSupportFragmentManager, which the login test needs.
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(JobSearchResultFromAlertActivity.class, intent).setup().get();
        AlertsTabTest.settle();
        return activity;
    }

    private static ActionBannerLayoutComponent banner(android.view.View view) {
        if (view instanceof ActionBannerLayoutComponent) {
            return (ActionBannerLayoutComponent) view;
        }
        // The instanceof check in the loop condition makes leaf views skip the loop; the first
        // match in depth-first order wins.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            ActionBannerLayoutComponent found = banner(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // Null means no banner anywhere under this view.
        return null;
    }

    /** The texts the screen shows, Views and Compose. */
    static List<String> texts(android.view.View view) {
        // Compose texts come first and View texts follow, so a text can appear twice.
        List<String> out = AlertsTabTest.texts(view);
        views(view, out);
        return out;
    }

    private static void views(android.view.View view, List<String> out) {
        // isShown is false when this view or any ancestor is hidden, so only visible texts count;
        // EditTexts and Buttons are TextViews and are included.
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
