package com.stepstone.feature.filters.presentation;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import util.c_2;
import util.e_2;

public abstract class Hilt_MainFiltersActivity extends SCActivity {
    private boolean injected = false;

    /**
     * The listener is registered here, so injection runs when the context becomes available,
     * before the subclass's onCreate body uses the fields.
     */
    Hilt_MainFiltersActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void a(Context context) {
                Hilt_MainFiltersActivity.this.injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        // This once-only guard stops a repeated callback from injecting twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MainFiltersActivityInjector) ((c_2) e_2.a(this)).L()).injectActivity((MainFiltersActivity) e_2.a(this));
    }
}
