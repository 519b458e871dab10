/*
 * Injectable domain use case that wraps a permission request service, with no methods declared.
 */
package com.stepstone.base.core.permissions.domain

import javax.inject.Inject
import permission.PermissionRequestService

class SCResolvePermissionResultUseCase @Inject constructor(
    private val permissionRequestService: PermissionRequestService,
)
