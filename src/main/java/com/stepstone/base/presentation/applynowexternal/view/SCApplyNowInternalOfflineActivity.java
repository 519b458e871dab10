/*
 * An internal offline variant of the same screen. It supplies its own five strings and offers only
 * an intent with the listingServerId extra. With no url extra, the injected applyUrl stays null,
 * so a browser click makes the presenter use the listing's apply URL. If the view is attached and
 * the listing has no apply URL, that path throws NullPointerException.
 */
package com.stepstone.base.presentation.applynowexternal.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.stepstone.borowf01.R;

public final class SCApplyNowInternalOfflineActivity extends SCAbstractApplyNowExternalActivity {

    @Override
    @StringRes
    protected int getMessageRes() {
        return R.string.sc_lbl_activity_apply_now_internal_offline_action_view_message;
    }

    @Override
    @StringRes
    protected int getSendButtonLabelRes() {
        return R.string.sc_lbl_activity_apply_now_internal_offline_action_view_send_button_label;
    }

    @Override
    @StringRes
    protected int getBrowserButtonLabelRes() {
        return R.string.sc_lbl_activity_apply_now_internal_offline_action_view_browser_button_label;
    }

    @Override
    @StringRes
    protected int getBrowserButtonRes() {
        return R.string.sc_lbl_activity_apply_now_internal_offline_action_view_browser_button;
    }

    @Override
    @StringRes
    protected int getHeaderRes() {
        return R.string.sc_lbl_activity_apply_now_internal_offline_action_view_header;
    }

    /**
     * A static-only holder. Its key must match the required listingServerId extra that the
     * ExtraInjector reads.
     */
    public static final class OfflineIntentBuilder {

        private OfflineIntentBuilder() {
        }

        public static Intent createIntent(@NonNull Context context, @NonNull String listingServerId) {
            final Intent intent = new Intent(context, SCApplyNowInternalOfflineActivity.class);
            intent.putExtra("listingServerId", listingServerId);
            return intent;
        }

    }

}
