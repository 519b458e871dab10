/*
 * Toothpick builds this factory, keeping an SCIntentUtil as a private property.
 */
package com.stepstone.base.presentation.common.view.factory

import com.stepstone.base.util.SCIntentUtil
import toothpick.InjectConstructor

@InjectConstructor
class SCGooglePlayStoreDialogFactory (
        private val intentUtil: SCIntentUtil
)
