package com.stepstone.base.util.leakcanary;

import android.app.Application;

import g.g.a.a;

import javax.inject.Singleton;

/**
 * Holds no state, so one root-scoped instance serves every caller.
 */
@Singleton
public class SCLeakCanaryHelper {

    // No watcher is created; callers receive null.
    public a createRefWatcher(Application application) {
        return null;
    }
}
