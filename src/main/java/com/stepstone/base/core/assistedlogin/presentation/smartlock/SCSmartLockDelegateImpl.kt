/*
 * Declares a SmartLockDelegate built through Toothpick constructor injection from page-view
 * tracking and two smart-lock credential use cases; it has no members of its own, so its behaviour
 * comes from SmartLockDelegate.
 */
package com.stepstone.base.core.assistedlogin.presentation.smartlock

import com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.SCRequestSmartLockCredentialUseCase

import smartlock.SmartLockDelegate

import app.repository.PageViewTrackingRepository

import toothpick.InjectConstructor

@InjectConstructor
class SCSmartLockDelegateImpl(
    private val pageViewTrackingRepository: PageViewTrackingRepository,
    private val requestSmartLockCredentialUseCase: SCRequestSmartLockCredentialUseCase,
    private val logUserInWithCredentialsUseCase: SCLogUserInWithSmartLockCredentialUseCase
) : SmartLockDelegate
