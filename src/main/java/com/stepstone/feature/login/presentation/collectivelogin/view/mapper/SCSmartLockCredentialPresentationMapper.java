/*
 * Converts a Credential into the app's own SmartLockCredential model.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view.mapper;

import com.google.android.gms.auth.api.credentials.Credential;
import com.stepstone.base.domain.model.SmartLockCredential;

import javax.inject.Singleton;

/**
 * A mapper between {@link com.google.android.gms.auth.api.credentials.Credential} and {@link SmartLockCredential}
 */
@Singleton
public final class SCSmartLockCredentialPresentationMapper {

    /**
     * Reads the id, the result of s() and the name, and passes them in that order to the
     * SmartLockCredential constructor; a null credential throws on the first call.
     */
    public final SmartLockCredential mapCredential(Credential credential) {
        String id = credential.getId();
        String password = credential.s();
        String name = credential.getName();
        return new SmartLockCredential(id, password, name);
    }

}
