package com.stepstone.base.core.bottomnavigation.presentation.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCAbstractDeepLinkForwardingActivity;

/**
 * Injects SCBottomNavigationDeepLinkResolverForwardingActivity once, when a context becomes
 * available.
 */
public abstract class Hilt_SCBottomNavigationDeepLinkResolverForwardingActivity extends SCAbstractDeepLinkForwardingActivity {
    private boolean injected = false;

    Hilt_SCBottomNavigationDeepLinkResolverForwardingActivity(Class<?> type) {
        // The forwarding type has to go to the superclass first, because a constructor may not run
        // code before super.
        super(type);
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
        // The flag is set before injecting, so every later call is a no-op.
        if (!injected) {
            injected = true;
            ((SCBottomNavigationDeepLinkResolverForwardingActivityInjector) ((sy.c_2) sy.e_2.a(this)).L()).inject((SCBottomNavigationDeepLinkResolverForwardingActivity) sy.e_2.a(this));
        }
    }
}
