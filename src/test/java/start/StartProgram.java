package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/**
 * Starts the program as Android would: the manifest's Application, then the launcher activity, or the
 * activity, action or deep link given by -Dstart (a class name, "action:NAME" or a URI). Prints what the
 * screen shows and the intent it routes to, and saves a picture of it to target/screen.png. The backend
 * stand-in runs on a free port of 127.0.0.1 meanwhile. Run it with build/start.sh.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            host(application, backend);
            System.out.println("application: " + application.getClass().getName() + ", backend: " + backend.baseUrl());
            Intent intent = intentFor(application, System.getProperty("start", ""));
            ActivityInfo info = resolve(application, intent);
            intent.setClassName(application, info.targetActivity != null ? info.targetActivity : info.name);
            // Each screen that the one before starts is started in turn, as Android would, a few hops at most.
            for (int hop = 0; intent != null && hop < 4; hop++) {
                String className = intent.getComponent().getClassName();
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(className);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                Intent next = awaitNextActivity(application, 10_000);
                Activity activity = controller.get();
                System.out.println("screen: " + className + (activity.isFinishing() ? " (finishing)" : ""));
                print(activity.getWindow().getDecorView(), "  ");
                System.out.println("routes to: " + (next == null ? "nothing" : next.toUri(0)));
                save(activity.getWindow().getDecorView(), new File("target/screen.png"));
                intent = next != null && next.getComponent() != null ? next : null;
            }
        } finally {
            backend.stop();
        }
    }

    /**
     * What the device gives the app beyond Robolectric: the stored host setting ("hostPref") pointing at the
     * backend stand-in, and the app's own services, created when first bound and answering bindService with
     * their onBind binder (Robolectric alone hands a bound connection no service), and the device's proxy
     * setting sending http to other hosts (the harmonised host *.example) through the stand-in.
     */
    public static void host(Application application, BackendServer backend) throws Exception {
        // the JDK's own selector reads these on every request, so clients the app built before this call follow
        // them too; localhost stays direct (its default http.nonProxyHosts)
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putString("hostPref", backend.baseUrl() + "naps-facade/v4/").commit();
        PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_SERVICES);
        for (ServiceInfo service : info.services) {
            if (!service.name.startsWith("com.stepstone.")) {
                continue;
            }
            ComponentName name = new ComponentName(application, service.name);
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(service.name);
            Service created = Robolectric.setupService(type);
            Intent intent = new Intent().setComponent(name);
            shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent, name, created.onBind(intent));
        }
    }

    /** An object of the application's Hilt singleton component, read from its provider field of that name. */
    @SuppressWarnings("unchecked")
    public static <T> T component(Application application, String field) throws Exception {
        Object component = ((dagger.hilt.internal.GeneratedComponentManager<?>) application).generatedComponent();
        java.lang.reflect.Field provider = component.getClass().getDeclaredField(field);
        provider.setAccessible(true);
        return ((javax.inject.Provider<T>) provider.get(component)).get();
    }

    /** Runs the main looper until the app starts an activity, or the time is up (then null). */
    public static Intent awaitNextActivity(Application application, long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(application).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    public static Intent intentFor(Application application, String start) {
        if (start.isEmpty() || start.startsWith("${")) {
            return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.getPackageName());
        }
        if (start.startsWith("action:")) {
            return new Intent(start.substring("action:".length())).setPackage(application.getPackageName());
        }
        if (start.contains("://")) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(start)).setPackage(application.getPackageName());
        }
        return new Intent().setClassName(application, start);
    }

    public static ActivityInfo resolve(Application application, Intent intent) {
        if (intent.getComponent() != null) {
            ActivityInfo info = new ActivityInfo();
            info.name = intent.getComponent().getClassName();
            return info;
        }
        List<ResolveInfo> found = application.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalArgumentException("No activity of the manifest answers " + intent);
        }
        return found.get(0).activityInfo;
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        if (view.getId() != View.NO_ID) {
            try {
                line.append('#').append(view.getResources().getResourceEntryName(view.getId())).append(' ');
            } catch (RuntimeException unnamed) {
                line.append('#').append(view.getId()).append(' ');
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append('"').append(((TextView) view).getText()).append('"');
        }
        if (line.length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + line);
        }
        if (view instanceof RootForTest) {
            printSemantics(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), indent + "  ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** What a Compose screen shows: texts, field contents, descriptions and test tags of its semantics nodes. */
    static void printSemantics(SemanticsNode node, String indent) {
        StringBuilder line = new StringBuilder();
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            String key = entry.getKey().getName();
            if (key.equals("Text") || key.equals("EditableText") || key.equals("ContentDescription") || key.equals("TestTag")) {
                line.append(key).append('=').append(entry.getValue()).append(' ');
            }
        }
        if (line.length() > 0) {
            System.out.println(indent + line);
        }
        for (SemanticsNode child : node.getChildren()) {
            printSemantics(child, line.length() > 0 ? indent + "  " : indent);
        }
    }

    static void save(View root, File file) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }
}
