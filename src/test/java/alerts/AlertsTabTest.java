package alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.repository.PreferencesRepository;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteActivity;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.AlertFrequency;
import com.stepstone.base.db.model.SearchKeyword;
import com.stepstone.base.db.model.SyncStatus;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.borowf01.R;
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "alerts tab": a signed-in user opens the Alerts tab of home (BottomNavigationActivity) and its Push tab lists
 * the push alerts stored in the database.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlertsTabTest {

    @After
    public void stopKoin() throws Exception {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        // Frames come at once again, and the one Compose still waits for is delivered (its dispatcher outlives the test).
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        settle();
    }

    @Test
    public void pushTabListsStoredAlerts() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            store(application, "alert-7");

            View alerts = openPushTab(application);
            List<String> texts = texts(alerts);
            assertTrue(texts.toString(), texts.contains("Java") && texts.contains("Berlin"));
        } finally {
            backend.stop();
        }
    }

    /** Menu → Delete: the alert leaves the list, the backend and the database. */
    @Test
    @Config(shadows = push.ShadowPlayServices.class)
    public void deleteFromMenuRemovesAlert() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            ((PreferencesRepository) StartProgram.component(application, "preferencesRepository")).setFirebaseToken("token-1");
            String id = backendAlert(backend);
            store(application, id);

            View alerts = openPushTab(application);
            openMenu(alerts);
            settle();
            click(alerts, "Delete");
            settle();
            runScheduledJobs(application);
            settle();

            assertFalse(texts(alerts).toString(), texts(alerts).contains("Java"));
            assertFalse(backend.alerts().toString(), backend.alerts().containsKey(id));
            assertTrue(stored(application).isEmpty());
        } finally {
            backend.stop();
        }
    }

    /**
     * Menu → Edit → another push frequency and, through the what field's autocomplete, another keyword → Done: the
     * backend, the database and the Push tab hold the new frequency and keyword.
     */
    @Test
    @Config(shadows = push.ShadowPlayServices.class)
    public void editFromMenuUpdatesAlert() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            ((PreferencesRepository) StartProgram.component(application, "preferencesRepository")).setFirebaseToken("token-1");
            String id = backendAlert(backend);
            store(application, id);

            View alerts = openPushTab(application);
            openMenu(alerts);
            settle();
            click(alerts, "Edit");
            settle();
            click(alerts, "Daily");
            settle();
            click(alerts, "Java");
            settle();
            android.app.Activity home = activityOf(alerts);
            ShadowActivity.IntentForResult opened = Shadows.shadowOf(home).getNextStartedActivityForResult();
            SCAutoCompleteActivity autoComplete = Robolectric.buildActivity(SCAutoCompleteActivity.class, opened.intent).setup().visible().get();
            ((EditText) autoComplete.findViewById(R.id.autoCompleteEditText)).setText("Krankenpfl");
            pick(autoComplete.findViewById(R.id.recyclerViewResults), "Krankenpfleger Notaufnahme");
            Shadows.shadowOf(home).receiveResult(opened.intent, Shadows.shadowOf(autoComplete).getResultCode(), Shadows.shadowOf(autoComplete).getResultIntent());
            settle();
            click(alerts, "Done");
            // As on a device, the worker stores the edit before the sheet closes and the tab reloads (two seconds on).
            for (int i = 0; i < 200 && !"Krankenpfleger Notaufnahme".equals(stored(application).get(0).getWhat().getDescription()); i++) {
                Thread.sleep(50);
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                runScheduledJobs(application);
            }
            settle();
            assertFalse("the sheet stays open", texts(alerts).contains("Done"));
            assertEquals("ONCE_A_DAY", backend.alerts().get(id).get("frequency"));
            assertEquals("Krankenpfleger Notaufnahme", backend.alerts().get(id).get("what"));
            assertEquals("de", backend.alerts().get(id).get("country"));
            assertEquals(AlertFrequency.ONCE_A_DAY, stored(application).get(0).getFrequency());
            assertEquals("Krankenpfleger Notaufnahme", stored(application).get(0).getWhat().getDescription());
            assertTrue(texts(alerts).toString(), texts(alerts).contains("Krankenpfleger Notaufnahme") && !texts(alerts).contains("Java"));
        } finally {
            backend.stop();
        }
    }

    /** The activity a view shows in (Hilt's fragments wrap their context). */
    static android.app.Activity activityOf(View view) {
        android.content.Context context = view.getContext();
        while (!(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return (android.app.Activity) context;
    }

    /** Waits (ten seconds at most) for the autocomplete suggestion showing the text, and picks its row. */
    static void pick(ViewGroup results, String text) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < 200 && found.isEmpty(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            results.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        View row = found.get(0);
        while (row.getParent() != results) {
            row = (View) row.getParent();
        }
        row.performClick();
        settle();
    }

    /** Signs in, opens home and its Alerts tab, and selects Push. */
    static View openPushTab(Application application) throws Exception {
        ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
        BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class,
                new SCHomeIntentFactoryImpl(application).createReferrerIntent(application, null, null)).setup().get();
        StartProgram.awaitNextActivity(application, 2_000);
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_alerts);
        StartProgram.awaitNextActivity(application, 2_000);
        View alerts = activity.findViewById(R.id.alertsRootContainer);
        // From here frames come with the clock, as on a device, so the menu's open animation ends.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        click(alerts, "Push");
        settle();
        return alerts;
    }

    /** An alert the backend stand-in keeps (what "Java", where "Berlin"), as the app's create request leaves it; its id. */
    static String backendAlert(BackendServer backend) throws Exception {
        java.net.HttpURLConnection create = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl()
                + "naps-facade/v4/alerts/job/create?what=Java&where=Berlin&radius=25&frequency=INSTANTLY").openConnection();
        create.setRequestMethod("POST");
        create.getInputStream().close();
        return backend.alerts().keySet().iterator().next();
    }

    /** Stores a synced push alert (what "Java", where "Berlin", 25 km, instantly) in the app's database. */
    static void store(Application application, String id) throws Exception {
        Alert alert = new Alert(new SearchKeyword("Java"), "Berlin", 25, 0, Collections.emptyList(), AlertFrequency.INSTANTLY, true);
        alert.setAlertId(id);
        alert.setCountryCode("de");
        alert.setStatus(SyncStatus.SYNCED);
        SCDatabaseHelper database = StartProgram.component(application, "databaseHelper");
        Thread insert = new Thread(() -> database.getAlertDao().createOrUpdate(alert));
        insert.start();
        insert.join();
    }

    /** The alerts of the app's database that are not deleted (the database refuses the main thread). */
    @SuppressWarnings("unchecked")
    static List<Alert> stored(Application application) throws Exception {
        SCDatabaseHelper database = StartProgram.component(application, "databaseHelper");
        List<Alert>[] out = new List[1];
        Thread query = new Thread(() -> out[0] = database.getAlertDao().queryForNotDeletedSorted());
        query.start();
        query.join();
        return out[0];
    }

    /** Lets the app's background work finish and the main looper run its frames for two seconds. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    /**
     * Delivers the jobs WorkManager handed to JobScheduler to its SystemJobService, as Android would (under Robolectric the
     * application's processName is null, so WorkManager's in-process scheduler stays off).
     */
    public static void runScheduledJobs(Application application) {
        android.app.job.JobScheduler scheduler = (android.app.job.JobScheduler) application.getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE);
        androidx.work.impl.background.systemjob.SystemJobService service = Robolectric.setupService(androidx.work.impl.background.systemjob.SystemJobService.class);
        for (android.app.job.JobInfo job : scheduler.getAllPendingJobs()) {
            scheduler.cancel(job.getId());
            service.onStartJob(new android.app.job.JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null));
        }
    }

    /** The texts of the Compose nodes under a view and in the windows it opened (menus, sheets), laid out as a frame draws them. */
    static List<String> texts(View view) {
        List<SemanticsNode> nodes = nodes(view);
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                node.getConfig().get(SemanticsProperties.INSTANCE.getText()).forEach(t -> out.add(t.getText()));
            }
        }
        return out;
    }

    /** Clicks the nearest clickable node holding the text. */
    static void click(View view, String text) {
        List<SemanticsNode> nodes = nodes(view);
        for (SemanticsNode node : nodes) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                    && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(t -> t.getText().equals(text))) {
                for (SemanticsNode at = node; at != null; at = at.getParent()) {
                    if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        at.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("nothing clickable shows " + text + ": " + texts(view));
    }

    static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> out = new ArrayList<>();
        List<View> roots = new ArrayList<>(List.of(view));
        for (String name : android.view.WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = android.view.WindowManagerGlobal.getInstance().getRootView(name);
            if (root != view.getRootView()) {
                roots.add(root);
            }
        }
        for (View root : roots) {
            root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
            nodes(root, out);
        }
        return out;
    }

    /** Opens the menu of the first alert in the list (the clickable area inside its menu button). */
    static void openMenu(View view) {
        for (SemanticsNode node : nodes(view)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && node.getParent() != null
                    && node.getParent().getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return;
            }
        }
        throw new AssertionError("no alert menu");
    }

    static void nodes(View view, List<SemanticsNode> out) {
        if (view instanceof RootForTest) {
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                nodes(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
