/*
 * Copies the "listing" and "userProfile" extras from the source into listingModel and
 * userInfoModel on the activity. Each missing extra throws IllegalStateException, and a value of
 * the wrong type fails the cast. This must run before onCreate, which reads both properties.
 */
package com.stepstone.base.presentation.applynownative.view

import com.f2prateek.dart.Dart
import com.stepstone.base.domain.model.Listing
import app.model.SCUserInfoModel

object `SCApplyNowNativeActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: SCApplyNowNativeActivity, source: Any?) {
        var extra = finder.getExtra(source, "listing")
                ?: throw IllegalStateException("Required extra with key 'listing' for field 'listingModel' was not found. If this extra is optional add '@Nullable' annotation.")
        target.listingModel = extra as Listing
        extra = finder.getExtra(source, "userProfile")
                ?: throw IllegalStateException("Required extra with key 'userProfile' for field 'userInfoModel' was not found. If this extra is optional add '@Nullable' annotation.")
        target.userInfoModel = extra as SCUserInfoModel
    }
}
