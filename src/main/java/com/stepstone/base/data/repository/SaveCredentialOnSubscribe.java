/*
 * Body of the save Single: on each subscription it maps the domain credential to a Play Services
 * Credential, asks SCGoogleApiFactory for a client for the Application and calls the client's b
 * method with it. It then attaches a SaveCredentialCompleteListener holding this subscriber and
 * the emitter, which produces the Single's result.
 */
package com.stepstone.base.data.repository;

import com.google.android.gms.auth.api.credentials.Credential;
import com.stepstone.base.domain.model.SaveCredentialResponseModel;
import com.stepstone.base.domain.model.SmartLockCredential;

import h.b.SingleEmitter;
import h.b.SingleOnSubscribe;

final class SaveCredentialOnSubscribe implements SingleOnSubscribe<SaveCredentialResponseModel> {
    final SCSmartLockRepositoryImpl repository;
    final SmartLockCredential credential;

    SaveCredentialOnSubscribe(SCSmartLockRepositoryImpl repository, SmartLockCredential credential) {
        this.repository = repository;
        this.credential = credential;
    }

    @Override
    public final void subscribe(SingleEmitter<SaveCredentialResponseModel> emitter) {
        Credential googleCredential = SCSmartLockRepositoryImpl.getCredentialMapper(this.repository).toCredential(this.credential);
        // The client comes straight from the factory on every subscription rather than from the
        // repository's lazily cached one.
        SCSmartLockRepositoryImpl.getGoogleApiFactory(this.repository).getCredentialsClient(SCSmartLockRepositoryImpl.getApplication(this.repository)).b(googleCredential)
                .addOnCompleteListener(new SaveCredentialCompleteListener(this, emitter));
    }
}
