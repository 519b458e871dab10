/*
 * Hosts the options screen and sends its page view to the tracker inherited from SCActivity. On
 * creation it inflates its layout and configures the action bar, and it sets the options title
 * each time its fragments resume.
 */
package com.stepstone.base.presentation.options.view;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.stepstone.base.R;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.analytics.command.pageview.SCOptionsPageView;

public final class SCOptionsActivity extends SCActivity {


    @Override
    protected void trackPageView() {
        trackerManager.track(
                new SCOptionsPageView(getApplication())
        );
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sc_activity_options);

        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null when no action bar is present, and in that case
        // setup is skipped.
        if (supportActionBar != null) {
            supportActionBar.c(true);
            supportActionBar.d(true);
        }
    }

    @Override
    protected void onResumeFragments() {
        // Setting the title here reapplies it every time fragments resume, not just once at
        // creation.
        super.onResumeFragments();
        ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.b(R.string.sc_lbl_options_title);
        }
    }
}
