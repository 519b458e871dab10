/*
 * Launches the screens that lead out of the apply bottom sheet: the completion screen, an external
 * URL, login, profile and document pickers. Screens that return a result are started through the
 * passed Fragment. That result arrives in the fragment's onActivityResult with the request code
 * given here, so callers must match on those codes. Intents come from injected factories, and the
 * completion screen is started only through the bottom sheet's close call.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.navigator

import androidx.fragment.app.Fragment
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import com.stepstone.feature.apply.presentation.success.view.complete.ApplyCompleteActivity
import feature.ApplyFormContext
import app.experiments.FeatureFlag
import intentfactory.ApplyActivityLauncher
import intentfactory.ApplyNavigationHelper
import intentfactory.ApplyResultHandler
import javax.inject.Singleton
import app.model.ListingModel
import app.model.SCUserInfoModel
import scope.ApplyScope
import toothpick.InjectConstructor
import tracking.SearchAndListingTrackingInfo

@ApplyScope
@Singleton
@InjectConstructor
class ApplyNavigator(
    private val activity: SCActivity,
    private val intentUtil: SCIntentUtil,
    private val profileScreenIntentFactory: ApplyActivityLauncher,
    private val fileManagerIntentFactory: ApplyNavigationHelper,
    private val loginScreenIntentFactory: ApplyResultHandler,
    private val featureResolver: ApplyFormContext
) {

    fun openApplyComplete(
        listingModel: ListingModel,
        bottomSheet: ApplyBottomSheetComponent,
        numberOfDocuments: String,
        additionalPropourtyGreyParagraphWidth: String?,
        cvPageView: SearchAndListingTrackingInfo?
    ) {
        // close receives a callback that starts ApplyCompleteActivity, plus the current
        // HARMONIZED_JOB_AD flag state; when the callback runs is up to the bottom sheet
        // component.
        bottomSheet.close(
            {
                activity.startActivity(
                    ApplyCompleteActivity.createIntent(
                        activity,
                        listingModel,
                        numberOfDocuments,
                        additionalPropourtyGreyParagraphWidth,
                        cvPageView
                    )
                )
            },
            featureResolver.isEnabled(FeatureFlag.HARMONIZED_JOB_AD)
        )
    }

    fun openApplyUrl(applyUrl: String) {
        activity.startActivity(
            intentUtil.createOpenUrlIntent(applyUrl)
        )
    }

    fun startLoginFlow(fragment: Fragment) {
        fragment.startActivityForResult(
            loginScreenIntentFactory.createIntent(SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginWallInsideApplyBottomSheet),
            16
        )
    }

    fun startProfileScreen(fragment: Fragment) {
        fragment.startActivityForResult(
            profileScreenIntentFactory.createIntent(activity),
            19
        )
    }

    fun startIntentForResult(fragment: Fragment) {
        fragment.startActivityForResult(
            intentUtil.createIntent(), 14
        )
    }

    fun startCvPickerForResult(fragment: Fragment) {
        // The CV and other-document pickers share one factory and differ only in the type string,
        // the label and the request code; the CV picker passes no label.
        fragment.startActivityForResult(
            fileManagerIntentFactory.createIntent(activity, "CV", null), 22
        )
    }

    fun startOtherDocumentPickerForResult(fragment: Fragment, documentLabel: String?) {
        fragment.startActivityForResult(
            fileManagerIntentFactory.createIntent(activity, "OTHER", documentLabel), 21
        )
    }

    fun startProfileWithUserInfo(fragment: Fragment, userInfoModel: SCUserInfoModel) {
        // Unlike startProfileScreen this uses startActivity, so no result comes back to the
        // fragment.
        fragment.startActivity(
            profileScreenIntentFactory.createIntentForUser(activity, userInfoModel)
        )
    }

}
