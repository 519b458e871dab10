/*
 * Checks the launcher-shortcut entry. Both the static Saved jobs intent, parsed from the app's
 * shortcuts XML, and the dynamic recent-search intent are fed to SCAppShortcutsManagementActivity,
 * which must start BottomNavigationActivity and finish. The activity's setup must throw
 * IllegalArgumentException for a bare VIEW intent. The home intent captured from the Saved jobs
 * route is then used to build home itself, to see which tab it selects.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.XmlResourceParser;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.borowf01.R;
import com.stepstone.feature.appshortcuts.view.SCAppShortcutsManagementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import backend.BackendServer;
import start.StartProgram;

/** Job "app shortcuts": the launcher's shortcuts start SCAppShortcutsManagementActivity, which routes to home. */
@RunWith(RobolectricTestRunner.class)
public class AppShortcutsTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The static "Saved jobs" shortcut (xml/shortcuts.xml) opens home on My jobs, the dynamic recent-search one home; no entrance source is an error. */
    @Test
    public void shortcutsOpenHome() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
            XmlResourceParser shortcuts = application.getResources().getXml(R.xml.shortcuts);
            // Skips parser events until the first start tag named "intent"; parseIntent then reads
            // from that element.
            while (shortcuts.next() != XmlPullParser.START_TAG || !shortcuts.getName().equals("intent")) {
                // up to the "Saved jobs" shortcut's intent
            }
            // The parser is passed both as the XML source and as its attribute set, as parseIntent
            // expects when the parser sits on the intent element.
            Intent savedJobs = Intent.parseIntent(application.getResources(), shortcuts, shortcuts);
            Activity saved = Robolectric.buildActivity(SCAppShortcutsManagementActivity.class, savedJobs).setup().get();
            Intent myJobs = StartProgram.awaitNextActivity(application, 5_000);
            assertEquals(BottomNavigationActivity.class.getName(), myJobs.getComponent().getClassName());
            assertTrue(saved.isFinishing());

            // The intent a dynamic recent-search shortcut carries, here built for search 7.
            Intent recent = SCAppShortcutsManagementActivity.IntentFactory.createSearchIntent(application, 7);
            Activity search = Robolectric.buildActivity(SCAppShortcutsManagementActivity.class, recent).setup().get();
            Intent home = StartProgram.awaitNextActivity(application, 5_000);
            assertEquals(BottomNavigationActivity.class.getName(), home.getComponent().getClassName());
            assertEquals(Intent.ACTION_VIEW, home.getAction());
            assertTrue(search.isFinishing());

            Intent bare = new Intent(Intent.ACTION_VIEW).setClass(application, SCAppShortcutsManagementActivity.class);
            // The bare intent has only an action and a class, and building the activity from it
            // must throw during setup.
            assertThrows(IllegalArgumentException.class, () -> Robolectric.buildActivity(SCAppShortcutsManagementActivity.class, bare).setup());

            // The saved-jobs shortcut's home shows the My jobs tab.
            Activity tabs = Robolectric.buildActivity(BottomNavigationActivity.class, myJobs).setup().get();
            // Building home from the intent the Saved jobs route started shows whether that route
            // selects the My jobs tab.
            assertEquals(R.id.navigation_myjobs, ((BottomNavigationView) tabs.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
        } finally {
            backend.stop();
        }
    }
}
