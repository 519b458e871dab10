package com.stepstone.base.core.bottomnavigation.presentation.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

/**
 * Injects SCBottomNavigationNotificationResolverActivity once, when a context becomes available,
 * through BottomNavigationNotificationResolverActivityInjector.
 */
public abstract class Hilt_SCBottomNavigationNotificationResolverActivity extends SCActivity {
    private boolean injected = false;
    Hilt_SCBottomNavigationNotificationResolverActivity() {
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
        // The flag is set before injecting, so repeated calls never inject twice.
        if (!injected) {
            injected = true;
            ((BottomNavigationNotificationResolverActivityInjector) ((sy.c_2) sy.e_2.a(this)).L()).inject((SCBottomNavigationNotificationResolverActivity) sy.e_2.a(this));
        }
    }
}
