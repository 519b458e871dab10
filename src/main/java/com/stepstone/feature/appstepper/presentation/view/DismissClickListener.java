/*
 * Stateless button handler that dismisses its dialog; the shared INSTANCE is the step-back
 * dialog's cancel button.
 */
package com.stepstone.feature.appstepper.presentation.view;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
	public static final DismissClickListener INSTANCE = new DismissClickListener();

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
