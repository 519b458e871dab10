/*
 * Converts a Google Play Services Credential into the app's SmartLockCredential, copying its id
 * plus two further values read from the Credential.
 */
package com.stepstone.base.presentation.magiclink.login.mapper;

import com.google.android.gms.auth.api.credentials.Credential;
import com.stepstone.base.domain.model.SmartLockCredential;

import javax.inject.Singleton;

@Singleton
public final class SCSmartLockCredentialPresentationMapper {

    public final SmartLockCredential mapCredential(Credential credential) {
        return new SmartLockCredential(credential.getId(), credential.e(), credential.b());
    }
}
