/*
 * Drives the create-alert screen under Robolectric, and checks both what reaches the local
 * BackendServer and what the app stores or shows. The first two tests start a BackendServer, point
 * the app at it with StartProgram.host, log in, open ConsolidatedCreateJobAlertActivity through
 * the intent factory and press "Create alert". Between steps, helpers from AlertsTabTest settle
 * the screen and run scheduled work. The third test starts no server. Instead, answer replaces the
 * repositories behind two of the view model's use cases with proxies that return RxJava subjects,
 * so the test decides the order in which the two results arrive.
 */
package alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import app.db.SCSearchType;
import app.model.AutoSuggestModel;
import app.repository.CriteriaRepository;
import app.repository.PreferencesRepository;
import app.repository.RecentSearchRepository;
import app.tracking5.ApplySource;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.AlertCriteria;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.feature.alerts.screen.create.ConsolidatedCreateJobAlertActivity;
import com.stepstone.feature.alerts.screen.create.ConsolidatedCreateJobAlertViewModel;
import com.stepstone.installed.presentation.SCAlertIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import io.reactivex.subjects.SingleSubject;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "create an alert": ConsolidatedCreateJobAlertActivity, started by SCAlertIntentFactoryImpl with a search's
 * criteria (as the create-alert notification does), shows them with push switched on; "Create alert" enqueues the
 * AlertWorker, which registers the device, sends the alert to the backend stand-in and stores it under the backend's id.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = push.ShadowPlayServices.class)
public class CreateAlertTest {

    @After
    public void stopKoin() throws Exception {
        // Koin's GlobalContext belongs to the whole process, while Robolectric builds a new
        // Application for each test, so stopping Koin here lets the next test's setup start it
        // afresh.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void createSendsAlertAndStoresIt() throws Exception {
        BackendServer backend = BackendServer.start(0);
        // The server is stopped in the finally block, so a failing assertion doesn't leave it
        // running into later tests.
        try {
            Application application = RuntimeEnvironment.getApplication();
            // Wires the application to this backend first, because the session, preferences and
            // database used below are looked up afterwards through StartProgram.component.
            StartProgram.host(application, backend);
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
            // The device's FCM token as Firebase hands it over, and notifications allowed.
            ((PreferencesRepository) StartProgram.component(application, "preferencesRepository")).setFirebaseToken("token-1");
            // Together with the token above, this is the setup under which the screen is expected
            // to offer the "Instantly" frequency asserted below.
            Shadows.shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

            // The keyword "Java" and location "Berlin" come back twice: as text on the screen, and
            // as "what" and "where" in the request the backend receives.
            SearchCriteriaModel criteria = new SearchCriteriaModel(new AutoSuggestModel("Java"), "Berlin", 25);
            // setup() takes the activity through create, start and resume, so its views exist when
            // their texts are collected.
            Activity activity = Robolectric.buildActivity(ConsolidatedCreateJobAlertActivity.class,
                    new SCAlertIntentFactoryImpl(application).createIntent(criteria, ApplySource.FROM_NOTIFICATION_JA_CREATION)).setup().get();
            AlertsTabTest.settle();
            List<String> texts = AlertsTabTest.texts(activity.getWindow().getDecorView());
            // The collected list is the failure message, so a missing text shows what the screen
            // did contain.
            assertTrue(texts.toString(), texts.contains("Java") && texts.contains("Berlin") && texts.contains("Instantly"));

            AlertsTabTest.click(activity.getWindow().getDecorView(), "Create alert");
            AlertsTabTest.settle();
            // The backend sees nothing until the scheduled work is run here, and the settles on
            // either side let the screen and the work finish.
            AlertsTabTest.runScheduledJobs(application);
            AlertsTabTest.settle();

            Map<String, Map<String, String>> alerts = backend.alerts();
            // Exactly one alert must arrive, so a create sent twice fails here.
            assertEquals(alerts.toString(), 1, alerts.size());
            // The map's key is the id the backend assigned, and it is compared with the stored
            // alert's id below.
            String id = alerts.keySet().iterator().next();
            Map<String, String> sent = alerts.get(id);
            assertEquals("Java", sent.get("what"));
            assertEquals("Berlin", sent.get("where"));
            // The screen shows "Instantly", while the request carries "INSTANTLY".
            assertEquals("INSTANTLY", sent.get("frequency"));
            SCDatabaseHelper database = StartProgram.component(application, "databaseHelper");
            // A one-element array lets the lambda hand out its result, since a lambda can capture
            // only effectively final locals.
            List<Alert>[] stored = new List[1];
            Thread query = new Thread(() -> stored[0] = database.getAlertDao().queryForNotDeletedSorted());
            query.start();
            // join waits for the query thread, so stored[0] is set before the assertions read it,
            // and the DAO call stays off the main thread.
            query.join();
            assertEquals(1, stored[0].size());
            // The stored row must carry the backend's id.
            assertEquals(id, stored[0].get(0).getAlertId());
        } finally {
            backend.stop();
        }
    }

