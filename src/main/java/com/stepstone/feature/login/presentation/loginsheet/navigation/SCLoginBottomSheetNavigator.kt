/*
 * Navigator for the login bottom sheet that only holds an injected LoginScreenIntentFactory; it is
 * screen-scoped, marked singleton, and declares no methods.
 */
package com.stepstone.feature.login.presentation.loginsheet.navigation

import intentfactory.LoginScreenIntentFactory
import com.stepstone.base.util.dependencies.ActivityScope as ScreenScope
import javax.inject.Singleton
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class SCLoginBottomSheetNavigator(
    private val loginScreenIntentFactory: LoginScreenIntentFactory
)
