/*
 * Exercises the home screen's Profile tab under Robolectric against a local BackendServer, once
 * with a logged-in session and once without. profileTab connects the app to the backend,
 * optionally logs in, builds home from the referrer intent, drops whatever home started on launch
 * and selects the profile item. The signed-in test then walks the view tree to reach the WebView
 * and the Compose root, invokes the first OnClick semantics action it finds, and builds the
 * options activity from the intent that action started. The signed-out test only checks which
 * activity the tab starts.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.borowf01.R;
import com.stepstone.feature.settings.presentation.options.view.SCOptionsActivity;
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import kotlin.jvm.functions.Function0;
import start.StartProgram;

/**
 * Profile tab from home: signed in, it shows the profile web page on the harmonised host (the stored
 * domain's, not the stand-in: see the README) and its Settings cog opens the options hub (with Log out);
 * signed out, the tab opens the login prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own server, which
     * stop() shuts down afterwards.
     */
    private final BackendServer backend = BackendServer.start(0);

    /** Koin is global to the process, and Robolectric creates the application anew for each test. */
    @After
    public void stop() {
        backend.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void signedInShowsProfilePageAndSettingsOpensOptions() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        BottomNavigationActivity activity = profileTab(application, true);
        // While signed in, selecting the tab must not start another activity; the signed-out path
        // starts login instead.
        assertNull(StartProgram.awaitNextActivity(application, 3_000));
        View root = activity.findViewById(R.id.profileRootContainer);
        // The regex cuts the query from the first "&adobe_mc=" to the end, so only the part before
        // that parameter is compared.
        assertEquals("http://www.jobs-de.example/profile/mobile-app?locale=en_de&consentGiven=true",
                shadowOf(find(root, WebView.class)).getLastLoadedUrl().replaceAll("&adobe_mc=.*", ""));

        // click returns the first OnClick in a depth-first walk of the unmerged semantics tree; if
        // there is none it returns null, and the next line fails with a NullPointerException.
        Object cog = click(find(root, RootForTest.class).getSemanticsOwner().getUnmergedRootSemanticsNode());
        ((Function0<?>) ((AccessibilityAction<?>) cog).getAction()).invoke();
        // Robolectric records started intents but does not launch them, so the options activity is
        // built by hand from this one.
        Intent options = StartProgram.awaitNextActivity(application, 3_000);
        Activity hub = Robolectric.buildActivity(SCOptionsActivity.class, options).setup().get();
        // The return value is ignored; the call serves only as a pause before the hub's texts are
        // read.
        StartProgram.awaitNextActivity(application, 1_000);
        // texts collects only TextViews that are shown, so a hidden "Log out" would not count.
        assertTrue(texts(hub.getWindow().getDecorView(), new ArrayList<>()).contains("Log out"));
    }

    @Test
    public void signedOutOpensLogin() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        profileTab(application, false);
        Intent login = StartProgram.awaitNextActivity(application, 3_000);
        assertEquals("com.stepstone.feature.login.presentation.authentication.AuthenticationActivity", login.getComponent().getClassName());
    }

    /** Home started as the splash starts it, then the Profile tab selected. */
    private BottomNavigationActivity profileTab(Application application, boolean signedIn) throws Exception {
        // Points the app at this test's backend before any component is fetched or any activity is
        // built.
        StartProgram.host(application, backend);
        if (signedIn) {
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
        }
        // The intent comes from the same factory the app uses for home, with null for its optional
        // arguments.
        BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class,
                new SCHomeIntentFactoryImpl(application).createReferrerIntent(application, null, null)).setup().get();
        // Waits for whatever home starts on launch; clearing the queue on the next line means
        // later waits see only what the tab starts.
        StartProgram.awaitNextActivity(application, 3_000);
        shadowOf(application).clearNextStartedActivities();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_profile);
        return activity;
    }

    /**
     * Depth-first and pre-order, so a parent's text comes before its children's; the loop
     * condition includes the ViewGroup check, so plain views run it zero times.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /**
     * Returns the view itself if it matches, otherwise the first match in depth-first pre-order,
     * or null; the unchecked cast is guarded by isInstance.
     */
    @SuppressWarnings("unchecked")
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The OnClick action of the first clickable semantics node (the top bar's cog), or null. */
    private static Object click(SemanticsNode node) {
        // Property keys are matched by their name string, and a node's own action wins over any
        // descendant's.
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            if (entry.getKey().getName().equals("OnClick")) {
                return entry.getValue();
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            Object found = click(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
