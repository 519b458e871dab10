/*
 * Builds the confirmation dialog shown when stepping back in the application stepper. A DialogType
 * supplies the positive button text, an optional title and the message; createDialog resolves them
 * through the injected activity, runs the caller's action on the positive button and dismisses on
 * the cancel button. The dialog is returned unshown, so the caller must show it.
 */
package com.stepstone.feature.appstepper.presentation.view;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.stepstone.base.common.activity.SCActivity;
import app.labels.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import javax.inject.Inject;

public final class SCStepBackDialogProvider {
	private final SCActivity activity;

	@Inject
	public SCStepBackDialogProvider(SCActivity activity) {
		this.activity = activity;
	}

	public final AlertDialog createDialog(SCStepBackDialogProvider.DialogType dialogType,
			final Function0<Unit> primaryDialogAction) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		Integer titleText = dialogType.getTitleText();
		// Every type currently passes a null title, so no title is set for any of them.
		if (titleText != null) {
			int textRes = ((Number) titleText).intValue();
			builder.setTitle(activity.getString(textRes));
		}

		builder.setMessage(activity.getString(dialogType.getMessageText()));
		DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(DialogInterface dialog, int which) {
				primaryDialogAction.invoke();
			}
		};

		builder.setPositiveButton(dialogType.getPositiveButtonText(), positiveListener);
		// The cancel button uses the shared DismissClickListener and is the same for every type.
		builder.setNegativeButton(StringResources.sc_appstepper_alert_dialog_secondary_button_cancel_text,
				DismissClickListener.INSTANCE);
		return builder.create();
	}

	public static enum DialogType {
		/**
		 * Constructor arguments run positive button text, title, message, unlike the getter order.
		 */
		FIRST_INTERVIEW(StringResources.sc_appstepper_alert_dialog_primary_button_go_back_text, (Integer) null,
				StringResources.sc_appstepper_alert_dialog_undo_applied_step_title),
		INTERVIEW_SUBSEQUENT(StringResources.sc_appstepper_alert_dialog_primary_button_go_back_text, (Integer) null,
				StringResources.sc_appstepper_alert_dialog_undo_applied_data_step_title),
		OFFER_QUESTION(StringResources.sc_appstepper_alert_dialog_primary_button_go_back_text, (Integer) null,
				StringResources.sc_appstepper_alert_dialog_undo_interview_step_title),
		OFFER_ACCEPTED(StringResources.sc_appstepper_alert_dialog_primary_button_go_back_text, (Integer) null,
				StringResources.sc_appstepper_alert_dialog_undo_offer_step_title);

		private final int positiveButtonText;
		private final Integer titleText;
		private final int messageText;

		DialogType(int positiveButtonText, Integer titleText, int messageText) {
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

		public final Integer getTitleText() {
			return this.titleText;
		}
	}
}
