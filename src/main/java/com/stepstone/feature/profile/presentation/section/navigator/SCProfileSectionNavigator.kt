/*
 * Handles the profile section's navigation: starting login and settings screens from the host
 * activity, and filling the profile container with a fragment. Login intents come from the login
 * intent factory with profile-specific entry points. Two of them start for a result with request
 * codes 3 and 10, which the result handling must match. Both fragment methods target the same
 * container id.
 */
package com.stepstone.feature.profile.presentation.section.navigator

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.util.fragment.SCFragmentUtil
import com.stepstone.feature.profile.presentation.section.view.SCProfileSectionNotAuthorizedFragment
import com.stepstone.base.util.dependencies.ActivityScope
import profilecontent.ProfileSectionContainerFragment
import profileresources.R
import javax.inject.Singleton
import toothpick.InjectConstructor
import navigation.LoginScreenIntentFactory
import navigation.SettingsIntentFactory

@Singleton
@InjectConstructor
@ActivityScope
class SCProfileSectionNavigator(
        private val activity: SCActivity,
        private val loginScreenIntentFactory: LoginScreenIntentFactory,
        private val fragmentUtil: SCFragmentUtil,
        private val settingsIntentFactory: SettingsIntentFactory
) {

    fun navigateToLogin(userModel: SCSocialLoginUserModel) {
        val entryPoint = SCLoginFlowEntryPoint.LoginWithUserModel.ProfileNotAuthorized(userModel)
        val intent = loginScreenIntentFactory.createLoginIntent(entryPoint)
        // The caller must check request code 3 to receive this login's result.
        activity.startActivityForResult(intent, 3)
    }

    fun navigateToLoginWithEmail() {
        val entryPoint = SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized
        val intent = loginScreenIntentFactory.createLoginIntent(entryPoint)
        activity.startActivity(intent)
    }

    fun openSettings(): Boolean {
        val intent = settingsIntentFactory.createSettingsIntent(activity)
        // Assigning flags replaces any already set, leaving only FLAG_ACTIVITY_SINGLE_TOP, so a
        // settings screen already on top is reused.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)

        // Always true, so it can be returned directly from a menu click listener to mark the click
        // as handled.
        return true
    }

    fun navigateToLoginForResult() {
        // Request code 10 distinguishes this default login from the code 3 flow.
        activity.startActivityForResult(loginScreenIntentFactory.createDefaultLoginIntent(), 10)
    }

    fun showProfileSectionContainer(childFragmentManager: FragmentManager) {
        val profileSectionContainerFragment = childFragmentManager.findFragmentById(R.id.sc_fragment_profile_section_container_fragment_container)
        // A new container is added only when the slot does not already hold one, so repeated
        // calls, such as on each resume, keep the existing fragment.
        if (profileSectionContainerFragment !is ProfileSectionContainerFragment) {
            fragmentUtil.showFragment(childFragmentManager, ProfileSectionContainerFragment(),
            R.id.sc_fragment_profile_section_container_fragment_container, false)
        }
    }

    fun showNotAuthorizedFragment(childFragmentManager: FragmentManager) {
        // Unlike the container, a new not-authorized fragment is created on every call.
        fragmentUtil.showFragment(childFragmentManager, SCProfileSectionNotAuthorizedFragment(),
        R.id.sc_fragment_profile_section_container_fragment_container, false)
    }
}
