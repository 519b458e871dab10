/*
 * Hosts the profile section screen as a home fragment whose body switches between an authorized
 * and a not-authorized child section. The injected presenter is attached as the view in
 * onInitialize, and the toolbar menu is built there too. The presenter then calls showSections or
 * hideSections, which pass this fragment's child fragment manager to the injected navigator.
 * Visibility and resume callbacks go to the presenter, and the settings menu item goes to the
 * navigator. Reading navigator, presenter or toolbar before it holds a value throws
 * UninitializedPropertyAccessException.
 */
package com.stepstone.base.presentation.profile.section.view;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.stepstone.base.LayoutRes;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.ResourceIds;
import app.labels.StringResources;
import com.stepstone.base.common.fragment.SCHomeFragment;
import com.stepstone.base.core.BasePresenter2;
import com.stepstone.base.presentation.profilesection.contract.ProfileSectionPresenter;
import com.stepstone.base.presentation.profilesection.contract.ProfileSectionView;
import com.stepstone.base.presentation.profile.section.navigator.SCProfileSectionNavigator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCProfileSectionFragment extends SCHomeFragment<Object> implements ProfileSectionView {

    /**
     * Shared factory instance; the null marker argument is ignored, and that constructor only
     * delegates to the private no-arg one.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Must hold a toolbar before onInitialize runs, since its menu is read there; a null value
     * throws.
     */
    public Toolbar toolbar;
    @Inject
    public SCProfileSectionNavigator navigator;
    @Inject
    public ProfileSectionPresenter presenter;

    /**
     * Builds new instances of the fragment; it is only reachable through the static factory field.
     */
    public static final class Factory {

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Attaches an empty argument Bundle, so getArguments() on a fragment made here returns an
         * empty Bundle rather than null.
         */
        public final SCProfileSectionFragment create() {
            Bundle args = new Bundle();
            SCProfileSectionFragment $this$apply = new SCProfileSectionFragment();
            $this$apply.setArguments(args);
            return $this$apply;
        }

        private Factory() {

        }

    }

    @Override
    protected int getHeaderLayoutResId() {
        // The header id is taken from StringResources; the base class decides how it is used.
        return StringResources.sc_profile_section_header;
    }

    /**
     * Throws rather than returning null when injection has not run; the settings click listener
     * reads the navigator through this getter at click time.
     */
    public final SCProfileSectionNavigator getNavigator() {
        SCProfileSectionNavigator sCProfileSectionNavigator = this.navigator;
        if (sCProfileSectionNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            // The call above always throws, so this line is never reached; it only ends the
            // branch.
            throw null;
        }
        return sCProfileSectionNavigator;
    }


    @Override
    public void showSections() {
        // Uses the child fragment manager, so the section the navigator shows belongs to this
        // fragment rather than to the activity.
        SCProfileSectionNavigator sCProfileSectionNavigator = this.navigator;
        if (sCProfileSectionNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "childFragmentManager");
        sCProfileSectionNavigator.showAuthorizedSection(fragmentManager);
    }


    @Override
    public void hideSections() {
        // Same steps as showSections, but the navigator shows the not-authorized section instead,
        // so the presenter switches the screen by choosing which of the two to call.
        SCProfileSectionNavigator sCProfileSectionNavigator = this.navigator;
        if (sCProfileSectionNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "childFragmentManager");
        sCProfileSectionNavigator.showNotAuthorizedSection(fragmentManager);
    }


    @Override
    protected void onInitialize(Bundle state) {
        // The order matters when fields are missing: a missing presenter throws before anything is
        // done, while a missing toolbar throws after the presenter is already attached.
        BasePresenter2 profileSectionPresenter = this.presenter;
        if (profileSectionPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        profileSectionPresenter.attachView(this);
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        // The toolbar is not the activity's action bar, so its menu is populated by hand.
        Menu menu = toolbar.getMenu();
        Intrinsics.checkExpressionValueIsNotNull(menu, "toolbar.menu");
        // provideActivity comes from the base class; its menu inflater is what fills the toolbar
        // menu below.
        AppCompatActivity activity = provideActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "provideActivity()");
        MenuInflater menuInflater = activity.getMenuInflater();
        Intrinsics.checkExpressionValueIsNotNull(menuInflater, "provideActivity().menuInflater");
        // Called by hand with the toolbar's menu, so the framework's own options-menu pass is not
        // what fills this toolbar.
        onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResources.sc_fragment_profile_section_container;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // The inflated resource must contain the settings item id; otherwise findItem returns null
        // and the listener call on the next line throws NullPointerException.
        inflater.inflate(LayoutRes.sc_fragment_profile_section, menu);
        MenuItem menuItem = menu.findItem(ResourceIds.sc_menu_profile_section_settings);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener(){

            @Override
            public final boolean onMenuItemClick(MenuItem it) {
                // Returns openOptions' result, which the menu system treats as whether the click
                // was handled.
                return SCProfileSectionFragment.this.getNavigator().openOptions();
            }

        });
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a true hint reaches the presenter, and the presenter is only checked then, so a
        // false hint before injection does not throw.
        if (isVisibleToUser) {
            ProfileSectionPresenter profileSectionPresenter = this.presenter;
            if (profileSectionPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            profileSectionPresenter.onScreenVisible();
        }
    }


    @Override
    protected void onContentResumed() {
        // Base resume handling runs first, then the presenter's onResume; the presenter must be
        // injected by now.
        super.onContentResumed();
        BasePresenter2 profileSectionPresenter = this.presenter;
        if (profileSectionPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        profileSectionPresenter.onResume();
    }

}
