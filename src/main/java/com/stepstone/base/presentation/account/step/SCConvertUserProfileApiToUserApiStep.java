/*
 * Turns a UserProfileApi into a UserApi as an RxJava Function step. apply only forwards to
 * convert, which logs the current thread and hands the profile to the injected SCUserApiFactory.
 */
package com.stepstone.base.presentation.account.step;

import io.reactivex.functions.Function;

import com.stepstone.base.api.UserApi;
import com.stepstone.base.api.UserProfileApi;
import com.stepstone.base.api.factory.SCUserApiFactory;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Step responsible for converting the user profile api to a user api.
 */
public class SCConvertUserProfileApiToUserApiStep extends BaseStep implements Function<UserProfileApi, UserApi> {
    /**
     * Set by the member injector. On a step built with plain new and never injected, convert
     * throws NullPointerException here.
     */
    @Inject
    SCUserApiFactory userApiFactory;

    @Override
    public UserApi apply(UserProfileApi userProfileApi) {
        return convert(userProfileApi);
    }

    public UserApi convert(UserProfileApi userProfileApi) {
        Timber.b("Converting user profile api to user api in thread:  %s", Thread.currentThread().toString());
        return userApiFactory.createUserApi(userProfileApi);
    }
}
