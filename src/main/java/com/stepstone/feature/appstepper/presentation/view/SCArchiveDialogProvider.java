/*
 * Builds confirmation dialogs for archiving an application, attached to the injected activity.
 * DialogType picks the title, message and positive button text. The caller supplies one action for
 * the positive button and one for the cancel button. The dialog is returned unshown, so the caller
 * decides when to show it.
 */
package com.stepstone.feature.appstepper.presentation.view;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.stepstone.base.R;
import com.stepstone.base.common.activity.SCActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import javax.inject.Inject;

public final class SCArchiveDialogProvider {
    private final SCActivity activity;

    /**
     * Title and message are resolved to strings here, while the positive label goes in as a
     * resource id. The negative button always uses the shared cancel label.
     */
    public final AlertDialog createDialog(SCArchiveDialogProvider.DialogType dialogType,
            Function0<Unit> primaryDialogAction, Function0<Unit> secondaryDialogAction) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(this.activity.getString(dialogType.getTitleText()));
        builder.setMessage(this.activity.getString(dialogType.getMessageText()));
        builder.setPositiveButton(dialogType.getPositiveButtonText(), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Only the primary action runs here. An AlertDialog button closes the dialog on
                // its own after the click, with no explicit dismiss.
                primaryDialogAction.invoke();
            }
        });
        builder.setNegativeButton(R.string.sc_appstepper_alert_dialog_secondary_button_cancel_text, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                secondaryDialogAction.invoke();
                // Dismissed only after the secondary action has run.
                dialog.dismiss();
            }
        });
        return builder.create();
    }

    @Inject
    public SCArchiveDialogProvider(SCActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Both variants share the archive button label and title and differ only in the message
     * resource.
     */
    public static enum DialogType {
        ARCHIVE_RECRUITER_CONTACT_VARIANT(R.string.sc_appstepper_alert_dialog_primary_button_archive_text,
            R.string.sc_appstepper_alert_dialog_archive_application_title,
            R.string.sc_appstepper_alert_dialog_archive_application_three_days_message),
        ARCHIVE(R.string.sc_appstepper_alert_dialog_primary_button_archive_text,
            R.string.sc_appstepper_alert_dialog_archive_application_title,
            R.string.sc_appstepper_alert_dialog_archive_application_message);
        private final int positiveButtonText;
        private final int titleText;
        private final int messageText;

        private DialogType(int positiveButtonText, int titleText, int messageText) {
            this.positiveButtonText = positiveButtonText;
            this.titleText = titleText;
            this.messageText = messageText;
        }

        public final int getMessageText() {
            return this.messageText;
        }

        public final int getPositiveButtonText() {
            return this.positiveButtonText;
        }

        public final int getTitleText() {
            return this.titleText;
        }
    }
}
