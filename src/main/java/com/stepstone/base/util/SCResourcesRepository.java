/*
 * Thin singleton wrapper over the Application's resources: looks up resource ids by name and reads
 * integers, strings and pixel dimensions by id.
 */
package com.stepstone.base.util;

import android.app.Application;

import i.x.d.j_2;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCResourcesRepository {

    private final Application application;

    @Inject
    public SCResourcesRepository(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
    }

    public final int getResourceId(String name, String resourceType) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(resourceType, "resourceType");
        // The name is looked up within this app's package; Resources.getIdentifier returns 0 when
        // no such resource exists, so callers need to check for 0.
        return this.application.getResources().getIdentifier(name, resourceType, this.application.getPackageName());
    }

    public final int getInteger(int resId) {
        return this.application.getResources().getInteger(resId);
    }

    public final String getString(int stringId) {
        String string = this.application.getString(stringId);
        j_2.a((Object) string, "application.getString(stringId)");
        return string;
    }

    public final int getDimensionOffset(int id) {
        // Converts the dimension to pixels for the current display and truncates to an int, e.g.
        // 10.7px becomes 10.
        return this.application.getResources().getDimensionPixelOffset(id);
    }
}
