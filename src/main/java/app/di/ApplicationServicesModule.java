package app.di;

import android.app.Application;

import update.AppUpdateHelper;

import ty.c_2;
import ty.d_2;

public final class ApplicationServicesModule implements d_2 {
    public static AppUpdateHelper provideAppUpdateHelper(Application application) {
        // Uses the WorkerModule companion rather than a module instance, so no module argument is
        // needed.
        return c_2.c(WorkerModule.Companion.provideAppUpdateHelper(application));
    }
}
