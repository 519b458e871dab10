package app.di5;

import android.app.Activity;

import com.stepstone.base.common.activity.SCActivity;

import ty.c_2;
import ty.d_2;

public final class ActivityProviderModule implements d_2 {
    /**
     * Returns ActivityModule's activity for the given one, passed through c_2.c first.
     */
    public static SCActivity provideActivity(Activity activity) {
        return c_2.c(ActivityModule.instance.provideActivity(activity));
    }
}
