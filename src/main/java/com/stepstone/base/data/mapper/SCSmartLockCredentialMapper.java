/*
 * Converts between Google Play services' Smart Lock Credential and the app's SmartLockCredential
 * in both directions, copying the id, password and name.
 */
package com.stepstone.base.data.mapper;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.credentials.Credential;
import com.stepstone.base.domain.model.SmartLockCredential;

import javax.inject.Singleton;

@Singleton
public final class SCSmartLockCredentialMapper {

    @NonNull
    public SmartLockCredential toCredentialModel(@NonNull Credential credential) {
        String id = credential.getId();
        String password = credential.getPassword();
        String name = credential.getName();
        return new SmartLockCredential(id, password, name);
    }

    @NonNull
    public Credential toCredential(@NonNull SmartLockCredential credential) {
        // The id goes into the Credential.Builder constructor, where it is required. Name and
        // password are set afterwards as optional fields.
        return new Credential.Builder(credential.getId())
                .setName(credential.getName())
                .setPassword(credential.getPassword())
                .build();
    }

}
