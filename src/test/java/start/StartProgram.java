package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
            System.out.println("application: " + application.getClass().getName() + ", backend: " + backend.baseUrl());
            Intent intent = intentFor(application, System.getProperty("start", ""));
            ActivityInfo info = resolve(application, intent);
            String className = info.targetActivity != null ? info.targetActivity : info.name;
            intent.setClassName(application, className);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(className);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            Activity activity = controller.get();
            System.out.println("screen: " + className + (activity.isFinishing() ? " (finishing)" : ""));
            print(activity.getWindow().getDecorView(), "  ");
            Intent next = shadowOf(application).getNextStartedActivity();
            System.out.println("routes to: " + (next == null ? "nothing" : next.toUri(0)));
            save(activity.getWindow().getDecorView(), new File("target/screen.png"));
        } finally {
            backend.stop();
        }
    }

    static Intent intentFor(Application application, String start) {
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

    static ActivityInfo resolve(Application application, Intent intent) {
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
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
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
