/*
 * Shows a confirmation dialog for switching to the country code held in the fragment's arguments.
 * onCreate checks that the code is present and makes the dialog non-cancelable when a
 * "deeplinkIntent" argument exists. onCreateDialog reads that intent and the entry point once,
 * then builds an AlertDialog whose two buttons branch on them. Confirming opens the country
 * settings dialog from the injected factory with the new code and deeplink intent. Cancelling
 * either opens the job search screen with an error message, in the deeplink case, or opens the
 * country settings dialog built with no arguments.
 */
package com.stepstone.base.presentation.settings.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.labels.StringResources;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.fragment.SCDialogFragment;
import com.stepstone.base.presentation.settings.factory.SCCountrySettingsFragmentFactory;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;

import javax.inject.Inject;

public final class SCCountryConfirmationFragment extends SCDialogFragment {

    /**
     * Filled in by SCCountryConfirmationFragment__MemberInjector; both button handlers reach it
     * through getCountrySettingsFragmentFactory, so it must be injected before a click.
     */
    @Inject public SCCountrySettingsFragmentFactory countrySettingsFragmentFactory;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Failing here, at creation time, lets the positive handler read "newCountryCode" later
        // without expecting it to be missing; arguments with no such key stop the fragment before
        // any dialog is built.
        if (getArguments() == null || getArguments().getString("newCountryCode") == null)
            throw new IllegalStateException("New country code hasn't been provided!");

        // A dialog opened from a deeplink has to be answered explicitly.
        setCancelable(getArguments().getParcelable("deeplinkIntent") == null);
    }

    @Override public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Read once into final locals so the anonymous listeners can capture them; both are null
        // when the arguments lack those keys.
        final Intent deeplinkIntent = getArguments() != null ? (Intent) getArguments().getParcelable("deeplinkIntent") : null;
        final SCListingScreenEntryPoint entryPoint = getArguments() != null ? (SCListingScreenEntryPoint) getArguments().getParcelable("entryPoint") : null;
        final FragmentActivity activity = getActivity();
        // The AlertDialog builder needs a live activity, so building the dialog while detached
        // fails immediately rather than later.
        if (activity == null) {
            throw new NullPointerException();
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(StringResources.sc_lbl_dialog_confirm_country_content)
                .setPositiveButton(StringResources.sc_lbl_dialog_confirm_country_positive_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The activity is fetched again at click time because the fragment may
                        // have been detached since the dialog was built; in that case the click
                        // does nothing.
                        final FragmentActivity context = getActivity();
                        if (context != null) {
                            // deeplinkIntent is passed through as captured, so it stays null when
                            // the dialog was not opened from a deeplink.
                            final DialogFragment countrySettingsFragment = getCountrySettingsFragmentFactory().create(getArguments() != null ? getArguments().getString("newCountryCode") : null, deeplinkIntent);
                            countrySettingsFragment.show(context.getSupportFragmentManager(), "");
                        }
                    }
                })
                .setNegativeButton(StringResources.sc_alert_dialog_cancel_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (getActivity() != null) {
                            // A dialog opened from a deeplink is cancelled by sending the user to
                            // the home screen with an error, instead of falling back to the
                            // settings dialog.
                            if (deeplinkIntent != null) {
                                openHomeScreenWithError(entryPoint);
                            } else {
                                // The no-argument create() is used here, so neither the new code
                                // nor any intent reaches the settings dialog.
                                getCountrySettingsFragmentFactory().create().show(getActivity() != null ? getActivity().getSupportFragmentManager() : null, "");
                            }
                        }
                    }
                }).create();

        return dialog;
    }

    public final SCCountrySettingsFragmentFactory getCountrySettingsFragmentFactory() {
        return countrySettingsFragmentFactory;
    }

    private void openHomeScreenWithError(SCListingScreenEntryPoint entryPoint) {
        // The intent carries the error message and the entry point's app entrance source; with no
        // entry point, that extra is put as null.
        final Intent homeScreenIntent = SCJobSearchActivity.IntentFactory.createBaseIntent(getActivity()).putExtra("errorMessage", StringResources.sc_deeplink_home_screen_error_message_text).putExtra("appEntranceSource", entryPoint != null ? entryPoint.getAppEntranceSource() : null);
        // Re-checked because the activity could be gone when the handler runs, and startActivity
        // needs it.
        if (getActivity() != null) {
            getActivity().startActivity(homeScreenIntent);
        }
    }
}
