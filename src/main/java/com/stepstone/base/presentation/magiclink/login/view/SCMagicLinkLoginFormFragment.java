/*
 * Drives the magic-link login form as the view side of a presenter. Injected collaborators handle
 * navigation, toasts, the keyboard and the event bus, while the presenter decides what to show
 * through the view callbacks here. The target URI flows from the fragment arguments into the
 * presenter at initialization and again on each view start. Clicks forward the typed email to the
 * presenter or the navigator. Results of activities launched elsewhere come back as bus events,
 * routed by request code into SmartLock credential logins, account-created handling, or finishing
 * the host with result 1004.
 */
package com.stepstone.base.presentation.magiclink.login.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.transition.Fade;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.Subscribe;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.ResolvableApiException;
import com.phillipcalvin.iconbutton.IconButton;
import com.stepstone.base.common.component.SCEditText;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.domain.model.SmartLockCredentialModel;
import com.stepstone.base.presentation.magiclink.login.form.MagicLinkLoginPresenter;
import com.stepstone.base.presentation.magiclink.login.form.MagicLinkLoginView;
import com.stepstone.base.presentation.magiclink.login.mapper.SCSmartLockCredentialPresentationMapper;
import com.stepstone.base.presentation.magiclink.login.navigator.SCMagicLinkLoginNavigator;
import com.stepstone.base.screen.account.component.AccountCreatedDialog;
import com.stepstone.base.util.event.ActivityResultEvent;
import com.stepstone.base.util.message.NotificationMessage;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.borowf01.R;

import javax.inject.Inject;

public final class SCMagicLinkLoginFormFragment extends SCFragment implements MagicLinkLoginView {

    @BindView(R.id.sc_magic_links_form_email_edit_text)
    public SCEditText emailInput;

    @BindView(R.id.sc_magic_links_form_send_btn)
    public IconButton sendButton;

    @BindView(R.id.sc_magic_links_form_login_with_password_button)
    public Button loginWithPasswordButton;

    @Inject
    public MagicLinkLoginPresenter presenter;

    @Inject
    public SCToastUtil toastUtil;

    @Inject
    public SCSoftKeyboardUtil softKeyboardUtil;

    @Inject
    public SCMagicLinkLoginNavigator navigator;

    @Inject
    public SCEventBusProvider eventBusProvider;

    @Inject
    public SCSmartLockCredentialPresentationMapper smartLockCredentialMapper;

    /**
     * Built once, on first access through getWandDrawable, so the drawable is only loaded when the
     * send button is first shown with its icon. Creation calls requireContext, so that first
     * access must happen while the fragment is attached.
     */
    private final Lazy<Drawable> wandDrawable$delegate = LazyKt.lazy(
            new Function0<Drawable>() {
                @Override
                public final Drawable invoke() {
                    return createWandDrawable();
                }
            });

    public Uri uri;

    /**
     * Shared stateless factory, and its private constructor makes this the only instance.
     */
    public static final Factory factory = new Factory();

    private final Drawable getWandDrawable() {
        return wandDrawable$delegate.getValue();
    }

    private final Drawable createWandDrawable() {
        return ContextCompat.getDrawable(requireContext(), R.drawable.ic_wand);
    }

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        presenter.attachView(this);
        // Arguments are written by Factory.newInstance, and the stored URI may itself be null when
        // the launching intent carried no data.
        if (getArguments() != null) {
            uri = getArguments().getParcelable("url");
        }
        // setUri runs on every initialization, but start runs only on a fresh creation, so a
        // recreated form does not restart the presenter's flow.
        presenter.setUri(uri);
        if (savedInstanceState == null) {
            presenter.start();
        }

