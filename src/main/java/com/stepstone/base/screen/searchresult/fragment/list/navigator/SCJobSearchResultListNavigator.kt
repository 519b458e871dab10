/*
 * Declares a screen-scoped navigator for the job search result list, built by injection from the
 * activity and from factories for the login bottom sheet, login screen, alert and home intents.
 */
package com.stepstone.base.screen.searchresult.fragment.list.navigator

import android.app.Activity
import com.stepstone.base.presentation.login.LoginBottomSheetFactory
import com.stepstone.base.navigation.intent.AlertIntentFactory
import com.stepstone.base.navigation.intent.HomeIntentFactory
import com.stepstone.base.navigation.intent.LoginScreenIntentFactory
import com.stepstone.base.util.di.ScreenScope
import toothpick.InjectConstructor

@InjectConstructor
@ScreenScope
class SCJobSearchResultListNavigator(
    activity: Activity,
    loginBottomSheetFactory: LoginBottomSheetFactory,
    loginScreenIntentFactory: LoginScreenIntentFactory,
    alertIntentFactory: AlertIntentFactory,
    homeIntentFactory: HomeIntentFactory,
)
