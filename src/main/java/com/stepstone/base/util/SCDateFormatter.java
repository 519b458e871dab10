/*
 * Formats timestamps into text for listing and apply screens. Most methods render the date in the
 * default locale's short date style and insert it into a string resource from StringResources
 * through Application.getString. formatDate returns only the short date, and formatDateTime uses
 * the default short date-and-time style.
 */
package com.stepstone.base.util;

import android.annotation.SuppressLint;
import android.app.Application;

import app.labels.StringResources;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCDateFormatter {

    /**
     * Used only to resolve string resources; being the Application, it outlives every activity,
     * which matches the singleton scope.
     */
    private Application application;

    @Inject
    public SCDateFormatter(Application application) {
        this.application = application;
    }

    public String formatAlreadyAppliedHeader(long timestamp) {
        return formatDateWithResource(timestamp, StringResources.sc_lbl_listing_header_already_applied);
    }

    public String formatAlreadyAppliedButton(long timestamp) {
        return formatDateWithResource(timestamp, StringResources.sc_lbl_listing_button_already_applied);
    }

    /**
     * getDateInstance hands back a formatter on each call, so concurrent callers don't share
     * formatter state.
     */
    public String formatDate(long timestamp) {
        return SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(new Date(timestamp));
    }

    public String formatDateTime(long timestamp) {
        return SimpleDateFormat.getInstance().format(new Date(timestamp));
    }

    public String formatInterviewHeader(long timestamp) {
        return formatDateWithResource(timestamp, StringResources.sc_lbl_listing_header_interview);
    }

    public String formatOfferAcceptedHeader(long timestamp) {
        return formatDateWithResource(timestamp, StringResources.sc_lbl_listing_header_offer_accepted);
    }

    public String formatOfferReceivedHeader(long timestamp) {
        return formatDateWithResource(timestamp, StringResources.sc_lbl_listing_header_offer_received);
    }

    public String formatCoverLetterUpdated(long timestamp) {
        String date = SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(new Date(timestamp));
        return application.getString(StringResources.sc_native_apply_cover_letter_updated_date, date);
    }

    /**
     * The short date is the only format argument, so the resource must declare exactly one
     * matching placeholder.
     */
    @SuppressLint("StringFormatInvalid")
    public String formatCvUploaded(long timestamp) {
        String date = SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(new Date(timestamp));
        return application.getString(StringResources.sc_native_apply_cv_uploaded_date_format, date);
    }

    /**
     * Shared path for the header and button methods. It formats the date in short style and
     * substitutes it as the single argument of the given resource, so that resource needs one
     * placeholder.
     */
    private String formatDateWithResource(long timestamp, int resourceId) {
        String date = SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(new Date(timestamp));
        return application.getString(resourceId, date);
    }
}
