package com.stepstone.base.core.common.os

import android.os.Build

/** Checks the API level of the running device, not the compile target. */
object OsVersion {

    /** True below Android 5.1 (API 22), where Activity.getReferrer does not exist yet. */
    @JvmStatic
    fun isBelowLollipopMr1(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1

    /** True from Android 7.0 (API 24), where a Configuration holds a LocaleList. */
    @JvmStatic
    fun isNougatOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
}
