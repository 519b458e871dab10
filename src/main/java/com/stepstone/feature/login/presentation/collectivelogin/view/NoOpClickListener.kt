/*
 * Supplies a shared dialog click listener that does nothing.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view

import android.content.DialogInterface

private object NoOpClickListener :
    DialogInterface.OnClickListener {

    /**
     * Both arguments are ignored.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
