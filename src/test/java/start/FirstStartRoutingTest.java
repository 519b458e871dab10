package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.stepstone.feature.login.presentation.authentication.AuthenticationActivity;
import com.stepstone.feature.splash.presentation.view.splash.SCSplashActivity;
import com.stepstone.installed.HiltApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Job "app start-up": the launcher intent resolves to the splash through its brand alias (CustomBrand, the one
 * enabled while FeatureFlag.GLOBAL_BRAND is off), and on a first start the splash routes to the onboarding:
 * SCInitApplicationOnSplashScreenUseCase reports a changed state -> SCSplashNavigator.openFirstVisit ->
 * FirstVisitIntentFactoryImpl, which sends a logged-out user to AuthenticationActivity with showOnboarding
 * (FirstVisitActivity only when logged in). The use case runs on the thread executor and answers on the main
 * looper, so the test idles the main looper until the splash has started something.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstStartRoutingTest {

    /** Koin is global to the process, and Robolectric creates the application anew for each test. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void launcherRoutesAFirstStartToTheFirstVisit() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            assertEquals(HiltApplication.class, application.getClass());
            Intent launcher = StartProgram.intentFor(application, "");
            ActivityInfo info = StartProgram.resolve(application, launcher);
            assertEquals(SCSplashActivity.class.getName(), info.targetActivity);

            Robolectric.buildActivity(SCSplashActivity.class, launcher.setClassName(application, info.targetActivity)).setup();
            Intent next = StartProgram.awaitNextActivity(application, 20_000);
            assertNotNull("the splash started nothing", next);
            assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra("showOnboarding", false));
        } finally {
            backend.stop();
        }
    }
}
