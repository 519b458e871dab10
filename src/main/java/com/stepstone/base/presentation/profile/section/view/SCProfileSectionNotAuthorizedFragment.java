/*
 * Fragment shown in the profile section to a user who is not signed in; its single button leads to
 * login. onInitialize attaches the fragment to its presenter and sets the button's click action to
 * onProfileButtonClicked. That handler opens login through the navigator and then notifies the
 * presenter. onContentResumed forwards resume to the presenter. The navigator and presenter must
 * be injected, and profileButton bound, before these methods run; reading any of them while null
 * throws an uninitialized-property exception that names the field.
 */
package com.stepstone.base.presentation.profile.section.view;

import android.os.Bundle;
import android.widget.Button;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.mvp.BasePresenter2;
import com.stepstone.base.presentation.presenter.profile.NotAuthorizedPresenter;
import com.stepstone.base.presentation.presenter.profile.NotAuthorizedView;
import com.stepstone.base.presentation.profile.section.navigator.SCProfileSectionNavigator;
import com.stepstone.base.util.view.ViewClickBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import javax.inject.Inject;

public final class SCProfileSectionNotAuthorizedFragment extends SCFragment implements NotAuthorizedView {

    /**
     * The single companion instance that carries newInstance; it is built through the
     * marker-argument constructor, passing null.
     */
    public static final Companion Companion = new Companion(null);
    @Inject
    public SCProfileSectionNavigator navigator;
    @Inject
    public NotAuthorizedPresenter presenter;
    /**
     * Assigned by the view binding from the call-to-action resource id and nulled on unbind;
     * onInitialize reads it.
     */
    protected Button profileButton;

    private final void onProfileButtonClicked() {
        SCProfileSectionNavigator sCProfileSectionNavigator = this.navigator;
        // A null navigator means injection has not happened. The helper throws, and the following
        // throw null only marks the branch as ending.
        if (sCProfileSectionNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        // Login is requested before the presenter is told about the click, so the presenter's
        // handler runs after navigation has started.
        sCProfileSectionNavigator.openLogin();
        NotAuthorizedPresenter notAuthorizedPresenter = this.presenter;
        if (notAuthorizedPresenter != null) {
            notAuthorizedPresenter.onProfileButtonClicked();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResources.sc_fragment_profile_section_not_authorized;
    }

    @Override
    protected void onContentResumed() {
        // The base class's resume step runs before the presenter's onResume.
        super.onContentResumed();
        BasePresenter2 basePresenter2 = this.presenter;
        if (basePresenter2 != null) {
            basePresenter2.onResume();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    protected void onInitialize(Bundle bundle) {
        BasePresenter2 basePresenter2 = this.presenter;
        if (basePresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The view is attached to the presenter before any click action exists, so a click cannot
        // reach the presenter before this point.
        basePresenter2.attachView(this);
        Button button = this.profileButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileButton");
            throw null;
        }
        // Function reference to onProfileButtonClicked, used as the button's click action
        final class OnProfileButtonClicked extends FunctionReference implements Function0 {
            @Override
            public Object invoke() {
                invokeTarget();
                return Unit.a;
            }

            public final void invokeTarget() {
                ((SCProfileSectionNotAuthorizedFragment) this.receiver).onProfileButtonClicked();
            }

            OnProfileButtonClicked(SCProfileSectionNotAuthorizedFragment scProfileSectionNotAuthorizedFragment) {
                // Arity 0 and the fragment as receiver; invokeTarget casts the receiver back to
                // this fragment type to call the private handler.
                super(0, scProfileSectionNotAuthorizedFragment);
            }

            @Override
            public final String getName() {
                return "onProfileButtonClicked";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.a(SCProfileSectionNotAuthorizedFragment.class);
            }

            @Override
            public final String getSignature() {
                // JVM descriptor for a method with no parameters and a void result, matching
                // onProfileButtonClicked.
                return "onProfileButtonClicked()V";
            }
        }
        // Hands the function reference to ViewClickBinder as the button's click action.
        ViewClickBinder.setOnClickAction(button, new OnProfileButtonClicked(this));
    }



    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a bare fragment without any injection; the Toothpick factory, by contrast,
         * injects right after constructing.
         */
        public final SCProfileSectionNotAuthorizedFragment newInstance() {
            return new SCProfileSectionNotAuthorizedFragment();
        }

        /**
         * The marker argument is ignored, and this overload simply delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
