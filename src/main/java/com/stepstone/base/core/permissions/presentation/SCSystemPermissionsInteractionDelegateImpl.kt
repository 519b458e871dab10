/*
 * Injectable delegate that takes a permissions presenter and a system permissions navigator as
 * constructor dependencies and declares no methods or state of its own.
 */
package com.stepstone.base.core.permissions.presentation

import com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator
import javax.inject.Inject
import permissionpresenter.PermissionsPresenter

class SCSystemPermissionsInteractionDelegateImpl @Inject constructor(
    private val permissionsPresenter: PermissionsPresenter,
    private val systemPermissionsNavigator: SCSystemPermissionsNavigator
)
