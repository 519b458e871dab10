/*
 * Drives the salary planner activity under Robolectric. A BackendServer is started and handed to
 * StartProgram.host before the activity is built, and the welcome title is checked. Start is then
 * clicked, and for each of five steps the main looper is drained, the toolbar subtitle is compared
 * and Continue is clicked. After the fifth Continue the activity must be finishing.
 */
package score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.stepstone.borowf01.R;
import com.stepstone.feature.salaryplanner.presentation.view.SCSalaryPlannerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "salary planner": the wizard opens on its welcome step; Start and each step's Continue lead through the five
 * form steps, the toolbar counting "step of 5", and the last step closes the wizard.
 */
@RunWith(RobolectricTestRunner.class)
public class SalaryPlannerTest {

    /**
     * Runs after every test, pass or fail, so a Koin context left by one test does not carry into
     * the next.
     */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void wizardWalksThroughItsFiveSteps() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            // setup() runs create, start and resume, so the title and button views can be found
            // right away.
            SCSalaryPlannerActivity activity = Robolectric.buildActivity(SCSalaryPlannerActivity.class,
                    new Intent(application, SCSalaryPlannerActivity.class)).setup().get();
            StartProgram.awaitNextActivity(application, 2_000);

            assertEquals("Salary planner by Jobs", ((TextView) activity.findViewById(R.id.salaryPlannerTitle)).getText().toString());
            activity.findViewById(R.id.startSalaryPlannerButton).performClick();
            for (int step = 1; step <= 5; step++) {
                // Draining the main looper runs the work posted by the previous click, so the
                // subtitle shows the step just reached: "1/5" on the first pass, "5/5" on the
                // fifth.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(step + "/5", activity.getSupportActionBar().getSubtitle().toString());
                activity.findViewById(R.id.continueButton).performClick();
            }
            // The fifth Continue must finish the wizard rather than show a sixth step.
            assertTrue(activity.isFinishing());
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the server running.
            backend.stop();
        }
    }
}
