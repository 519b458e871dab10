/*
 * Copies the required latitude and longitude extras into an SCMapActivity and fails fast if either
 * is absent. Each value is fetched by its key, checked for null, then cast to double.
 */
package com.stepstone.base.screen.map;

import g.b.a.a;

public class SCMapActivity$$ExtraInjector {
    public static void inject(a.b finder, final SCMapActivity target, Object value) {
        Object latitude = finder.a(value, "latitude");
        if (latitude == null) {
            throw new IllegalStateException("Required extra with key 'latitude' for field 'latitude' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        // The cast unboxes a Double, and a value of any other type throws ClassCastException. The
        // keys must match the ones SCMapActivity.IntentBuilder writes.
        target.latitude = (double) latitude;
        Object longitude = finder.a(value, "longitude");
        if (longitude == null) {
            throw new IllegalStateException("Required extra with key 'longitude' for field 'longitude' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.longitude = (double) longitude;
    }

}