    /** The same e-mail alert (push off) created twice: the stand-in's 409 shows as the general failure, not as a lost connection. */
    @Test
    public void duplicateEmailAlertIsNoConnectionError() throws Exception {
        // As in the first test, the finally block always stops this server.
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
            // Unlike the first test, this one sets no token and grants no notification permission.
            SearchCriteriaModel criteria = new SearchCriteriaModel(new AutoSuggestModel("Java"), "Berlin", 25);
            Activity activity = Robolectric.buildActivity(ConsolidatedCreateJobAlertActivity.class,
                    new SCAlertIntentFactoryImpl(application).createIntent(criteria, ApplySource.FROM_NOTIFICATION_JA_CREATION)).setup().get();
            AlertsTabTest.settle();
            AlertsTabTest.click(activity.getWindow().getDecorView(), "Create alert");
            AlertsTabTest.settle();
            // No runScheduledJobs here: the confirmation is expected on screen right after the
            // click and one settle.
            assertTrue(AlertsTabTest.texts(activity.getWindow().getDecorView()).contains("Job alert created"));
            // The message's time on screen passes, so the next one can show.
            AlertsTabTest.settle();
            AlertsTabTest.settle();

            // Same screen and same criteria, so the backend is asked for an alert it already
            // holds.
            AlertsTabTest.click(activity.getWindow().getDecorView(), "Create alert");
            AlertsTabTest.settle();
            List<String> texts = AlertsTabTest.texts(activity.getWindow().getDecorView());
            // Both halves are needed: the general error must show, and the offline message must
            // not.
            assertTrue(texts.toString(), texts.contains("Something went wrong. Please try again.") && !texts.contains("No internet connection"));
        } finally {
            backend.stop();
        }
    }

    /** Opened for a saved search: the recent filters that answer before the search's criteria stay on those criteria. */
    @Test
    public void recentFiltersSurviveLaterCriteria() throws Exception {
        // No BackendServer is started here, so the view model's criteria and recent filters come
        // from the subjects wired in below.
        Application application = RuntimeEnvironment.getApplication();
        ConsolidatedCreateJobAlertActivity activity = Robolectric.buildActivity(ConsolidatedCreateJobAlertActivity.class,
                new SCAlertIntentFactoryImpl(application).createIntent(new SearchCriteriaModel(), ApplySource.NONE)).setup().get();
        // ViewModelProvider with the same owner and class returns the instance the activity
        // already holds, so the swaps below reach the screen's own model.
        ConsolidatedCreateJobAlertViewModel model = new ViewModelProvider(activity).get(ConsolidatedCreateJobAlertViewModel.class);
        // Both subjects stay silent until the test calls onSuccess, and that is how the test fixes
        // the order of the two answers.
        SingleSubject<SearchCriteriaModel> criteria = SingleSubject.create();
        SingleSubject<Object> recent = SingleSubject.create();
        // The swaps happen before initialize, so any repository call it makes is answered by a
        // proxy.
        answer(model, "getSearchCriteriaUseCase", "criteriaRepository", CriteriaRepository.class, criteria);
        answer(model, "getRecentSearchFiltersUseCase", "recentSearchRepository", RecentSearchRepository.class, recent);
        model.initialize(null, "a1", SCSearchType.ALERT, ApplySource.NONE);

        FilterItem fullTime = new FilterItem();
        fullTime.setKey("fulltime");
        // The recent filters answer first, with one criterion whose key is "fulltime".
        recent.onSuccess(Collections.singletonList(new AlertCriteria(fullTime)));
        AlertsTabTest.settle();
        // The criteria answer second; the assertions check that they don't replace the filter set
        // above.
        criteria.onSuccess(new SearchCriteriaModel(new AutoSuggestModel("Java"), "Berlin", 25));
        AlertsTabTest.settle();
        SearchCriteriaModel shown = model.getAlertFilters().getValue();
        assertEquals("Java", shown.getWhat().getDescription());
        // The criteria set what, but the criteria names must still be exactly the filter's key.
        assertEquals(Collections.singletonList("fulltime"), shown.getCriteriaNames());
    }

    /** The repository behind one of the view model's use cases now answers every call with the given source. */
    private static void answer(Object model, String useCase, String repository, Class<?> type, Object source) throws Exception {
        // getDeclaredField looks only at the class itself, not its superclasses, so both fields
        // must be declared on the runtime classes; otherwise it throws NoSuchFieldException.
        Field useCaseField = model.getClass().getDeclaredField(useCase);
        useCaseField.setAccessible(true);
        Object target = useCaseField.get(model);
        Field repositoryField = target.getClass().getDeclaredField(repository);
        repositoryField.setAccessible(true);
        // The proxy returns the same object for every interface method, whatever the arguments, so
        // a caller expecting another return type would get a ClassCastException.
        repositoryField.set(target, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> source));
    }
}
