/*
 * Gives the external apply flow its texts and builds its launch intents. The builder's extra keys,
 * listingServerId and url, are the ones the ExtraInjector reads, so both sides must change
 * together. createIntent alone leaves applyUrl null. createIntentWithUrl adds the url that the
 * secondary button then tries before the listing's own.
 */
package com.stepstone.base.presentation.applynowexternal.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.stepstone.borowf01.R;

public final class SCApplyNowExternalActivity extends SCAbstractApplyNowExternalActivity {

    @Override
    @StringRes
    protected int getMessageRes() {
        return R.string.sc_lbl_activity_apply_now_external_action_view_message;
    }

    @Override
    @StringRes
    protected int getSendButtonLabelRes() {
        return R.string.sc_lbl_activity_apply_now_external_action_view_send_button_label;
    }

    @Override
    @StringRes
    protected int getBrowserButtonLabelRes() {
        return R.string.sc_lbl_activity_apply_now_external_action_view_browser_button_label;
    }

    @Override
    @StringRes
    protected int getBrowserButtonRes() {
        return R.string.sc_lbl_activity_apply_now_external_action_view_browser_button;
    }

    @Override
    @StringRes
    protected int getHeaderRes() {
        return R.string.sc_lbl_activity_apply_now_external_action_view_header;
    }

    /**
     * A static-only holder; the private constructor prevents instances.
     */
    public static final class ExternalIntentBuilder {

        private ExternalIntentBuilder() {
        }

        @NonNull
        public static Intent createIntent(@NonNull Context context, @NonNull String listingServerId) {
            final Intent intent = new Intent(context, SCApplyNowExternalActivity.class);
            intent.putExtra("listingServerId", listingServerId);
            return intent;
        }

        @NonNull
        public static Intent createIntentWithUrl(@NonNull Context context, @NonNull String listingServerId,
                                                 @NonNull String applyUrl) {
            // Reuses createIntent, so both intents carry the same required id extra.
            final Intent intent = createIntent(context, listingServerId);
            intent.putExtra("url", applyUrl);
            return intent;
        }
    }
}
