/*
 * Turns a Play services Credential into a SmartLockCredential, passing its id and its name along
 * with one more value taken from the credential.
 */
package com.stepstone.feature.login.domain.mapper

import ag.SmartLockCredential

import com.google.android.gms.auth.api.credentials.Credential

import javax.inject.Singleton

@Singleton
class SCSmartLockCredentialPresentationMapper {
    fun toPresentationModel(credential: Credential) = SmartLockCredential(credential.id, credential.l(), credential.name)
}
