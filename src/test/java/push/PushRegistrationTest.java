/*
 * Checks that a token handed to the FCM service by a NEW_TOKEN intent is registered with the
 * backend once the launcher activity has started. ShadowPlayServices reports Google Play services
 * as available. The test hosts the program against a local backend and runs the service until it
 * stops itself. It then builds the launcher activity that StartProgram resolves and waits up to
 * eight seconds; the backend must hold exactly one installation carrying the token.
 */
package push;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.stepstone.base.util.fcm.SCFirebaseMessagingListenerService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "push registration": a new FCM token handed to the service is stored and marked to send; the program's start
 * (the initializer's FCM task, SCPnsRegistrationRepository.registerDeviceIfNeeded) registers it with the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class)
public class PushRegistrationTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void newTokenIsRegisteredOnStart() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            SCFirebaseMessagingListenerService service = Robolectric.buildService(SCFirebaseMessagingListenerService.class,
                    new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2")).create().startCommand(0, 1).get();
            // Waits up to ten seconds for the service to stop itself after handling the new token.
            for (long end = System.currentTimeMillis() + 10_000; !org.robolectric.Shadows.shadowOf(service).isStoppedBySelf() && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
            }

            Intent launcher = StartProgram.intentFor(application, "");
            // The launcher entry resolves to an alias, so its targetActivity names the class to
            // build.
            launcher.setClassName(application, StartProgram.resolve(application, launcher).targetActivity);
            Robolectric.buildActivity((Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName()), launcher).setup();
            // Bounded wait of up to eight seconds for the start-up tasks, registration among them,
            // to reach the backend.
            StartProgram.awaitNextActivity(application, 8_000);

            Map<String, Map<String, String>> installations = backend.installations();
            // The whole map is the failure message, so a failure shows what was registered.
            assertEquals(installations.toString(), 1, installations.size());
            // pushTokenId of the single installation must be the token the service received.
            assertEquals("token-2", installations.values().iterator().next().get("pushTokenId"));
        } finally {
            backend.stop();
        }
    }
}
