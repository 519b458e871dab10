/*
 * Picks the apply-now component for a listing screen. It asks the injected
 * DeviceConfigurationRepository whether the device is a tablet and builds either the tablet or the
 * phone component, passing the same four arguments to both. The class is marked @Singleton, and
 * its Toothpick factory keeps one instance in the root scope.
 */
package com.stepstone.base.screen.newlisting.component.applynow.factory;

import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.domain.repository.DeviceConfigurationRepository;
import com.stepstone.base.screen.newlisting.ListingContainer;
import com.stepstone.base.screen.newlisting.component.applynow.PhoneApplyNowComponent;
import com.stepstone.base.screen.newlisting.component.applynow.SCAbstractApplyNowComponent;
import com.stepstone.base.screen.newlisting.component.applynow.SCTabletApplyNowComponent;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCApplyNowComponentFactory {
    private final DeviceConfigurationRepository deviceConfigurationRepository;

    @Inject
    public SCApplyNowComponentFactory(DeviceConfigurationRepository deviceConfigurationRepository) {
        // Fails fast with an exception if injection supplied null, so createComponent never has to
        // check the repository.
        Intrinsics.checkParameterIsNotNull(deviceConfigurationRepository, "deviceConfigurationRepository");
        this.deviceConfigurationRepository = deviceConfigurationRepository;
    }

    /**
     * listingContainer and listingServerId are checked and throw if null; entryPoint and
     * pageEntryPoint are passed through unchecked and may be null.
     */
    public final SCAbstractApplyNowComponent createComponent(ListingContainer listingContainer, String listingServerId, EntryPoint entryPoint, SCScreenEntryPoint pageEntryPoint) {
        Intrinsics.checkParameterIsNotNull(listingContainer, "listingContainer");
        Intrinsics.checkParameterIsNotNull(listingServerId, "listingServerId");
        // The tablet check runs on every call rather than once at construction, so each new
        // component reflects whatever the repository reports at that moment.
        return deviceConfigurationRepository.isTablet()
            ? new SCTabletApplyNowComponent(listingContainer, listingServerId, entryPoint, pageEntryPoint)
            : new PhoneApplyNowComponent(listingContainer, listingServerId, entryPoint, pageEntryPoint);
    }
}
