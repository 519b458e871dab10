/*
 * Hands out a new step object on each call, with one method per step type used in the OAuth login.
 * Only the OAuth fetch step takes arguments: the user name, password and client id, which are
 * passed straight through.
 */
package com.stepstone.base.presentation.account.step.factory;

import android.app.Application;

import com.stepstone.base.presentation.account.step.SCConvertUserProfileApiToUserApiStep;
import com.stepstone.base.presentation.account.step.SCFetchOAuthApiStep;
import com.stepstone.base.presentation.account.step.SCFetchUserProfileApiStep;
import com.stepstone.base.presentation.account.step.SCSaveOAuthAuthenticationDataStep;
import com.stepstone.base.presentation.account.step.SCSaveUserStep;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance per scope is enough, since the factory holds only the Application and no
 * per-login state.
 */
@Singleton
public class SCLoginTypeOAuthRequestStepFactory {

    private Application application;

    @Inject
    public SCLoginTypeOAuthRequestStepFactory(Application application) {
        this.application = application;
    }

    public SCFetchUserProfileApiStep createFetchUserProfileApiStep() {
        return new SCFetchUserProfileApiStep();
    }

    /**
     * The arguments are not checked, so null values reach the step constructor as they are.
     */
    public SCFetchOAuthApiStep createFetchOAuthApiStep(String userName, String password, String clientId) {
        return new SCFetchOAuthApiStep(userName, password, clientId);
    }

    public SCSaveOAuthAuthenticationDataStep createSaveOAuthAuthenticationDataStep() {
        return new SCSaveOAuthAuthenticationDataStep();
    }

    public SCConvertUserProfileApiToUserApiStep createConvertUserProfileApiToUserApiStep() {
        return new SCConvertUserProfileApiToUserApiStep();
    }

    public SCSaveUserStep createSaveUserStep() {
        return new SCSaveUserStep();
    }

}
