/*
 * Turns the results of resolving a single job deep link into screen changes on the activity it is
 * built with: the listing itself, a country confirmation dialog, the search home with an error, or
 * the one click apply confirmation. Each method builds an intent or a fragment and hands it to
 * that activity. openDeepLinkListing alone builds a task stack and finishes the activity's
 * affinity; the others navigate through navigateTo or show a dialog.
 */
package com.stepstone.base.presentation.singlejobdeeplinkresolver.navigator;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;

import app.labels.StringResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.presentation.oneclickapplyconfirmation.view.SCOneClickApplyConfirmationActivity;
import com.stepstone.base.presentation.settings.factory.SCCountryConfirmationFragmentFactory;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.dependencies.ActivityScope;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * Navigator for the screens opened while resolving a single job deep link.
 */
@ActivityScope
public final class SCSingleJobDeepLinkResolverNavigator {
    /**
     * Host activity, used as the intent context, for fragment transactions and for navigation.
     */
    private final SCActivity activity;
    private final SCSearchResultScreenIntentFactory listingIntentFactory;
    private final SCCountryConfirmationFragmentFactory countryConfirmationFragmentFactory;

    @Inject
    public SCSingleJobDeepLinkResolverNavigator(SCActivity activity,
                                                SCSearchResultScreenIntentFactory listingIntentFactory,
                                                SCCountryConfirmationFragmentFactory countryConfirmationFragmentFactory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(listingIntentFactory, "listingIntentFactory");
        Intrinsics.checkParameterIsNotNull(countryConfirmationFragmentFactory, "countryConfirmationFragmentFactory");
        this.activity = activity;
        this.listingIntentFactory = listingIntentFactory;
        this.countryConfirmationFragmentFactory = countryConfirmationFragmentFactory;
    }

    /**
     * Open home with a listing with specified listingId.
     */
    public void openDeepLinkListing(SCListingScreenEntryPoint source,
                                    String listingId,
                                    Uri deepLinkUrl) {
        // The try covers the whole method because PendingIntent.send can throw a checked
        // CanceledException, which this method does not declare.
        try {
            Intrinsics.checkParameterIsNotNull(listingId, "listingId");
            Intrinsics.checkParameterIsNotNull(deepLinkUrl, "deepLinkUrl");
            Intent listingIntent = this.listingIntentFactory.createSingleListingWithUrlIntent(activity, listingId, deepLinkUrl, source);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this.activity);
            // The search home goes first on the stack, so leaving the listing returns to it
            // instead of exiting.
            stackBuilder.addNextIntent(SCJobSearchActivity.IntentFactory.createBaseIntent(this.activity));
            stackBuilder.addNextIntent(listingIntent);
            // Request code 0 with FLAG_CANCEL_CURRENT cancels any existing matching pending intent
            // before this one is created; send starts the stack.
            stackBuilder.getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT).send();
            // Closes this activity and those below it in the task with the same affinity, so they
            // do not stay behind the new stack; this step is skipped if send throws.
            this.activity.finishAffinity();
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, so callers see the CanceledException or
            // the failed argument check itself, not a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Open confirmation dialog with passed country code.
     */
    public void showCountryConfirmation(String newCountryCode,
                                        Intent intent,
                                        SCListingScreenEntryPoint listingScreenEntryPoint) {
        Intrinsics.checkParameterIsNotNull(newCountryCode, "newCountryCode");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // listingScreenEntryPoint is not checked and may be null; it goes to the factory as is.
        this.countryConfirmationFragmentFactory.create(newCountryCode, intent, listingScreenEntryPoint)
                .show(this.activity.getSupportFragmentManager(), "");
    }

    /**
     * Open home with error.
     */
    public void openHomeWithError(SCListingScreenEntryPoint source) {
        // The extra carries the string resource id as an int, not the resolved text.
        int errorMessage = StringResources.sc_deeplink_home_screen_error_message_text;
        Intent intent = SCJobSearchActivity.IntentFactory.createBaseIntent(this.activity)
                .putExtra("errorMessage", errorMessage)
                .putExtra("appEntranceSource", source != null ? source.getSource() : null);
        this.activity.navigateTo(intent);
    }

    /**
     * Open one click apply confirmation.
     */
    public void openOneClickApplyConfirmation(String trackingCode,
                                              String listingId,
                                              String userId) {
        Intrinsics.checkParameterIsNotNull(trackingCode, "trackingCode");
        Intrinsics.checkParameterIsNotNull(listingId, "listingId");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        // Explicit intent to the confirmation activity; all three extras were checked as non-null
        // above.
        Intent intent = new Intent(this.activity, SCOneClickApplyConfirmationActivity.class)
                .putExtra("trackingCode", trackingCode)
                .putExtra("listingId", listingId)
                .putExtra("userId", userId);
        this.activity.navigateTo(intent);
    }

    /**
     * Rethrows any throwable without declaring checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass as T, which the caller infers as
        // unchecked. The method never returns normally, and its RuntimeException return type lets
        // callers write throw sneakyThrow(...), so the compiler treats that call as ending the
        // path.
        throw (T) thrown;
    }
}
