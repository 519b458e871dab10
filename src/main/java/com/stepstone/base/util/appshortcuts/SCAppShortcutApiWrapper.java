/*
 * Wraps the platform shortcut service so callers can publish dynamic shortcuts and report shortcut
 * use without checking the OS version themselves. The service is looked up lazily once and shared
 * by both calls. Below API 25 the lookup gives null, and each call then does nothing.
 */
package com.stepstone.base.util.appshortcuts;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.stepstone.base.core.common.os.OsVersion;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

@TargetApi(25)
@Singleton
public final class SCAppShortcutApiWrapper {

    /**
     * Holds the ShortcutManager or null: the first getValue runs the lookup, and later calls reuse
     * that result, null included.
     */
    private final Lazy shortcutManagerLazy;
    private final Application application;

    @Inject
    public SCAppShortcutApiWrapper(Application application) {
        this.application = application;
        // The system service is only looked up on first use and only where shortcuts are supported
        shortcutManagerLazy = LazyKt.lazy(new Function0<ShortcutManager>() {
            @Override
            public final ShortcutManager invoke() {
                if (OsVersion.isAtLeastNougatMr1()) {
                    return SCAppShortcutApiWrapper.this.application.getSystemService(ShortcutManager.class);
                } else {
                    return null;
                }
            }
        });
    }

    @TargetApi(25)
    public final void publishDynamicShortcut(ShortcutInfo info) {
        if (info != null) {
            ShortcutManager manager = getShortcutManager();
            if (manager != null) {
                manager.addDynamicShortcuts(Arrays.asList(info));
            }
        }
    }

    public final void reportShortcutUsed(String shortcutId) {
        ShortcutManager manager = getShortcutManager();
        if (manager != null) {
            manager.reportShortcutUsed(shortcutId);
        }
    }

    private final ShortcutManager getShortcutManager() {
        ShortcutManager shortcutManager = (ShortcutManager) shortcutManagerLazy.getValue();
        return shortcutManager;
    }

    public final ShortcutInfo.Builder createShortcutBuilder(Application application, String id) {
        // Returns null below API 25, so callers must check the builder before using it.
        return OsVersion.isAtLeastNougatMr1() ? new ShortcutInfo.Builder(application, id) : null;
    }
}
