package com.stepstone.base.presentation.applynow.profile.update.basic.view

import android.os.Bundle
import app.model.SCUserInfoModel

class SCUpdateBasicProfileInfoFromBottomSheetActivity : SCBaseUpdateBasicProfileInfoActivity() {

    /**
     * The default is null, so a missing extra, or one that is not a SCUserInfoModel, throws on first
     * read in onCreate.
     */
    private val userProfileLazy = lazy(UserProfileExtraProvider(this, "userProfile", null))

    private val userProfile: SCUserInfoModel
        get() = userProfileLazy.value as SCUserInfoModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.setUserProfileFromBottomSheet(userProfile)
    }
}
