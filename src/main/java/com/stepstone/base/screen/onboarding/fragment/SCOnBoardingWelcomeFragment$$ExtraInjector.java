/*
 * Copies the required onBoardingListingCount extra from a source into the welcome fragment's
 * listingCount, and throws IllegalStateException when it is absent.
 */
package com.stepstone.base.screen.onboarding.fragment;

import com.f2prateek.dart.Dart;

public class SCOnBoardingWelcomeFragment$$ExtraInjector {
    public static void inject(Dart.Finder binder, SCOnBoardingWelcomeFragment target, Object source) {
        Object view;
        view = binder.getExtra(source, "onBoardingListingCount");
        if (view == null) {
            throw new IllegalStateException("Required extra with key 'onBoardingListingCount' for field 'listingCount' was not found. If this extra is optional add '@Nullable' annotation.");
        } else {
            // The cast unboxes, so a stored value that is not an Integer fails with
            // ClassCastException.
            target.listingCount = (int) view;
        }
    }
}
