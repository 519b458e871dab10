package com.stepstone.feature.alerts.screen.settings;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import util.c_2;
import util.e_2;

/**
 * Injection base. Fields are set once, from the first context-available callback registered in the
 * constructor.
 */
public abstract class Hilt_NotificationSettingsActivity extends SCActivity {
    private boolean injected = false;

    Hilt_NotificationSettingsActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void a(Context context) {
                Hilt_NotificationSettingsActivity.this.injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        // This guard stops a repeated callback from injecting the fields twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((NotificationSettingsActivityInjector) ((c_2) e_2.a(this)).L()).injectActivity((NotificationSettingsActivity) e_2.a(this));
    }
}
