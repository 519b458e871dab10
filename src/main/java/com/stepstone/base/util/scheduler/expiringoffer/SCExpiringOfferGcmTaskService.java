/*
 * Handles scheduled expiring-offer tasks. When both the remote config flag and the user preference
 * are on, the tag's prefix picks a one-day or three-day period, and that period extracts a listing
 * ID from the tag. The listing is then loaded for the current country, and a notification is shown
 * only if it exists and reports itself eligible. listingDao comes from the injected database
 * helper in onCreate, so runTask depends on onCreate having run first.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import android.text.TextUtils;

import com.google.android.gms.gcm.TaskParams;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.dao.ListingDao;
import com.stepstone.base.db.model.Listing;
import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.util.scheduler.common.SCGcmTaskService;

import java.sql.SQLException;

import javax.inject.Inject;

public class SCExpiringOfferGcmTaskService extends SCGcmTaskService {

    private static final String LOG_TAG = "Expiring offer notification: ";

    @Inject
    SCRescheduleExpiringOfferAfterUpdateTask rescheduleExpiringOfferAfterUpdateTask;

    @Inject
    SCExpiringOfferNotificationUtil expiringOfferNotificationUtil;

    @Inject
    SCDatabaseHelper databaseHelper;

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    ConfigRepository configRepository;

    /**
     * Set in onCreate, not injected; null until then.
     */
    private ListingDao listingDao;

    @Override
    public int runTask(TaskParams taskParams) {
        String tag = taskParams.getTag();
        k.a.a.a("%s running task: %s", LOG_TAG, tag);
        if (isEnabled()) {
            // Tags matching neither prefix do nothing but still return 0.
            if (tag.startsWith("oneDay:")) {
                sendExpiringOfferNotification(tag, ExpiringOfferPeriod.ONE_DAY);
            } else if (tag.startsWith("threeDays:")) {
                sendExpiringOfferNotification(tag, ExpiringOfferPeriod.THREE_DAYS);
            }
        }
        // Every path returns 0, which GcmNetworkManager reads as success, including disabled
        // notifications, unknown tags and SQL errors.
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        listingDao = databaseHelper.getListingDao();
    }

    @Override
    public void rescheduleAfterUpdate() {
        rescheduleExpiringOfferAfterUpdateTask.execute();

    }

    private void sendExpiringOfferNotification(String tag, ExpiringOfferPeriod expiringOfferPeriod) {
        String listingId = expiringOfferPeriod.getListingId(tag);

        // A null or empty ID skips the query entirely.
        if (!TextUtils.isEmpty(listingId)) {
            try {
                Listing listing = listingDao.findByIdAndCountry(listingId, preferencesRepository.getCountry());

                if (listing != null && listing.isEligibleForExpiringOfferNotification()) {
                    expiringOfferNotificationUtil.showNotification(expiringOfferPeriod.getNotificationMessage(this, listing.getTitle()), listingId, expiringOfferPeriod.getNotificationId());
                }
            } catch (SQLException sqe) {
                // The error is logged and swallowed, so no notification is shown and the task
                // still returns 0.
                k.a.a.d("%s SQL exception when trying to query for listing with ID: %s, country: %s \n %s", LOG_TAG, listingId, preferencesRepository.getCountry(), sqe.getLocalizedMessage());
            }

        }
    }

    private boolean isEnabled() {
        return configRepository.isExpiringOfferNotificationEnabled() && preferencesRepository.areExpiringOfferNotificationsEnabled();
    }
}
