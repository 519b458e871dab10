package com.stepstone.base.core.common.os.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.b_2
import javax.inject.Inject

class SCPermissionChecker @Inject constructor() {

    /**
     * True only when the check returns PackageManager.PERMISSION_GRANTED.
     */
    fun isPermissionGranted(context: Context, permission: String) =
        b_2.a(context, permission) == PackageManager.PERMISSION_GRANTED

}
