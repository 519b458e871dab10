package com.stepstone.feature.firstvisit.presentation.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import util.c_2;
import util.e_2;

public abstract class Hilt_FirstVisitActivity extends SCActivity {
    private boolean injected = false;

    /**
     * The listener is registered in the constructor, so injection happens on the first
     * context-available callback, before the subclass's onCreate body.
     */
    Hilt_FirstVisitActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void a(Context context) {
                Hilt_FirstVisitActivity.this.injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        // This guard stops repeated callbacks from injecting the fields twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FirstVisitActivityInjector) ((c_2) e_2.a(this)).L()).injectActivity((FirstVisitActivity) e_2.a(this));
    }
}
