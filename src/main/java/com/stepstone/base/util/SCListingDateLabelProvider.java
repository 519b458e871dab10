/*
 * Builds the date, urgency and applicant labels and the highlight color for a job listing from its
 * posting, expiration and publication timestamps. All date arithmetic is delegated to
 * SCListingDateCalculator; this class only chooses which string resource applies and fills in
 * counts or the user's name. The label variant from FeatureResolver picks one of three builders in
 * getListingDateLabel. It also gates getApplicantLabel, which personalises its text when
 * SCUserProvider has a user with a first name. Strings are resolved through the Application.
 */
package com.stepstone.base.util;

import android.app.Application;

import androidx.core.content.ContextCompat;

import com.stepstone.base.ColorResources;
import app.labels.StringResources;
import app.model.SCUserInfoModel;
import background.FeatureResolver;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCListingDateLabelProvider {

    private final Application application;
    private final SCListingDateCalculator listingDateCalculator;
    private final FeatureResolver featureResolver;
    private final SCUserProvider userProvider;

    @Inject
    public SCListingDateLabelProvider(Application application,
                                      SCListingDateCalculator listingDateCalculator,
                                      FeatureResolver featureResolver,
                                      SCUserProvider userProvider) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(listingDateCalculator, "listingDateCalculator");
        Intrinsics.checkParameterIsNotNull(featureResolver, "featureResolver");
        Intrinsics.checkParameterIsNotNull(userProvider, "userProvider");
        this.application = application;
        this.listingDateCalculator = listingDateCalculator;
        this.featureResolver = featureResolver;
        this.userProvider = userProvider;
    }

    public String getListingDateLabel(long postingDate, long expirationDate, long publicationDate) {
        // Variant 2 gives the expired-focused label, variant 1 the expires-soon label, and any
        // other value, including 0, the default label with day counts.
        switch (featureResolver.getListingDateLabelVariant()) {
            case 2:
                return buildExpiredLabel(postingDate, expirationDate, publicationDate);
            case 1:
                return buildExpiresSoonLabel(postingDate, expirationDate, publicationDate);
            default:
                return buildDefaultLabel(postingDate, expirationDate, publicationDate);
        }
    }

    public final Integer getLabelColor(long postingDate, long expirationDate, long publicationDate) {
        // Checks run in order, so a listing expiring today is orange even when it was also just
        // posted; expired listings, and those matching neither check, get null.
        if (listingDateCalculator.isExpired(expirationDate)) {
            return null;
        } else if (listingDateCalculator.getDaysToExpire(expirationDate, postingDate) == 0) {
            return Integer.valueOf(ContextCompat.getColor(application, ColorResources.sc_web_orange));
        } else if (listingDateCalculator.isJustPosted(publicationDate)) {
            return Integer.valueOf(ContextCompat.getColor(application, ColorResources.sc_lime));
        }
        return null;
    }

    public final String getApplicantLabel(long postingDate, long expirationDate, long publicationDate) {
        // No applicant label for expired listings or for variant 0.
        if (listingDateCalculator.isExpired(expirationDate) || featureResolver.getListingDateLabelVariant() == 0) {
            return null;
        }
        SCUserInfoModel user = userProvider.getCurrentUser();
        // A missing user and a missing first name both lead to the generic labels below.
        String firstName = user != null ? user.getFirstName() : null;
        // Personalised labels are only used when the user's name is known
        if (firstName != null && !i.c0.i_2.a((CharSequence) firstName)) {
            // Variant 1 prefers a last-chance message; any other non-zero variant, such as 2,
            // offers only the first-applicant message, which needs a just-posted listing.
            return featureResolver.getListingDateLabelVariant() == 1
                    ? buildLastChanceLabel(postingDate, expirationDate, publicationDate)
                    : buildFirstApplicantLabel(publicationDate);
        }
        // Same choice as above, using the non-personalised strings.
        return featureResolver.getListingDateLabelVariant() == 1
                ? buildLastChanceOrFirstApplicantLabel(postingDate, expirationDate, publicationDate)
                : buildFirstApplicantOnlyLabel(publicationDate);
    }

    private String buildDefaultLabel(long postingDate, long expirationDate, long publicationDate) {
        // Priority is expired, then expiring soon as judged by the calculator, then a posted label
        // with the day count.
        if (listingDateCalculator.isExpired(expirationDate)) {
            return buildExpiredOfferLabel(listingDateCalculator.getDaysSinceExpiry(expirationDate, postingDate));
        } else if (listingDateCalculator.isExpiringSoon(expirationDate, postingDate)) {
            return buildExpiresInDaysLabel(listingDateCalculator.getDaysToExpire(expirationDate, postingDate));
        } else {
            return buildPostedDaysLabel(listingDateCalculator.getDaysSincePosted(postingDate), listingDateCalculator.isJustPosted(publicationDate), listingDateCalculator.isRepostedToday(postingDate));
        }
    }

    private String buildExpiresSoonLabel(long postingDate, long expirationDate, long publicationDate) {
        if (listingDateCalculator.isExpired(expirationDate)) {
            return buildExpiredOfferLabel(listingDateCalculator.getDaysSinceExpiry(expirationDate, postingDate));
        }

        // Unlike the default label, only a zero days-to-expire count gives the expiring message
        // here, and the posted label carries no day count.
        if (listingDateCalculator.getDaysToExpire(expirationDate, postingDate) == 0) {
            return application.getString(StringResources.sc_lbl_results_expires_soon);
        }
        return buildPostedLabel(listingDateCalculator.isJustPosted(publicationDate), listingDateCalculator.isRepostedToday(postingDate));
    }

    private String buildExpiredLabel(long postingDate, long expirationDate, long publicationDate) {
        // Expired listings get one fixed text, however long ago they expired.
        if (listingDateCalculator.isExpired(expirationDate)) {
            return application.getString(StringResources.sc_lbl_results_offer_expired);
        } else {
            return buildPostedAgoLabel(listingDateCalculator.getDaysSincePosted(postingDate), listingDateCalculator.isJustPosted(publicationDate), listingDateCalculator.isRepostedToday(postingDate));
        }
    }

    private String buildFirstApplicantLabel(long publicationDate) {
        if (!listingDateCalculator.isJustPosted(publicationDate)) {
            return null;
        }
        // The user is looked up again here; getApplicantLabel calls this only after finding a
        // first name, and that name fills the format argument.
        SCUserInfoModel user = userProvider.getCurrentUser();
        return application.getString(StringResources.sc_lbl_listing_first_applicant_customized, user != null ? user.getFirstName() : null);
    }

    private String buildLastChanceLabel(long postingDate, long expirationDate, long publicationDate) {
        // Expiring today takes priority over just posted; if neither holds, there is no label.
        if (listingDateCalculator.getDaysToExpire(expirationDate, postingDate) == 0) {
            SCUserInfoModel user = userProvider.getCurrentUser();
            return application.getString(StringResources.sc_lbl_listing_last_chance_customized, user != null ? user.getFirstName() : null);
        } else if (listingDateCalculator.isJustPosted(publicationDate)) {
            SCUserInfoModel user = userProvider.getCurrentUser();
            return application.getString(StringResources.sc_lbl_listing_first_applicant_customized, user != null ? user.getFirstName() : null);
        } else {
            return null;
        }
    }

    private String buildLastChanceOrFirstApplicantLabel(long postingDate, long expirationDate, long publicationDate) {
        return listingDateCalculator.getDaysToExpire(expirationDate, postingDate) == 0
                ? application.getString(StringResources.sc_lbl_listing_last_chance)
                : listingDateCalculator.isJustPosted(publicationDate)
                ? application.getString(StringResources.sc_lbl_listing_first_applicant)
                : null;
    }

    private String buildFirstApplicantOnlyLabel(long publicationDate) {
        return listingDateCalculator.isJustPosted(publicationDate) ? application.getString(StringResources.sc_lbl_listing_first_applicant) : null;
    }

    private String buildExpiresInDaysLabel(int toExpireDays) {
        // Example: 0 gives expires today, 1 tomorrow, 2 or 3 the in-days text formatted with that
        // number, and any other value, e.g. 7, the generic expires-soon text.
        switch (toExpireDays) {
            case 0:
                return application.getString(StringResources.sc_lbl_results_expires_today);
            case 1:
                return application.getString(StringResources.sc_lbl_results_expires_tomorrow);
            case 2:
            case 3:
                return application.getString(StringResources.sc_lbl_results_expires_in_days, toExpireDays);
            default:
                return application.getString(StringResources.sc_lbl_results_expires_soon);
        }
    }

    private String buildExpiredOfferLabel(int daysAgo) {
        // Zero days since expiry reads as expired today; any other count, e.g. 3, gives the plain
        // expired text.
        return daysAgo != 0
                ? application.getString(StringResources.sc_lbl_results_offer_expired)
                : application.getString(StringResources.sc_lbl_results_expired_today);
    }

    private String buildPostedLabel(boolean justPosted, boolean repostedToday) {
        return justPosted
                ? application.getString(StringResources.sc_lbl_results_just_posted)
                : repostedToday ? application.getString(StringResources.sc_lbl_results_reposted_today) : application.getString(StringResources.sc_lbl_results_posted_recently);
    }

    private String buildPostedAgoLabel(int daysAgo, boolean justPosted, boolean repostedToday) {
        // Example: when neither just posted nor reposted, daysAgo 3 gives the days-ago text with
        // 3, daysAgo 1 the singular day-ago text, and 0 or 6 falls back to posted recently.
        return justPosted
                ? application.getString(StringResources.sc_lbl_results_just_posted)
                : repostedToday
                ? application.getString(StringResources.sc_lbl_results_reposted_today)
                : isTwoToFourDays(daysAgo)
                ? application.getString(StringResources.sc_lbl_results_posted_days_ago, daysAgo)
                : isOneDay(daysAgo)
                ? application.getString(StringResources.sc_lbl_results_posted_day_ago, daysAgo)
                : application.getString(StringResources.sc_lbl_results_posted_recently);
    }

    private String buildPostedDaysLabel(int passedDays, boolean justPosted, boolean repostedToday) {
        // Here a just-posted listing reads as posted today; otherwise 1 gives yesterday and any
        // other count, e.g. 5, the days-ago text with that count.
        return justPosted
                ? application.getString(StringResources.sc_lbl_results_posted_today)
                : repostedToday
                ? application.getString(StringResources.sc_lbl_results_reposted_today)
                : (passedDays == 1 ? application.getString(StringResources.sc_lbl_results_posted_yesterday) : application.getString(StringResources.sc_lbl_results_posted_days_ago, passedDays));
    }

    private boolean isTwoToFourDays(int days) {
        // The range is inclusive: 2, 3 and 4 pass; 1 and 5 do not.
        return 2 <= days && 4 >= days;
    }

    private boolean isOneDay(int days) {
        return days == 1;
    }
}
