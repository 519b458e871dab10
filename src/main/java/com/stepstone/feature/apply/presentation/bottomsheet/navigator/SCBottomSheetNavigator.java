/*
 * Turns bottom-sheet user actions into Android navigation through the injected activity: the file
 * chooser, URLs, the success screen, the profile screen, and collapsing the sheet. Two methods
 * start an activity for a result, so the activity must handle those request codes in its result
 * callback. The rest start a screen or act on the sheet and expect nothing back.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.navigator;

import com.stepstone.apply.ui.R;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.ProfileScreenIntentFactory;
import com.stepstone.base.data.model.Listing;
import app.model.SCUserInfoModel;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet.SCApplyNowBottomSheetComponent;
import com.stepstone.feature.apply.presentation.success.view.SCApplyNowSuccessActivity;

import kotlin.Unit;

import javax.inject.Inject;

@ActivityScope
public final class SCBottomSheetNavigator {

    private final SCActivity activity;
    private final SCIntentUtil intentUtil;
    private final ProfileScreenIntentFactory profileScreenIntentFactory;

    @Inject
    public SCBottomSheetNavigator(SCActivity activity,
                                  SCIntentUtil intentUtil,
                                  ProfileScreenIntentFactory profileScreenIntentFactory) {
        this.activity = activity;
        this.intentUtil = intentUtil;
        this.profileScreenIntentFactory = profileScreenIntentFactory;
    }

    /**
     * The chooser title comes from a string resource. The picked file reaches the activity's
     * onActivityResult under request code 23.
     */
    public final void openFileChooser() {
        activity.startActivityForResult(intentUtil.createFileChooserIntent(activity.getString(R.string.sc_cv_upload_file_chooser_title)),
                23);
    }

    public final void openUrl(String url) {
        // A null url is ignored, so no intent is built or started.
        if (url != null) {
            activity.startActivity(intentUtil.createUrlIntent(url));
        }
    }

    public final void collapseBottomSheet(SCApplyNowBottomSheetComponent bottomSheet) {
        // Passing null means nothing runs after the collapse.
        bottomSheet.collapse(null);
    }

    public final void showSuccessScreen(Listing listingModel, SCApplyNowBottomSheetComponent bottomSheet) {
        // The success activity is started inside the callback given to collapse, so it opens only
        // when the sheet component calls it back, not at once. The callback is a Kotlin function
        // type, so it must return Unit.INSTANCE.
        bottomSheet.collapse(() -> {
            activity.startActivity(SCApplyNowSuccessActivity.IntentFactory.createIntent(activity, listingModel));
            return Unit.INSTANCE;
        });
    }

    public final void openProfileScreen() {
        // The result comes back under request code 38, which the activity must match in
        // onActivityResult.
        activity.startActivityForResult(profileScreenIntentFactory.createIntent(activity),
                38);
    }

    public final void openProfileScreenFor(SCUserInfoModel userInfo) {
        // Null user info does nothing. Unlike openProfileScreen, this start expects no result.
        if (userInfo != null) {
            activity.startActivity(profileScreenIntentFactory.createIntent(activity, userInfo));
        }
    }
}
