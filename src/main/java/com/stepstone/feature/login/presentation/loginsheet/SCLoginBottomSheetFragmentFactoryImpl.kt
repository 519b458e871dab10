/*
 * Empty implementation of LoginBottomSheetFactory that Toothpick can construct with no
 * dependencies, adding no members.
 */
package com.stepstone.feature.login.presentation.loginsheet

import com.stepstone.base.presentation.login.LoginBottomSheetFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCLoginBottomSheetFragmentFactoryImpl : LoginBottomSheetFactory
