package com.stepstone.base.core.bottomnavigation.presentation.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

/**
 * Injects SCBottomNavigationDeepLinkResolverActivity as soon as a context becomes available, and
 * only once per instance.
 */
public abstract class Hilt_SCBottomNavigationDeepLinkResolverActivity extends SCActivity {
    private boolean injected = false;
    Hilt_SCBottomNavigationDeepLinkResolverActivity() {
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
        // The flag is set before injecting, so repeated calls from the listener or a subclass stay
        // no-ops.
        if (!injected) {
            injected = true;
            ((SCBottomNavigationDeepLinkResolverActivityInjector) ((sy.c_2) sy.e_2.a(this)).L()).inject((SCBottomNavigationDeepLinkResolverActivity) sy.e_2.a(this));
        }
    }
}
