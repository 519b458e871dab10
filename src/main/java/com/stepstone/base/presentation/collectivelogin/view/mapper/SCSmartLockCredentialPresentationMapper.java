/*
 * Maps a Credential to a SmartLockCredential built from its id and the results of e() and b(), in
 * that order. The credential and its id must be non-null, because the Kotlin intrinsic checks
 * throw otherwise. The other two values are passed on unchecked.
 */
package com.stepstone.base.presentation.collectivelogin.view.mapper;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.auth.api.credentials.Credential;
import com.stepstone.base.domain.model.SmartLockCredential;

import javax.inject.Singleton;

@Singleton
public final class SCSmartLockCredentialPresentationMapper {

    public final SmartLockCredential map(Credential credential) {
        Intrinsics.checkParameterIsNotNull(credential, "credential");
        String id = credential.getId();
        Intrinsics.checkExpressionValueIsNotNull(id, "credential.id");
        String password = credential.e();
        String accountType = credential.b();
        return new SmartLockCredential(id, password, accountType);
    }
}
