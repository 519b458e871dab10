package com.stepstone.base.core.bottomnavigation.presentation.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

/**
 * Injects BottomNavigationActivity as soon as a context becomes available, and only once per
 * instance.
 */
public abstract class Hilt_BottomNavigationActivity extends SCActivity {
    private boolean injected = false;
    Hilt_BottomNavigationActivity() {
        registerContextListener();
    }
    private void registerContextListener() {
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }
    @Override
    protected void injectActivity() {
        // The flag is set before injecting, so a later call never injects twice, even if injection
        // failed.
        if (!injected) {
            injected = true;
            ((BottomNavigationActivityInjector) ((sy.c_2) sy.e_2.a(this)).L()).inject((BottomNavigationActivity) sy.e_2.a(this));
        }
    }
}
