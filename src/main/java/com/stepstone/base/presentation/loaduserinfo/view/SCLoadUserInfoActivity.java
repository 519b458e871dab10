/*
 * Dialog-style screen that loads the user's info and then hands off to the apply-now screen
 * through the navigator. When a shared-element transition is used, loading starts at the end of
 * the enter animation; otherwise it starts in onResume. Two flags set the order: transitionStarted
 * postpones loading until the animation ends, and backPressed stops a late animation end from
 * loading after dismissal. Once apply-now returns, its result code is passed on as this screen's
 * result and the screen finishes.
 */
package com.stepstone.base.presentation.loaduserinfo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.transition.Transition;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.common.os.AndroidVersion;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.db.model.ListingEntity;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.domain.model.UserInfo;
import com.stepstone.base.presentation.loaduserinfo.LoadUserInfoContract;
import com.stepstone.base.presentation.loaduserinfo.navigation.SCLoadUserInfoNavigator;
import com.stepstone.base.util.animation.SCTransitionUtil;
import com.stepstone.base.util.animation.transition.SCRoundedRectangleEnterTransition;
import com.stepstone.base.util.animation.transition.SCRoundedRectangleReturnTransition;
import com.stepstone.base.util.animation.transition.TransitionEndListener;
import com.stepstone.base.util.message.NotificationMessage;
import com.stepstone.borowf01.R;

import javax.inject.Inject;

public class SCLoadUserInfoActivity extends SCActivity implements LoadUserInfoContract.View {

    /**
     * Both extras are filled by SCLoadUserInfoActivity$$ExtraInjector from the launching intent.
     */
    ListingEntity listing;
    boolean useSharedElementTransition;
    @BindView(R.id.sc_activity_get_user_profile_dialog_container) View dialogContainer;
    @BindView(R.id.sc_activity_get_user_profile_dialog_progressbar) ProgressBar dialogProgressbar;

    @Inject SCTransitionUtil transitionUtil;
    @Inject LoadUserInfoContract.Presenter presenter;
    @Inject SCLoadUserInfoNavigator navigator;
    @Inject SCListingMapper listingMapper;

    /**
     * Set by dismiss; checked when the enter transition ends so a dismissed screen does not start
     * loading.
     */
    private boolean backPressed;
    /**
     * True only after the enter transition is installed; it keeps onResume from loading early.
     */
    private boolean transitionStarted;

    public static class IntentBuilder {
        /**
         * The extra keys must match those read by SCLoadUserInfoActivity$$ExtraInjector, or
         * injection fails.
         */
        public static Intent createIntent(Context context, ListingEntity listing, boolean useSharedElementTransition) {
            Intent intent = new Intent(context, SCLoadUserInfoActivity.class);
            intent.putExtra("listing", listing);
            intent.putExtra("useSharedElementTransition", useSharedElementTransition);
            return intent;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Inflate view
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sc_activity_get_user_profile);

        // Attach presenter after view creation
        presenter.attachView(this);

        // Setup transition
        setupSharedElementTransition(savedInstanceState);
    }

    /**
     * The isFinishing check keeps a screen that is already closing from starting a load.
     */
    @Override protected void onResume() {
        super.onResume();
        // Start loading user info in case shared element transition is not used
        if (!transitionStarted && !isFinishing()) {
            loadUserInfo();
        }
    }

    /**
     * The presenter cancels its use cases here, after the activity's own teardown.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Sets backPressed and cancels loading before the screen closes.
     */
    @OnClick(R.id.sc_activity_get_user_profile_container) public void onBackgroundClicked(View view) {
        dismiss();
        ActivityCompat.b(this);
    }

    /**
     * Running dismiss first means a pending transition end will not load after the back press.
     */
    @Override public void onBackPressed() {
        dismiss();
        super.onBackPressed();
    }

    @SuppressLint("NewApi")
    private void setupSharedElementTransition(Bundle savedInstanceState) {

        // Create transition if used and animation didn't run yet.
        if (!useSharedElementTransition || savedInstanceState != null || !AndroidVersion.isLollipopOrLater()) return;

        // The enter transition morphs from the button's corner radius and color to the dialog's;
        // the return transition runs the same values backwards.
        int cornersRadius = getResources().getDimensionPixelSize(R.dimen.sc_corners_radius);
        int dialogCornerRadius = getResources().getDimensionPixelSize(R.dimen.sc_dialog_corner_radius);

        // Create transitions
        SCRoundedRectangleEnterTransition enterTransition = transitionUtil.createEnterTransition(
            dialogContainer,
            cornersRadius,
            dialogCornerRadius,
            R.color.sc_button_base,
            R.color.sc_dialog_background_color);
        SCRoundedRectangleReturnTransition returnTransition = transitionUtil.createReturnTransition(dialogContainer,
            dialogCornerRadius,
            cornersRadius,
            R.color.sc_dialog_background_color,
            R.color.sc_button_base);

        // Set transitions
        getWindow().setSharedElementEnterTransition(enterTransition);
        getWindow().setSharedElementReturnTransition(returnTransition);

        // Start user info loading after transition
        enterTransition.addListener(createTransitionListener());
        // Set after the listener is attached so onResume leaves loading to the transition end.
        transitionStarted = true;
    }

    /**
     * Called by the presenter once info loads. With the flag on, dialogContainer is shared into
     * apply-now under the named transition; otherwise options stay null.
     */
    @Override public void showUserInfo(@NonNull UserInfo userInfo) {
        Bundle options = null;

        ActivityOptionsCompat options1 = useSharedElementTransition ? ActivityOptionsCompat.makeSceneTransitionAnimation(
                this, dialogContainer, getString(R.string.sc_transition_dialog_to_fullscreen)) : null;
        if (options1 != null) {
            options = options1.toBundle();
        }

        navigator.openApplyNow(userInfo, listing, options);
        // Hidden only after the navigation call, so the progress bar shows until apply-now is
        // launched.
        dialogProgressbar.setVisibility(View.INVISIBLE);
    }

    @Override
    public Listing getListingDetails() {
        // Maps the stored entity on every call, so the presenter gets a fresh domain Listing each
        // time.
        ListingEntity listingDb = listing;
        return listingMapper.map(listingDb);
    }

    @Override protected boolean hasToolbar() {
        return false;
    }

    /**
     * Any result, whatever the request code, is passed on as this screen's result code before it
     * finishes.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        setResult(resultCode);
        finish();
    }

    @Override
    public void onLoadFailed() {
        // Result code 1005 is what the caller receives when loading fails.
        setResult(1005);
        ActivityCompat.b(this);
    }

    @Override public void showMessage(NotificationMessage message) {}

    /**
     * Triggers loading when the enter transition ends, unless the user has already dismissed the
     * screen.
     */
    @NonNull private TransitionEndListener createTransitionListener() {
        return new TransitionEndListener() {
            @Override public void onTransitionEnd(Transition transition) {
                super.onTransitionEnd(transition);
                // Start loading user info only if user didn't press back button somewhere before
                if (!backPressed) {
                    loadUserInfo();
                }
            }
        };
    }

    private void loadUserInfo() {
        presenter.loadUserInfo();
    }

    /**
     * Cancels both presenter use cases through onStop; the view stays attached until onDestroy.
     */
    private void dismiss() {
        backPressed = true;
        presenter.onStop();
    }
}
