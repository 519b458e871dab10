/*
 * Chooses which apply-now component to build for a listing screen based on the device
 * configuration. Tablets get the variant with a separate share button; all other devices get the
 * default one. All six arguments are passed unchanged to whichever constructor is chosen. The
 * factory keeps no state beyond the injected configuration repository, so the single instance can
 * serve every caller.
 */
package com.stepstone.base.screen.listing.component.applynow.factory;

import com.stepstone.base.common.entrypoint.RecommendationParams;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.db.SearchFilter;
import com.stepstone.base.domain.repository.DeviceConfigurationRepository;
import com.stepstone.base.screen.listing.ListingContainer;
import com.stepstone.base.screen.listing.component.applynow.SCAbstractApplyNowComponent;
import com.stepstone.base.screen.listing.component.applynow.SCDefaultApplyNowComponent;
import com.stepstone.base.screen.listing.component.applynow.SCTabletApplyNowComponent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCApplyNowComponentFactory {

    private final DeviceConfigurationRepository deviceConfig;

    @Inject
    public SCApplyNowComponentFactory(DeviceConfigurationRepository deviceConfig) {
        this.deviceConfig = deviceConfig;
    }

    public SCAbstractApplyNowComponent createComponent(ListingContainer container, String listingServerId,
                                                       SearchFilter filter, Object searchComponentExtra,
                                                       RecommendationParams eventSource,
                                                       SCScreenEntryPoint entryPoint) {
        // isTablet is read on every call, so the choice follows the configuration at the time the
        // component is created, not at the time the factory was injected.
        if (deviceConfig.isTablet()) {
            return new SCTabletApplyNowComponent(container, listingServerId, filter, searchComponentExtra, eventSource, entryPoint);
        } else {
            return new SCDefaultApplyNowComponent(container, listingServerId, filter, searchComponentExtra, eventSource, entryPoint);
        }
    }
}
