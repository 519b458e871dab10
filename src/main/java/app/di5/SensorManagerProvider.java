package app.di5;

import android.app.Application;
import android.hardware.SensorManager;

import ty.c_2;
import ty.d_2;

public final class SensorManagerProvider implements d_2 {
    /**
     * Returns AndroidModule's sensor manager for the application, passed through c_2.c first.
     */
    public static SensorManager provideSensorManager(Application application) {
        return c_2.c(AndroidModule.instance.provideSensorManager(application));
    }
}
