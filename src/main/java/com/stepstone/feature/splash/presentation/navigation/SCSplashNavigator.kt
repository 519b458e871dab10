/*
 * Carries out the splash screen's navigation on the injected activity: first visit, home, the
 * login wall, or the app's own store or web page. Home is opened only through trackAndOpenHome,
 * which records a search source and then builds a referrer intent. First visit and home go through
 * startActivityAndFinish. The start screen uses plain startActivity.
 */
package com.stepstone.feature.splash.presentation.navigation

import android.content.Intent
import androidx.core.app.ActivityCompat
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.base.util.SCIntentUtil
import dagger.hilt.android.scopes.ActivityScoped
import androidx.activity.result.ActivityResultLauncher
import intentfactory.FirstVisitIntentFactory
import intentfactory.HomeIntentFactory
import intentfactory.LoginScreenIntentFactory
import javax.inject.Inject

@ActivityScoped
class SCSplashNavigator @Inject constructor (
    private val activity: SCActivity,
    private val firstVisitIntentFactory: FirstVisitIntentFactory,
    private val homeIntentFactory: HomeIntentFactory,
    private val loginScreenIntentFactory: LoginScreenIntentFactory,
    private val setSearchSourceUseCase: SetSearchSourceUseCase,
    private val intentUtil: SCIntentUtil,
) {

    private fun trackAndOpenHome(
        referringPackage: String?
    ) {
        // The search source is recorded before the home intent is created and started.
        setSearchSourceUseCase.setSearchSource("MobileAppRecentSearches")
        activity.startActivityAndFinish(
            homeIntentFactory.createReferrerIntent(
                context = activity,
                referrer = ActivityCompat.getReferrer(activity),
                appEntranceSource = referringPackage,
            )
        )
    }

    fun openFirstVisit(referringPackage: String?) {
        activity.startActivityAndFinish(
            firstVisitIntentFactory.createFirstVisitIntent(
                activity,
                referringPackage,
            )
        )
    }

    fun openStartScreen() {
        val intent = intentUtil.createOwnMarketIntent()

        // When canHandleIntent rejects the market intent, the web intent is started instead. Only
        // one of the two is ever launched.
        if (intentUtil.canHandleIntent(intent)) {
            activity.startActivity(intent)
        } else {
            activity.startActivity(intentUtil.createOwnWebIntent())
        }
    }

    fun launchLoginWall(loginWallLauncher: ActivityResultLauncher<Intent>) =
        loginWallLauncher.launch(
            loginScreenIntentFactory.createIntent(
                SCLoginFlowEntryPoint.LoginWithSocialButtons.HardLoginWall.instance
            )
        )

    /**
     * openHome is a plain delegate, so every home navigation from this class also sets the search
     * source.
     */
    fun openHome(referringPackage: String?) {
        trackAndOpenHome(referringPackage)
    }

}
