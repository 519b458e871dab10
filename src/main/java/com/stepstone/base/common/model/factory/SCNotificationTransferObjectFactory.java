/*
 * Builds the NotificationTransferObject for a saved alert. The alert's filter is converted by the
 * recent-search filter mapper, and the title and subtitle come from the alert value provider. The
 * id, the name and the location name are read from the alert itself, next to the image URL passed
 * in. Both helpers arrive through the injected constructor and are never reassigned.
 */
package com.stepstone.base.common.model.factory;

import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.domain.model.alert.AlertFilterValue;
import com.stepstone.base.presentation.notification.NotificationTransferObject;
import com.stepstone.base.util.SCAlertValueProvider;

import javax.inject.Inject;

public final class SCNotificationTransferObjectFactory {

    private final SCAlertValueProvider alertValueProvider;
    private final SCRecentSearchAlertFilterMapper recentSearchAlertFilterMapper;

    @Inject
    public SCNotificationTransferObjectFactory(SCAlertValueProvider alertValueProvider,
                                               SCRecentSearchAlertFilterMapper recentSearchAlertFilterMapper) {
        this.alertValueProvider = alertValueProvider;
        this.recentSearchAlertFilterMapper = recentSearchAlertFilterMapper;
    }

    public final NotificationTransferObject createTransferObject(String imageURL, SavedAlert alert) {
        // The alert and its location must be non-null, because the location's name is read
        // directly when the object is built.
        AlertFilterValue filterValue = recentSearchAlertFilterMapper.map(alert.getFilter());
        return new NotificationTransferObject(imageURL,
                alert.getId(),
                alert.getName(),
                alert.getLocation().getName(),
                alertValueProvider.getTitle(alert),
                alertValueProvider.getSubtitle(alert),
                filterValue);
    }
}
