/*
 * Hosts the magic-link login form. On first creation it passes the launching intent's data URI to
 * a new form fragment, and it titles the action bar. It closes itself when a later intent carries
 * the close flag.
 */
package com.stepstone.base.presentation.magiclink.login.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.fragment.SCFragment;

public class SCMagicLinkLoginActivity extends SCActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.stepstone.borowf01.R.layout.sc_activity_magic_link_login);
        setHomeAsUpEnabled(false);

        // Only on first creation, because after recreation the fragment manager restores the
        // existing form, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            Uri uri = this.intent.getData();
            SCFragment magicLinkLoginFormFragment = SCMagicLinkLoginFormFragment.factory.newInstance(uri);
            addFragment(magicLinkLoginFormFragment, com.stepstone.borowf01.R.id.sc_activity_magic_link_login_container);
        }
    }

    @Override
    protected void onSetupActionBar(ActionBar actionBar) {
        super.onSetupActionBar(actionBar);
        if (actionBar != null) {
            actionBar.setTitle(com.stepstone.borowf01.R.string.sc_lbl_options_login);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A redelivered intent with loginClose set to true ends the screen. Without the extra, the
        // default false keeps it open.
        boolean shouldCloseScreen = intent.getBooleanExtra("loginClose", false);
        if (shouldCloseScreen) {
            finish();
        }
    }
}
