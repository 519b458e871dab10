/*
 * A singleton `PermissionRequestService` binding that holds the `Application` and a
 * `SCPermissionChecker`. Its body declares no members of its own.
 */
package com.stepstone.base.core.permissions.data.service

import android.app.Application
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker
import javax.inject.Inject
import javax.inject.Singleton
import permission.PermissionRequestService

@Singleton
internal class SCPermissionRequestServiceImpl @Inject constructor(
    private val application: Application,
    private val permissionChecker: SCPermissionChecker
) : PermissionRequestService {

}
