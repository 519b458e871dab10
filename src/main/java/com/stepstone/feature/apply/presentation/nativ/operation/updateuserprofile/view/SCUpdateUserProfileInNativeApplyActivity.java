/*
 * Runs the loading step that saves an edited user profile during native apply. The listing and the
 * profile are both read lazily from the launch intent. completeLoading passes the profile to the
 * presenter's updateUserProfile, and openNextScreen starts the apply screen with the listing, the
 * profile and a shared-element transition. Back navigation is disallowed, and goBack hands off to
 * the navigator's finishWithUpdatedProfile. The presenter is attached in onCreate and detached in
 * onDestroy.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.updateuserprofile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import com.stepstone.base.domain.model.SCListingModel;
import app.model.SCUserInfoModel;
import com.stepstone.feature.apply.R;
import com.stepstone.feature.apply.presentation.nativ.operation.SCAbstractApplyNowNativeLoadingActivity;
import com.stepstone.feature.apply.presentation.nativ.operation.updateuserprofile.navigator.SCUpdateUserProfileInNativeApplyNavigator;
import com.stepstone.feature.apply.presentation.nativ.operation.updateuserprofilecontract.UpdateUserProfilePresenter;
import com.stepstone.feature.apply.presentation.nativ.operation.updateuserprofilecontract.UpdateUserProfileView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import javax.inject.Inject;

public final class SCUpdateUserProfileInNativeApplyActivity extends SCAbstractApplyNowNativeLoadingActivity implements UpdateUserProfileView {

    /**
     * Both readers use a null default, so a missing "listing" or "userProfile" extra throws
     * IllegalArgumentException on first access, not at launch.
     */
    private final Lazy listingDelegate = LazyKt.lazy(new SCUpdateUserProfileInNativeApplyActivity$UpdateProfileListingExtraReader(this, "listing", null));

    private final Lazy userProfileDelegate = LazyKt.lazy(new SCUpdateUserProfileInNativeApplyActivity$UpdateProfileUserInfoExtraReader(this, "userProfile", null));

    @Inject
    public UpdateUserProfilePresenter presenter;

    @Inject
    public SCUpdateUserProfileInNativeApplyNavigator navigator;

    /**
     * Index 0 describes listing and index 1 describes userProfile; getListing and getUserProfile
     * read these indices.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCUpdateUserProfileInNativeApplyActivity.class), "listing", "getListing()Lcom/stepstone/base/domain/model/SCListingModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCUpdateUserProfileInNativeApplyActivity.class), "userProfile", "getUserProfile()Lcom/stepstone/base/domain/model/SCUserInfoModel;"))};

    public static final class UpdateProfileIntentFactory {
        public static final UpdateProfileIntentFactory instance = new UpdateProfileIntentFactory();

        private UpdateProfileIntentFactory() {
        }

        /**
         * Always sets useSharedElementTransition to true, matching openNextScreen, which always
         * builds transition options; the keys must match those the lazy readers look up.
         */
        public final Intent createIntent(Context context, SCListingModel listing, SCUserInfoModel userInfoModel) {
            Intent intent = new Intent(context, SCUpdateUserProfileInNativeApplyActivity.class);
            intent.putExtra("listing", listing);
            intent.putExtra("userProfile", userInfoModel);
            intent.putExtra("useSharedElementTransition", true);
            return intent;
        }
    }

    private final SCListingModel getListing() {
        Lazy delegate = this.listingDelegate;
        KProperty property = delegatedProperties[0];
        return (SCListingModel) delegate.getValue();
    }

    private final SCUserInfoModel getUserProfile() {
        Lazy delegate = this.userProfileDelegate;
        KProperty property = delegatedProperties[1];
        return (SCUserInfoModel) delegate.getValue();
    }

    /**
     * Returns false here, unlike the user info loading activity, which returns true.
     */
    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public void goBack() {
        navigator.finishWithUpdatedProfile();
    }

    @Override
    public int getDialogMessageResId() {
        return R.string.sc_activity_apply_now_profile_update_continue_btn_text;
    }

    @Override
    public void completeLoading() {
        // Passes the profile read from the intent; a missing or mistyped extra throws here on
        // first access.
        presenter.updateUserProfile(getUserProfile());
    }

    @Override
    public void openNextScreen() {
        // An unconditional scene transition from the dialog container, under the shared transition
        // name.
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(this, getDialogContainer(), getString(R.string.sc_transition_dialog_to_fullscreen)).toBundle();
        navigator.startApplyNow(getListing(), getUserProfile(), bundle);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Pairs with detachView in onDestroy.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
