/*
 * Builds a UserApi around a UserProfileApi, so callers get the API through the injector instead of
 * constructing it. The factory itself is a javax.inject Singleton and holds no state.
 */
package com.stepstone.base.api.factory;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.api.UserApi;
import com.stepstone.base.api.UserProfileApi;

import javax.inject.Singleton;

@Singleton
public final class SCUserApiFactory {
    public final UserApi createUserApi(final UserProfileApi userProfileApi) {
        // A null userProfileApi fails here with the Kotlin parameter check, before any UserApi is
        // created.
        Intrinsics.checkParameterIsNotNull(userProfileApi, "userProfileApi");
        return new UserApi(userProfileApi);
    }
}
