package com.stepstone.feature.login.presentation.magiclinkloader.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import f.b_2;

import util.c_2;
import util.e_2;

/**
 * Abstract base that injects SCMagicLinkLoaderActivity's dependencies exactly once, as soon as the
 * activity has a context.
 */
public abstract class Hilt_SCMagicLinkLoaderActivity extends SCActivity {

    private boolean injected = false;

    Hilt_SCMagicLinkLoaderActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Registered from the constructor so the listener is in place before any context becomes
        // available.
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        // The flag makes repeat calls a no-op, so injection runs at most once per instance.
        if (!injected) {
            injected = true;
            ((MagicLinkLoaderActivityInjector) e_2.<c_2> a(this).L()).inject(e_2.<SCMagicLinkLoaderActivity> a(this));
        }
    }
}