        // Registration is guarded in registerEventBus and undone in onDestroyView, so results are
        // only received while the view exists.
        registerEventBus();
    }

    @Override
    protected void onViewStart() {
        presenter.onViewStart(uri);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEventBus();
        presenter.detachView();
    }

    @Override
    public void showMessage(NotificationMessage message) {
        getBaseActivity().showMessage(message);
    }

    @Override
    public void navigateToSentConfirmation() {
        // The keyboard is hidden and the exit fade set up before navigating, so the fade applies
        // to this fragment as it leaves. The email passed on is the field's current text.
        softKeyboardUtil.hideKeyboard(emailInput);
        setupTransitions();
        navigator.showMagicLinkSentConfirmation(getEmail());
    }

    @Override
    public void setSendButtonEnabled(boolean enabled) {
        // Enabled shows the wand icon with the normal label, while disabled drops the icon and
        // uses the disabled label.
        if (enabled) {
            this.updateSendButton(enabled, getWandDrawable(), R.string.sc_magic_links_form_send_btn_text);
        } else {
           updateSendButton(enabled, null, R.string.sc_magic_links_form_send_btn_text_disabled);
        }
    }

    @Override
    public void setEmail(String email) {
        emailInput.setText(email);
    }

    @Override
    public void showLoading() {
        // Every input is locked while a request runs, and hideLoading restores them along with the
        // wand icon.
        emailInput.setEnabled(false);
        loginWithPasswordButton.setEnabled(false);
        updateSendButton(false, null, R.string.sc_btn_login_activity_logging_in);
    }

    @Override
    public void hideLoading() {
        emailInput.setEnabled(true);
        loginWithPasswordButton.setEnabled(true);
        updateSendButton(true, getWandDrawable(), R.string.sc_magic_links_form_send_btn_text);
    }

    @Override
    public void showLoginSuccess() {
        toastUtil.showToast(R.string.sc_btn_login_activity_logged_in, 1);
    }

    @Override
    public void onSmartLockRequested() {
        // Skipped unless isFragmentActive reports true, so a late presenter callback does not
        // launch SmartLock UI from an inactive fragment.
        if (isFragmentActive()) {
            navigator.requestSmartLockHints();
        }
    }

    @Override
    public void showSmartLockResolution(ResolvableApiException apiException) {
        if (isFragmentActive()) {
            navigator.startCredentialResolution(apiException);
        }
    }

    @Override
    public void finishWithResult() {
        FragmentActivity activity = requireActivity();
        // 1004 is the same result code handleFinishResult looks for. So when a screen launched
        // with request code 30 ends this way, this host ends the same way too.
        activity.setResult(1004);
        activity.finish();
    }

    @OnClick
    public final void onSendMagicLinkClick() {
        presenter.sendMagicLink(getEmail());
    }

    @OnClick
    public final void onCreateAccountClick() {
        navigator.navigateToCreateAccount();
    }

    @OnClick
    public final void onLoginWithPasswordClick() {
        navigator.navigateToLoginScreen(getEmail());
    }

    // Activity results reach this fragment through the event bus
    @Subscribe
    public final void onEvent(ActivityResultEvent event) {
        // Bus events carry results for any activity, and ones whose isFor check fails for this
        // fragment's context are ignored.
        if (!event.isFor(getContext())) {
            return;
        }

        g.a.a_2.b("Received onActivityResult event: " + event);

        // Request codes other than these four fall through with no action.
        switch (event.getRequestCode()) {
            case 30:
                handleFinishResult(event.getResultCode());
                break;
            case 26:
                handleSmartLockSignIn(event);
                break;
            case 10:
                handleAccountChooserResult(event.getResultCode());
                break;
            case 27:
                handleAccountSelected(event);
                break;
        }
    }

    private final String getEmail() {
        // Reads the live field text, which needs the view binding to be in place.
        return emailInput.getText().toString();
    }

    private final void updateSendButton(boolean enabled, Drawable wandDrawable, int textID) {
        sendButton.setEnabled(enabled);
        sendButton.setText(textID);
        sendButton.setCompoundDrawablesWithIntrinsicBounds(wandDrawable, null, null, null);
    }

    private final void handleSmartLockSignIn(ActivityResultEvent event) {
        // -1 is Activity.RESULT_OK, and canceled results are dropped silently. A successful result
        // without data throws instead.
        if (event.getResultCode() == -1) {
            Intent data = event.getData();
            if (data == null) {
                throw new IllegalStateException(
                        "Credential not present for SmartLock hints.".toString());
            } else {
                // The extra key is the one the Credentials API uses for a returned Credential, and
                // only its id is handed to the presenter.
                Credential credential = (Credential)data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                String credentialId = credential.getId();
                presenter.loginWithCredentialId(credentialId);
            }
        }
    }

    private final void handleAccountSelected(ActivityResultEvent event) {
        if (event.getResultCode() == -1) {
            Intent data = event.getData();
            if (data == null) {
                throw new IllegalStateException(
                        "Credential not present for SmartLock when account selected.".toString());
            } else {
                Credential credential = (Credential)data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                // Unlike the hint path, the whole credential is mapped into the domain model
                // before login.
                SmartLockCredentialModel credentialModel = smartLockCredentialMapper.mapCredential(credential);
                presenter.loginWithCredential(credentialModel);
            }
        }
    }

    private final void handleAccountChooserResult(int result) {
        // Only a successful result shows the account-created dialog and then tells the presenter.
        if (result == -1) {
            showAccountDialog();
            presenter.accountCreated();
        }
    }

    private final void handleFinishResult(int result) {
        if (result == 1004) {
            finishWithResult();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sc_fragment_magic_link_form;
    }

    private final void showAccountDialog() {
        (new AccountCreatedDialog(this.getBaseActivity())).build().show();
    }

    private final void registerEventBus() {
        // greenrobot EventBus throws when an already registered subscriber registers again, so the
        // check lets initialization run more than once.
        if (!eventBusProvider.getEventBus().isRegistered(this)) {
            eventBusProvider.getEventBus().register(this);
        }
    }

    private final void unregisterEventBus() {
        eventBusProvider.getEventBus().unregister(this);
    }

    private final void setupTransitions() {
        // Without transition support the screens swap with no fade.
        if (com.stepstone.base.core.common.os.SdkVersionUtil.supportsTransitions()) {
            Fade transition = new Fade(Fade.OUT);
            // A 300 ms fade-out. Disabling overlap makes the next screen's enter transition wait
            // until this exit ends.
            transition.setDuration(300L);

            this.setExitTransition(transition);
            this.setAllowEnterTransitionOverlap(false);
        }
    }

    public static final class Factory {

        /**
         * The URI goes under the key url, which onInitialize reads back.
         */
        public final SCMagicLinkLoginFormFragment newInstance(Uri uri) {
            SCMagicLinkLoginFormFragment magicLinkFormFragment = new SCMagicLinkLoginFormFragment();
            Bundle args = new Bundle();
            args.putParcelable("url", uri);
            magicLinkFormFragment.setArguments(args);
            return magicLinkFormFragment;
        }

        private Factory() { }
    }
}
