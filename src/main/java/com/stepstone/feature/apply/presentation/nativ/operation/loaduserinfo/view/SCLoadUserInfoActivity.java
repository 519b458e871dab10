/*
 * Runs the loading step that fetches the user's info before native apply. onCreate attaches the
 * injected presenter and wires a background tap, and completeLoading asks the presenter to load.
 * The showUserInfoForm and showUserInfoSummary callbacks pass the user info, the listing and
 * optional transition options to the navigator. The listing is read lazily from the launch intent,
 * so a missing listing throws on first use rather than at construction. The presenter is detached
 * in onDestroy, mirroring the attach.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.stepstone.base.domain.model.SCListingModel;
import app.model.SCUserInfoModel;
import com.stepstone.base.util.extensions.ViewExtensions;
import com.stepstone.feature.apply.R;
import com.stepstone.feature.apply.presentation.nativ.operation.SCAbstractApplyNowNativeLoadingActivity;
import com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.navigation.SCLoadUserInfoNavigator;
import com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfocontract.LoadUserInfoContract;
import com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfocontract.LoadUserInfoView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

import javax.inject.Inject;

public final class SCLoadUserInfoActivity extends SCAbstractApplyNowNativeLoadingActivity implements LoadUserInfoView {

    /**
     * Lazy, so the intent is read only after the activity has one; the null default makes an
     * absent "listing" extra throw IllegalArgumentException on first access.
     */
    private final Lazy listingDelegate = LazyKt.lazy(new SCLoadUserInfoActivity$ListingExtraReader(this, "listing", null));

    @Inject
    public LoadUserInfoContract presenter;

    protected View loadingContainer;

    @Inject
    public SCLoadUserInfoNavigator navigator;

    /**
     * Kotlin reflection metadata for the delegated "listing" property; getListing reads index 0.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCLoadUserInfoActivity.class), "listing", "getListing()Lcom/stepstone/base/domain/model/SCListingModel;"))};

    public static final class IntentFactory {
        static {
            new IntentFactory();
        }

        private IntentFactory() {
        }

        /**
         * The "listing" key must match the one the lazy reader looks up, or getListing throws; the
         * boolean is stored under its own extra key.
         */
        public static final Intent createIntent(Context context, SCListingModel listing, boolean useSharedElementTransition) {
            Intent intent = new Intent(context, SCLoadUserInfoActivity.class);
            intent.putExtra("listing", listing);
            intent.putExtra("useSharedElementTransition", useSharedElementTransition);
            return intent;
        }
    }

    // Function reference to onBackgroundClicked, used as the click handler of the loading container.
    private static final class OnBackgroundClickedReference extends FunctionReference implements Function0<Unit> {
        OnBackgroundClickedReference(SCLoadUserInfoActivity activity) {
            super(0, activity);
        }

        /**
         * Reaches the private onBackgroundClicked through the public static bridge
         * callOnBackgroundClicked.
         */
        public final void invokeReceiver() {
            SCLoadUserInfoActivity.callOnBackgroundClicked((SCLoadUserInfoActivity) this.receiver);
        }

        /**
         * getName, getOwner and getSignature describe the referenced method for Kotlin reflection.
         */
        @Override
        public final String getName() {
            return "onBackgroundClicked";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(SCLoadUserInfoActivity.class);
        }

        @Override
        public final String getSignature() {
            return "onBackgroundClicked()V";
        }

        /**
         * Returns Unit so the reference fits the Function0<Unit> type that setClickListener takes.
         */
        @Override
        public Unit invoke() {
            invokeReceiver();
            return Unit.INSTANCE;
        }
    }

    /**
     * The first call runs the reader and caches a successful result; later calls return the cached
     * listing.
     */
    private final SCListingModel getListing() {
        Lazy delegate = this.listingDelegate;
        KProperty property = delegatedProperties[0];
        return (SCListingModel) delegate.getValue();
    }

    @Override
    public boolean isBackAllowed() {
        return true;
    }

    /**
     * Exposes the same lazily read listing through the view contract.
     */
    @Override
    public SCListingModel getListing2() {
        return getListing();
    }

    @Override
    public void goBack() {
        // A fixed result code is set before the call below, so the caller receives it.
        setResult(1005);
        androidx.core.app.a.b(this);
    }

    @Override
    public int getDialogMessageResId() {
        return R.string.sc_getting_user_info;
    }

    @Override
    public void completeLoading() {
        presenter.loadUserInfo();
    }

    @Override
    public void showUserInfoForm(SCUserInfoModel userInfoModel) {
        // When useSharedElementTransition() is true, the scene transition animates the dialog
        // container into the next screen under the shared transition name; otherwise null options
        // are passed to the navigator.
        Bundle bundle = useSharedElementTransition()
                ? ActivityOptionsCompat.makeSceneTransitionAnimation(this, getDialogContainer(), getString(R.string.sc_transition_dialog_to_fullscreen)).toBundle()
                : null;
        navigator.navigateToApplyNow(userInfoModel, getListing(), bundle);
        // 4 is View.INVISIBLE: the progress bar is hidden but keeps its layout space, and this
        // happens only after navigation has been started.
        getDialogProgressbar().setVisibility(4);
    }

    @Override
    public void showUserInfoSummary(SCUserInfoModel userInfoModel) {
        // Same transition choice as showUserInfoForm; only the navigator target differs.
        Bundle bundle = useSharedElementTransition()
                ? ActivityOptionsCompat.makeSceneTransitionAnimation(this, getDialogContainer(), getString(R.string.sc_transition_dialog_to_fullscreen)).toBundle()
                : null;
        navigator.startProfileUpdate(userInfoModel, getListing(), bundle);
        getDialogProgressbar().setVisibility(4);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Attached after super.onCreate so presenter callbacks can reach this view; pairs with
        // detachView in onDestroy.
        presenter.attachView(this);
        // loadingContainer is only used here, after super.onCreate has run.
        ViewExtensions.setClickListener(loadingContainer, new OnBackgroundClickedReference(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Static bridge called by OnBackgroundClickedReference.
     */
    public static final void callOnBackgroundClicked(SCLoadUserInfoActivity activity) {
        activity.onBackgroundClicked();
    }

    /**
     * Despite its name, it creates no listener: it sets the transition-finished flag and cancels
     * the presenter.
     */
    private final void createTransitionListener() {
        setTransitionFinished(true);
        presenter.cancel();
    }

    /**
     * Background tap handler: it ends the transition state and cancels the presenter, then makes
     * the call below; unlike goBack, it sets no result code.
     */
    private final void onBackgroundClicked() {
        createTransitionListener();
        androidx.core.app.a.b(this);
    }
}
