/*
 * Saves a UserApi into the session as an RxJava Consumer step.
 */
package com.stepstone.base.presentation.account.step;

import io.reactivex.functions.Consumer;

import com.stepstone.base.api.UserApi;
import com.stepstone.base.util.SCSessionUtil;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Step responsible for saving the user into the session.
 */
public class SCSaveUserStep extends BaseStep implements Consumer<UserApi> {

    @Inject
    SCSessionUtil sessionUtil;

    @Override
    public void accept(UserApi user) {
        saveUser(user);
    }

    /**
     * Stores the user and then calls onUserSaved. If saveUser throws, onUserSaved is skipped.
     */
    public void saveUser(UserApi user) {
        Timber.b("Saving user in thread:  %s", Thread.currentThread().toString());
        sessionUtil.saveUser(user);
        sessionUtil.onUserSaved();
    }
}
