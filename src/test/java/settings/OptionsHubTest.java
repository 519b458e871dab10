/*
 * Robolectric tests of the settings hub's rows. openHub starts a backend and hosts the app,
 * optionally logs in, and creates the hub through a controller kept in a field. Tests cycle that
 * controller through pause, stop, restart, start and resume after changing the session or a flag.
 * rows reads the titles of the laid-out rows, and click taps a row by title and returns the next
 * started intent. target reduces that intent to the activity's short name or, for intents without
 * a component, to its data string. The tests check the row list per session and flag, where each
 * row leads, that log-out ends the session, and the rate, feedback and share intents once mail and
 * chooser handlers are registered.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.borowf01.R;
import com.stepstone.feature.login.presentation.connectedaccounts.view.SCConnectedAccountsActivity;
import com.stepstone.feature.settings.presentation.options.view.SCOptionsActivity;
import com.stepstone.installed.presentation.SCSettingsIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

import app.experiments.FeatureFlag;
import backend.BackendServer;
import start.StartProgram;

/**
 * Jobs "options hub", "log in / log out", "legal pages" and "share, feedback, rate": the settings screen the profile opens
 * (SCSettingsIntentFactoryImpl) lists its rows by session and config, and each row opens its own screen or page.
 * A tall screen keeps every row laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OptionsHubTest {

    private BackendServer backend;
    private Application app;
    private Activity hub;
    /**
     * Kept so a test can cycle the hub's lifecycle after changing the session or config and then
     * read its rows again.
     */
    private ActivityController<SCOptionsActivity> hubController;

    /** Koin is global to the process, and Robolectric creates the application anew for each test. */
    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        backend.stop();
    }

    private void openHub(boolean loggedIn) throws Exception {
        backend = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        StartProgram.host(app, backend);
        if (loggedIn) {
            ((SCSessionUtil) StartProgram.component(app, "sessionUtil")).login(null);
        }
        // setup() takes the hub through create, start and resume, so its rows exist when the drain
        // loop below ends.
        hubController = Robolectric.buildActivity(SCOptionsActivity.class, new SCSettingsIntentFactoryImpl().createIntent(app)).setup();
        hub = hubController.get();
        while (StartProgram.awaitNextActivity(app, 500) != null) {
            // screens the start itself routes to are not the rows'
        }
    }

    private List<String> rows() {
        // Idling first lets rows rebound after a lifecycle cycle or a posted update show before
        // their titles are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        ViewGroup list = hub.findViewById(R.id.sc_options_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.sc_options_item_title)).getText().toString());
        }
        return out;
    }

    private Intent click(String row) throws Exception {
        ViewGroup list = hub.findViewById(R.id.sc_options_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (((TextView) item.findViewById(R.id.sc_options_item_title)).getText().toString().equals(row)) {
                item.performClick();
                // Waits up to two seconds and returns null when the row starts nothing, which the
                // feedback check relies on.
                return StartProgram.awaitNextActivity(app, 2_000);
            }
        }
        // The failure message lists the rows actually present.
        throw new AssertionError(row + " not in " + rows());
    }

    private static String target(Intent intent) {
        // Component intents give their short class name, and others such as web pages give their
        // data string, which is null when neither is set.
        return intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getDataString();
    }

    @Test
    public void rowsFollowTheGatesAndOpenTheirScreens() throws Exception {
        openHub(false);
        // The whole list is compared as one string, order included, so adding, hiding or moving
        // any logged-out row changes this expectation.
        assertEquals("[Log in, Forgotten password, Language, Send feedback, Share the app, Rate the app, Notification settings, "
                + "Application settings, Contact us, Privacy policy, Terms and conditions]", rows().toString());

        // endsWith lets these checks ignore the package prefix of the short class name.
        assertTrue(target(click("Notification settings")).endsWith("NotificationSettingsActivity"));
        assertTrue(target(click("Application settings")).endsWith("ApplicationSettingsActivity"));
        assertTrue(target(click("Forgotten password")).endsWith("ForgottenPasswordActivity"));
    }

    @Test
    public void logInOpensTheLoginScreenAndLogOutEndsTheSession() throws Exception {
        openHub(false);
        assertTrue(target(click("Log in")).endsWith("AuthenticationActivity"));
        // Clears the started activities recorded so far, so the log-in launch is not returned by a
        // later click.
        shadowOf(app).clearNextStartedActivities();

        SCSessionUtil session = StartProgram.component(app, "sessionUtil");
        session.login(null);
        hubController.pause().stop().restart().start().resume(); // back from the login screen
        List<String> rows = rows();
        // Once the session is logged in, the hub must offer these three account rows.
        assertTrue(rows.toString(), rows.contains("Log out") && rows.contains("Change password") && rows.contains("Delete account"));

        Intent next = click("Log out");
        // The session must already be ended when the click's launch is returned.
        assertFalse(session.isLoggedIn());
        assertTrue(target(next).endsWith("AuthenticationActivity"));
        // Polls up to 100 times at 50 ms, about five seconds, until the first row reads "Log in"
        // again; each rows() call also idles the main looper.
        for (int i = 0; i < 100 && !rows().get(0).equals("Log in"); i++) {
            Thread.sleep(50); // the logout's login event comes from a background thread
        }
        assertEquals("Log in", rows().get(0));
    }

    /** With Google sign-in on (the remote flag as remote config stores it), a signed-in user's row opens the connected accounts. */
    @Test
    public void connectedAccountsRowOpensConnectedAccounts() throws Exception {
        // The flag is set after the hub already exists, so the lifecycle cycle below is what makes
        // the row appear.
        openHub(true);
        ((SCRemoteConfigPreferencesRepositoryImpl) StartProgram.component(app, "remoteConfigPreferencesRepository"))
                .setFeatureEnabled(FeatureFlag.GOOGLE_LOGIN, true);
        hubController.pause().stop().restart().start().resume();
        assertTrue(rows().contains("Connected accounts"));
        Intent next = click("Connected accounts");
        // Resolving through the package manager makes the check hold whether the intent names the
        // class or only describes it.
        assertEquals(SCConnectedAccountsActivity.class.getName(), app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
    }

    @Test
    public void legalRowsOpenTheirPagesForTheCountryAndLanguage() throws Exception {
        openHub(false);
        // Each legal row opens a web page built for the current country and language, so the
        // expected addresses include the English path segments.
        assertEquals("https://www.jobs-de.example/e-recruiting/en/imprint/", target(click("Contact us")));
        assertEquals("https://www.jobs-de.example/e-recruiting/en/privacy-policy-en/", target(click("Privacy policy")));
        assertEquals("https://www.jobs-de.example/ueber-uns/rechtliche-hinweise/general-terms-use/", target(click("Terms and conditions")));
    }

    @Test
    public void shareFeedbackAndRateOpenTheirApps() throws Exception {
        openHub(false);
        // no store app: rating falls back to the store's web page; no mail or share target: nothing opens
        assertEquals("http://play.google.com/store/apps/details?id=com.stepstone.borowf01", target(click("Rate the app")));
        // Null here means nothing started within two seconds, because no mail or share handler is
        // installed yet.
        assertEquals(null, click("Send feedback"));

        // Registering a mailto SENDTO handler and an ACTION_CHOOSER activity in the shadow package
        // manager makes those intents resolvable, so feedback and share now start something.
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName mail = new ComponentName("mail.app", "mail.app.Compose");
        packages.addActivityIfNotPresent(mail);
        IntentFilter sendTo = new IntentFilter(Intent.ACTION_SENDTO);
        sendTo.addDataScheme("mailto");
        packages.addIntentFilterForActivity(mail, sendTo);
        ComponentName chooser = new ComponentName("android", "android.Chooser");
        packages.addActivityIfNotPresent(chooser);
        packages.addIntentFilterForActivity(chooser, new IntentFilter(Intent.ACTION_CHOOSER));

        Intent feedback = click("Send feedback");
        assertNotNull(feedback);
        // The first recipient of the feedback mail is checked.
        assertEquals("feedback@jobs-de.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The subject must end with the country marker "(DE)", and it is printed as the message if
        // not.
        assertTrue(feedback.getStringExtra(Intent.EXTRA_SUBJECT), feedback.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("(DE)"));

        Intent share = click("Share the app");
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT, and the text to check is read
        // from that inner intent.
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must contain the app's store page, and it is printed as the message if
        // not.
        assertTrue(text, text.contains("play.google.com/store/apps/details?id=com.stepstone.borowf01"));
    }
}
