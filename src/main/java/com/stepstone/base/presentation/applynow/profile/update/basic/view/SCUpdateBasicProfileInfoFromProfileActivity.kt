/*
 * Reads an optional user profile from the launching intent on first access and passes it to the
 * presenter in onCreate; a missing or wrongly typed extra becomes null instead of throwing.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view

import android.os.Bundle
import app.model.SCUserInfoModel

class SCUpdateBasicProfileInfoFromProfileActivity: SCBaseUpdateBasicProfileInfoActivity() {

    private val userProfileLazy = lazy(UserProfileExtraOrDefaultProvider(this, "userProfile", null))

    private val userProfile: SCUserInfoModel?
        get() = userProfileLazy.value as SCUserInfoModel?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.setUserProfileFromProfile(userProfile)
    }
}
