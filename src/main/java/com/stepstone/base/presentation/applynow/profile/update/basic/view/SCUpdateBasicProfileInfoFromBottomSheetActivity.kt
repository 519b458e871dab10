package com.stepstone.base.presentation.applynow.profile.update.basic.view

import android.os.Bundle
import hk.UserInfoModel

class SCUpdateBasicProfileInfoFromBottomSheetActivity : SCBaseUpdateBasicProfileInfoActivity() {

    /**
     * The default is null, so a missing extra, or one that is not a UserInfoModel, throws on first
     * read in onCreate.
     */
    private val userProfileLazy = lazy(UserProfileExtraProvider(this, "userProfile", null))

    private val userProfile: UserInfoModel
        get() = userProfileLazy.value as UserInfoModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.setUserProfileFromBottomSheet(userProfile)
    }
}
