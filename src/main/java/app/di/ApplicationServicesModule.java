/*
 * Dagger factory that gets a WorkManager for the application through WorkerModule's companion and
 * checks that it is non-null. The Application is fetched from its provider on every get().
 */
package app.di;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationServicesModule implements Factory<WorkManager> {
    private final Provider<Application> applicationProvider;

    public ApplicationServicesModule(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WorkManager get() {
        return provideWorkManager(applicationProvider.get());
    }

    public static WorkManager provideWorkManager(Application application) {
        return Preconditions.checkNotNullFromProvides(WorkerModule.Companion.provideWorkManager(application));
    }
}
