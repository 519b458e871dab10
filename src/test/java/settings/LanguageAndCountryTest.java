/*
 * One Robolectric test of the language row on the settings hub. It opens the hub and registers a
 * local-broadcast receiver for the language-changed action. It picks the first entry in the dialog
 * that SCLanguageSettingsFragment shows and confirms it. It then waits for the broadcast and
 * checks the stored language. Finally it checks that a newly opened hub's dialog marks the same
 * entry. The helpers use the app and backend fields that the test body assigns.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.stepstone.borowf01.R;
import com.stepstone.feature.settings.presentation.options.view.SCOptionsActivity;
import com.stepstone.installed.presentation.SCSettingsIntentFactoryImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.repository.PreferencesRepository;
import backend.BackendServer;
import start.StartProgram;

/**
 * Job "change language" from the settings screen (SCSettingsIntentFactoryImpl): the dialogs its
 * rows open, the choice saved, announced to the screens and kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LanguageAndCountryTest {

    private BackendServer backend;
    private Application app;

    /** Koin is global to the process, and Robolectric creates the application anew for each test. */
    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        backend.stop();
    }

    /**
     * Returns only after the hub's startup launches are drained: a 500 ms wait with nothing
     * started ends the loop, so the next await belongs to the clicked row.
     */
    private FragmentActivity openHub() throws Exception {
        FragmentActivity hub = Robolectric.buildActivity(SCOptionsActivity.class, new SCSettingsIntentFactoryImpl().createIntent(app)).setup().get();
        while (StartProgram.awaitNextActivity(app, 500) != null) {
            // screens the start itself routes to are not the rows'
        }
        return hub;
    }

    /**
     * Clicks the row whose title equals row exactly and returns whatever starts within one second,
     * or null. A missing row fails with the row name as the message.
     */
    private static Intent click(FragmentActivity hub, String row) throws Exception {
        ViewGroup list = hub.findViewById(R.id.sc_options_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (((TextView) item.findViewById(R.id.sc_options_item_title)).getText().toString().equals(row)) {
                item.performClick();
                // For the language row a dialog opens instead of a screen, and the test ignores
                // the returned value.
                return StartProgram.awaitNextActivity(hub.getApplication(), 1_000);
            }
        }
        throw new AssertionError(row);
    }

    private static AlertDialog dialog(FragmentActivity hub, String fragmentClass) {
        // Idling first lets a dialog fragment committed by the click attach before the fragment
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : hub.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by simple class name, and the first match is returned.
            if (fragment.getClass().getSimpleName().equals(fragmentClass)) {
                return (AlertDialog) ((DialogFragment) fragment).getDialog();
            }
        }
        throw new AssertionError(fragmentClass + " not shown");
    }

    @Test
    public void chosenLanguageIsKeptAndObeyed() throws Exception {
        backend = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        StartProgram.host(app, backend);
        PreferencesRepository preferences = StartProgram.component(app, "preferencesRepository");
        FragmentActivity hub = openHub();
        List<Intent> changes = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                changes.add(intent);
            }
        }, new IntentFilter("com.stepstone.base.LANGUAGE_CHANGED_EVENT"));

        click(hub, "Language");
        AlertDialog languages = dialog(hub, "SCLanguageSettingsFragment");
        ListView list = languages.getListView();
        // The checked position is used directly as a child index, which matches only while the
        // list shows from its first entry; the tall screen helps here.
        assertEquals("English", ((TextView) list.getChildAt(list.getCheckedItemPosition())).getText().toString());
        assertEquals("Deutsch", ((TextView) list.getChildAt(0)).getText().toString());
        // Selects entry 0, the German one, before the positive button confirms it.
        list.performItemClick(list.getChildAt(0), 0, 0);
        languages.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Polls up to 100 times at 50 ms, about five seconds, and stops as soon as the broadcast
        // arrives; if none arrives, the size check below fails.
        for (int i = 0; i < 100 && changes.isEmpty(); i++) {
            Thread.sleep(50); // saved, then announced, on a worker thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        // "de" is the stored code for the chosen entry.
        assertEquals("de", preferences.getLanguage());
        // Exactly one broadcast is expected, so a duplicate announcement fails as well.
        assertEquals("the screens that show language-bound content are told", 1, changes.size());

        // A second hub reads the saved choice again, and its dialog must mark entry 0.
        FragmentActivity again = openHub();
        click(again, "Language");
        ListView kept = dialog(again, "SCLanguageSettingsFragment").getListView();
        assertEquals(0, kept.getCheckedItemPosition());
    }
}
