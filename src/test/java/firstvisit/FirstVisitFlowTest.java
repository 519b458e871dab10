/*
 * Drives FirstVisitActivity under Robolectric against a local BackendServer, moving through the
 * onboarding steps by tapping view ids and then checking button labels, the requests the backend
 * recorded, and what landed in the database. Each test first calls startFirstVisit, which hosts
 * the application on the backend, signs in, builds the activity from the first-visit intent and
 * passes the introduction. The helpers pickSuggestion, click and idle pump the main looper and
 * sleep, so asynchronous loads finish before the next step is checked. Database reads run on a
 * fresh single-thread executor and are joined with get(). The backend is stopped in finally
 * blocks, and Koin after each test.
 */
package firstvisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.borowf01.R;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity;
import com.stepstone.installed.presentation.FirstVisitIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "first visit": a signed-in user's first start (FirstVisitIntentFactoryImpl) walks introduction → job title →
 * where → summary with the live job count (listings/count) → job-alert opt-in; its "Show me jobs" saves the search as
 * the first recent search and opens home. The skills step keeps Continue disabled until a skill is picked; two skills
 * sent as "kotlin OR sql" count the jobs of either.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstVisitFlowTest {

    /** Koin is global to the process, and Robolectric creates the application anew for each test. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void firstVisitSavesTheSearchAndOpensHome() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            FirstVisitActivity activity = startFirstVisit(application, backend);

            // The job-title step names its button continueButton, while every later step uses
            // nextButton, so the id changes after this step.
            assertEquals("Next", text(activity, R.id.continueButton));
            pickSuggestion(activity, "Java developer");
            click(activity, R.id.continueButton);
            assertEquals("Next", text(activity, R.id.nextButton));
            ((EditText) activity.findViewById(R.id.autoCompleteEditText)).setText("Berlin");
            idle();
            click(activity, R.id.nextButton);
            // The count shown on the summary is whatever the backend answered for listings/count.
            // The request check below confirms that the typed place was sent as where=Berlin.
            assertEquals("1", text(activity, R.id.countView));
            assertEquals("Next", text(activity, R.id.nextButton));
            assertTrue(backend.requests().stream().anyMatch(r -> r.contains("/listings/count?") && r.contains("where=Berlin")));
            click(activity, R.id.nextButton);
            // The presence of the push switch is what marks the job-alert step, since its button
            // label alone changes only here.
            assertNotNull("job alert step", activity.findViewById(R.id.pushNotificationsSwitch));
            assertEquals("Show me jobs", text(activity, R.id.nextButton));
            click(activity, R.id.nextButton);

            // Waits up to 5000 ms for the next activity the application starts, which must be
            // home.
            Intent home = StartProgram.awaitNextActivity(application, 5_000);
            assertEquals("com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity", home.getComponent().getClassName());
            assertTrue(activity.isFinishing());
            // Looks up the application's databaseHelper by name so the saved recent search can be
            // read back.
            SCDatabaseHelper database = StartProgram.component(application, "databaseHelper");
            List<RecentSearch> saved = Executors.newSingleThreadExecutor()
                    .submit(() -> database.getRecentSearchDao().getRecentSearches("de", "what")).get();
            // The stored title differs in case from the typed "Java developer", which
            // pickSuggestion only matched ignoring case. So the saved value is the suggestion's
            // text.
            assertEquals("Java Developer", saved.get(0).getWhat().getDescription());
            assertEquals("Berlin", saved.get(0).getWhere());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void skillsContinueNeedsASkillAndTwoSkillsCountEither() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            FirstVisitActivity activity = startFirstVisit(RuntimeEnvironment.getApplication(), backend);
            // From the job-title step, skillsButton switches to the skills step, whose chip group
            // is checked next.
            click(activity, R.id.skillsButton);
            assertNotNull("skills step", activity.findViewById(R.id.skillChipGroup));
            // With no skill picked yet, Continue must be disabled.
            assertFalse(activity.findViewById(R.id.continueButton).isEnabled());
            assertEquals("Next", text(activity, R.id.continueButton));

            pickSuggestion(activity, "kotlin");
            pickSuggestion(activity, "sql");
            click(activity, R.id.continueButton);
            ((EditText) activity.findViewById(R.id.autoCompleteEditText)).setText("Berlin");
            idle();
            click(activity, R.id.nextButton);
            // The two picked skills are joined as "kotlin OR sql" and sent URL-encoded, with
            // spaces as %20, in the same query as where=Berlin. The count of 2 then covers jobs
            // with either skill.
            assertTrue(backend.requests().stream().anyMatch(r -> r.contains("/listings/count?") && r.contains("&what=kotlin%20OR%20sql&where=Berlin&")));
            assertEquals("2", text(activity, R.id.countView));
        } finally {
            backend.stop();
        }
    }

    /** On the job-alert step push on and e-mail off: Continue sends the push alert to the stand-in and stores it. */
    @Test
    @org.robolectric.annotation.Config(shadows = push.ShadowPlayServices.class)
    public void continueWithPushCreatesPushAlert() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            FirstVisitActivity activity = startFirstVisit(application, backend);
            ((app.repository.PreferencesRepository) StartProgram.component(application, "preferencesRepository")).setFirebaseToken("token-1");
            pickSuggestion(activity, "Java developer");
            click(activity, R.id.continueButton);
            ((EditText) activity.findViewById(R.id.autoCompleteEditText)).setText("Berlin");
            idle();
            click(activity, R.id.nextButton);
            // The second Next leaves the summary for the job-alert step.
            click(activity, R.id.nextButton);
            // Push starts off, so this tap turns it on. The tap on emailsSwitch that follows turns
            // e-mail off.
            click(activity, R.id.pushNotificationsSwitch);
            click(activity, R.id.emailsSwitch);
            click(activity, R.id.nextButton);
            StartProgram.awaitNextActivity(application, 5_000);
            // Runs the scheduled background jobs, which are where the alert is sent to the
            // backend.
            alerts.AlertsTabTest.runScheduledJobs(application);
            idle();

            // backend.alerts() maps each created alert's id to its fields, and the only alert must
            // carry where=Berlin.
            assertEquals("Berlin", backend.alerts().values().iterator().next().get("where"));
            SCDatabaseHelper database = StartProgram.component(application, "databaseHelper");
            List<com.stepstone.base.db.model.Alert> stored = Executors.newSingleThreadExecutor().submit(() -> database.getAlertDao().queryForNotDeletedSorted()).get();
            assertEquals(1, stored.size());
            // The locally stored alert must carry the id under which the backend created it.
            assertEquals(backend.alerts().keySet().iterator().next(), stored.get(0).getAlertId());
        } finally {
            backend.stop();
        }
    }

    /** The error path: with push and e-mail both off, Continue still opens home but creates and stores no alert. */
    @Test
    @org.robolectric.annotation.Config(shadows = push.ShadowPlayServices.class)
    public void continueWithBothChannelsOffSavesNoAlert() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            FirstVisitActivity activity = startFirstVisit(application, backend);
            pickSuggestion(activity, "Java developer");
            click(activity, R.id.continueButton);
            ((EditText) activity.findViewById(R.id.autoCompleteEditText)).setText("Berlin");
            idle();
            click(activity, R.id.nextButton);
            click(activity, R.id.nextButton);
            // Push is already off here, so the single tap on emailsSwitch below leaves both
            // channels off.
            assertFalse("push starts off", ((android.widget.Checkable) activity.findViewById(R.id.pushNotificationsSwitch)).isChecked());
            click(activity, R.id.emailsSwitch);
            click(activity, R.id.nextButton);
            assertNotNull(StartProgram.awaitNextActivity(application, 5_000));
            alerts.AlertsTabTest.runScheduledJobs(application);
            idle();

            // The recorded requests are the failure message, so an unexpected alerts/job/create
            // call shows up in the report.
            assertFalse(backend.requests().toString(), backend.requests().stream().anyMatch(r -> r.contains("alerts/job/create")));
            SCDatabaseHelper database = StartProgram.component(application, "databaseHelper");
            assertTrue(Executors.newSingleThreadExecutor().submit(() -> database.getAlertDao().queryForNotDeletedSorted()).get().isEmpty());
        } finally {
            backend.stop();
        }
    }

    /** Without the notification permission, push tapped on and the permission sheet put off with "later": the switch shows push off again. */
    @Test
    public void pushSheetPutOffUnticksPushSwitch() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            FirstVisitActivity activity = startFirstVisit(application, backend);
            // startFirstVisit granted the permission; denying it here means tapping push has to
            // open the permission sheet.
            shadowOf(application).denyPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
            pickSuggestion(activity, "Java developer");
            click(activity, R.id.continueButton);
            ((EditText) activity.findViewById(R.id.autoCompleteEditText)).setText("Berlin");
            idle();
            click(activity, R.id.nextButton);
            click(activity, R.id.nextButton);
            android.widget.Checkable push = activity.findViewById(R.id.pushNotificationsSwitch);
            assertFalse("push starts off", push.isChecked());
            click(activity, R.id.pushNotificationsSwitch);
            // The sheet is the latest dialog Robolectric has shown, taken right after push was
            // tapped.
            android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertNotNull("permission sheet", sheet);
            // The sheet's button is tapped directly rather than through click, so the clock is
            // advanced the same 2 s by hand first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            sheet.findViewById(R.id.btnNotificationBottomSheetLater).performClick();
            idle();

            assertFalse("push shown off after the sheet is put off", push.isChecked());
        } finally {
            backend.stop();
        }
    }

    /** Signs the user in, starts the first visit as the splash would and passes the introduction. */
    private static FirstVisitActivity startFirstVisit(Application application, BackendServer backend) throws Exception {
        StartProgram.host(application, backend);
        SCSessionUtil session = StartProgram.component(application, "sessionUtil");
        // Signs in before the intent is built, because the factory's choice of first visit depends
        // on a signed-in session.
        session.login(null);
        // With the permission granted, turning push on needs no permission sheet; only the test
        // that denies it sees one.
        shadowOf(application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Intent intent = new FirstVisitIntentFactoryImpl(application, session).createFirstVisitIntent(application, null);
        assertEquals(FirstVisitActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views exist before
        // the first tap.
        FirstVisitActivity activity = Robolectric.buildActivity(FirstVisitActivity.class, intent).setup().get();
        idle();
        click(activity, R.id.startButton);
        assertNotNull("job title step", activity.findViewById(R.id.chipGroup));
        return activity;
    }

    /** Types into the shown autocomplete and taps the suggestion the backend stand-in answers with. */
    private static void pickSuggestion(FirstVisitActivity activity, String text) throws Exception {
        EditText input = activity.findViewById(R.id.autoCompleteEditText);
        input.setText(text);
        RecyclerView results = activity.findViewById(R.id.recyclerViewResults);
        // The list is measured and laid out by hand at 1000 by 1000 px on every poll, so that its
        // first child row exists and can be read.
        int spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        View row = null;
        // Polls every 50 ms for up to 10 s, because suggestions arrive asynchronously from the
        // backend. The loop stops once the first row's title equals the typed text, ignoring case.
        for (long end = System.currentTimeMillis() + 10_000; row == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            results.measure(spec, spec);
            results.layout(0, 0, 1000, 1000);
            View first = results.getChildAt(0);
            TextView title = first == null ? null : first.findViewById(R.id.autoCompleteItemTitle);
            if (title != null && title.getText().toString().equalsIgnoreCase(text)) {
                row = first;
            }
        }
        assertNotNull("no suggestion " + text, row);
        row.performClick();
        idle();
    }

    /** Buttons ignore taps that follow each other too fast, so the clock moves on before each one. */
    private static void click(FirstVisitActivity activity, int id) throws Exception {
        // idleFor moves Robolectric's main-looper clock on by 2 s and runs the tasks that fall
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(FirstVisitActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Pumps the main looper 20 times with 50 ms sleeps, about 1 s in all, so results posted from
     * background threads get handled before the caller asserts.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
