/*
 * Implements PermissionsPresenter and is built by injection from two use cases, one for requesting
 * a permission and one for resolving the result; the class body declares no members of its own.
 */
package com.stepstone.base.core.permissions.presentation.presenter

import com.stepstone.base.core.permissions.domain.SCRequestPermissionUseCase
import com.stepstone.base.core.permissions.domain.SCResolvePermissionResultUseCase
import javax.inject.Inject
import permissionpresenter.PermissionsPresenter

class SCPermissionsPresenter @Inject constructor(
    private val requestPermissionUseCase: SCRequestPermissionUseCase,
    private val resolvePermissionResultUseCase: SCResolvePermissionResultUseCase,
) : PermissionsPresenter
