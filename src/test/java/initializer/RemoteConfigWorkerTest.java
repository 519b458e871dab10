/*
 * Builds the remote-config initializer from its real collaborators over the app's shared
 * preferences and resources. It then creates RemoteConfigInitializationWorker through
 * InjectingWorkerFactory, using a creator map that holds only this worker class. The first doWork
 * must return retry. The test then pumps the main looper until the initializer reports INITIALIZED
 * or ten seconds pass, and a second doWork on the same worker must return success. One initializer
 * object backs both the worker factory and the polling loop.
 */
package initializer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;

import com.stepstone.base.app.workmanager.InjectingWorkerFactory;
import com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigInitializationWorker;
import com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigInitializer;
import com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigWorkerFactory;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper;
import com.stepstone.base.data.executor.SCExecutorFactory;
import com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl;
import com.stepstone.base.util.SCDebugPreferencesUtil;
import com.stepstone.base.util.firebaseperformance.SCRemoteConfigFetchTrace;
import com.stepstone.base.util.remoteconfig.SCRemoteConfigFactory;
import com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper;
import com.stepstone.base.util.remoteconfig.SCRemoteConfigUtil;
import com.stepstone.base.util.remoteconfig.SCRemoteConfigValueProvider;
import com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer;
import com.stepstone.base.util.rx.SCRxFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import selmenia.WorkerCreator;

/**
 * The remote-config refresh worker, built through the app's worker factory: the first run starts
 * the fetch and asks to be retried; once the fetch (answered by the Remote Config stand-in) has
 * completed, the next run succeeds.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigWorkerTest {

    /** Koin is global to the process, and Robolectric creates the application anew for each test. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void retriesUntilTheFetchHasCompletedThenSucceeds() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // One preferences repository is shared by the remote-config preferences repository and the
        // debug preferences util.
        SCSharedPreferencesRepository preferences =
                new SCSharedPreferencesRepository(application, new SCAndroidObjectsFactory());
        // The same factory instance feeds both the util and the property wrapper.
        SCRemoteConfigFactory remoteConfigFactory = new SCRemoteConfigFactory();
        SCRemoteConfigUtil remoteConfigUtil = new SCRemoteConfigUtil(
                new SCRemoteConfigPreferencesRepositoryImpl(preferences, application.getResources()),
                new SCProductionUiSchedulersTransformer(new SCRxFactory()),
                remoteConfigFactory,
                new SCRemoteConfigValueProvider(new SCRemoteConfigPropertyWrapper(remoteConfigFactory),
                        new SCResourcesRepository(application)),
                new SCDebugPreferencesUtil(preferences));
        // The initializer built here is the one whose state the loop below polls.
        RemoteConfigInitializer initializer = new RemoteConfigInitializer(new SCExecutorFactory(), remoteConfigUtil,
                new SCRemoteConfigFetchTrace(new SCFirebasePerformanceApiWrapper()));

        // The creator wraps the initializer, so a worker built through it uses that same
        // initializer.
        RemoteConfigWorkerFactory creator = new RemoteConfigWorkerFactory(initializer);
        // Keys are worker classes. The provider hands back the same creator on every call.
        Map<Class<? extends ListenableWorker>, Provider<WorkerCreator>> creators = new HashMap<>();
        creators.put(RemoteConfigInitializationWorker.class, () -> creator);
        // setWorkerFactory replaces the default reflective construction, so the worker is made by
        // the creator registered for its class.
        RemoteConfigInitializationWorker worker = TestWorkerBuilder
                .from(application, RemoteConfigInitializationWorker.class, Executors.newSingleThreadExecutor())
                .setWorkerFactory(new InjectingWorkerFactory(creators))
                .build();

        // This run happens before any fetch has completed, so the worker must ask to be retried.
        assertEquals(ListenableWorker.Result.retry(), worker.doWork());

        // The fetch runs on the io scheduler and reports on the main thread.
        long deadline = System.currentTimeMillis() + 10_000;
        // The loop ends on INITIALIZED or at the ten-second deadline. On a timeout it falls
        // through, and the assertion below reports the failure instead of the test hanging.
        while (initializer.getState() != RemoteConfigInitializer.InitializationState.INITIALIZED
                && System.currentTimeMillis() < deadline) {
            // Idling runs the main-looper tasks the fetch has posted so far. The sleep gives the
            // io thread 20 ms before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // The same worker instance is run again, now after the fetch.
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
    }
}
