package start;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.impl.WorkManagerImpl;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * What a new process gives each test's application: before it is created, the process singletons that earlier
 * tests' applications left are dropped (WorkManager, LocalBroadcastManager) or set back to a new process (the
 * app's click lock, ProcessLifecycleOwner's activity counts). Robolectric finds it through META-INF/services.
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            set(WorkManagerImpl.class, null, "sDefaultInstance", null);
            set(WorkManagerImpl.class, null, "sDelegatedInstance", null);
            set(LocalBroadcastManager.class, null, "mInstance", null);
            // the app's click lock, re-opened by a runnable that the previous test's looper never ran
            set(app.clicks.SafeClickListener.class, null, "clickEnabled", true);
            Object owner = ProcessLifecycleOwner.get();
            set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
            set(ProcessLifecycleOwner.class, owner, "stopSent", true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
