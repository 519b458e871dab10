/*
 * Produces an SCActivity from an injected Provider<Activity>. Each get() pulls an activity from
 * that provider and passes it to the static provideActivity, which callers may also use without a
 * factory instance. Nothing is cached, so every get() repeats the lookup.
 */
package app.di5;

import android.app.Activity;

import com.stepstone.base.common.activity.SCActivity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityProviderModule implements Factory<SCActivity> {
    private final Provider<Activity> activityProvider;

    public ActivityProviderModule(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public SCActivity get() {
        return provideActivity(activityProvider.get());
    }

    /**
     * Returns ActivityModule's activity for the given one, passed through Preconditions.checkNotNullFromProvides first.
     */
    public static SCActivity provideActivity(Activity activity) {
        return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideActivity(activity));
    }
}
