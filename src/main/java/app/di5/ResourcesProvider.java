package app.di5;

import android.app.Application;
import android.content.res.Resources;

import ty.c_2;
import ty.d_2;

public final class ResourcesProvider implements d_2 {
    /**
     * Returns AndroidModule's resources for the application, passed through c_2.c first.
     */
    public static Resources provideResources(Application application) {
        return c_2.c(AndroidModule.instance.provideResources(application));
    }
}
