/*
 * Checks a single runtime permission for a context through ContextCompat, returning true only when
 * it is granted.
 */
package com.stepstone.base.core.common.os.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

class SCPermissionChecker @Inject constructor() {

    fun isPermissionGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

}
