/*
 * Turns an apply type into a configured ApplyNowTypeHandler. A switch picks the matching handler
 * Builder and sets the fields specific to that type: URL, label, listing id and initial status. A
 * common tail then adds the activity, listing, entry point, a device-based enabled flag, the
 * listing's apply availability and a share URL before building. The three dependencies are filled
 * by field injection after the no-argument constructor runs, so createHandler must only be used on
 * an injected instance.
 */
package com.stepstone.base.screen.newlisting.component.applynow.handler;

import app.labels.StringResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.entrypoint.EntryPoint;
import app.model.ApplyType;
import com.stepstone.base.domain.model.Listing;
import app.repository.ConfigRepository;
import com.stepstone.base.domain.repository.DeviceConfigurationRepository;
import com.stepstone.base.screen.newlisting.util.SCListingShareUtil;

import javax.inject.Inject;

public class SCApplyNowTypeHandlerFactory {

	@Inject
	DeviceConfigurationRepository deviceConfigurationRepository;
	@Inject
	ConfigRepository configRepository;

	@Inject
	SCListingShareUtil listingShareUtil;

	@Inject
	public SCApplyNowTypeHandlerFactory() {
	}

	/**
	 * activity is read for labels only in the DIRECT and OTHER branches, but every branch later
	 * reads listing, so listing must not be null for any type.
	 */
	public ApplyNowTypeHandler createHandler(
			ApplyType applyType,
			SCActivity activity,
			String applyUrl,
			Listing listing,
			EntryPoint entryPoint
	) {

		ApplyNowTypeHandler.Builder builder;
		// Switching on a null applyType throws NullPointerException before any branch runs.
		switch (applyType) {
			case INTERNAL:
				builder = new SCInternalApplyNowTypeHandler.Builder().setStatus("PENDING");
				break;
			case INTERNAL_OFFLINE:
				builder = new InternalOfflineApplyNowTypeHandler.Builder().setUrl(applyUrl).setStatus("PENDING");
				break;
			case INTERNAL_BROWSER:
				builder = new InternalBrowserApplyNowTypeHandler.Builder().setUrl(applyUrl).setStatus("PENDING");
				break;
			case EXTERNAL:
				builder = new ExternalApplyNowTypeHandler.Builder().setUrl(applyUrl).setStatus("PENDING");
				break;
			case DIRECT:
				// DIRECT is the only type that carries the listing's server id; it also needs a
				// label from the activity's string resources.
				builder = new DirectApplyNowTypeHandler.Builder()
						.setLabel(activity.getString(StringResources.sc_lbl_listing_apply_now))
						.setListingId(listing.getServerId())
						.setStatus("PENDING");
				break;
			case NATIVE:
				// NATIVE is the only type that starts with a null status; every other type starts
				// as "PENDING".
				builder = new SCNativeApplyNowTypeHandler.Builder().setStatus(null);
				break;
			case OTHER:
				builder = new OtherApplyNowTypeHandler.Builder()
						.setLabel(activity.getString(StringResources.sc_lbl_listing_send))
						.setStatus("PENDING");
				break;
			default:
				// Any ApplyType constant not listed above ends here and throws.
				throw new IllegalArgumentException("Illegal and unhandled apply type");
		}

		return builder
				.setActivity(activity)
				.setListing(listing)
				.setEntryPoint(entryPoint)
				.setEnabled(!deviceConfigurationRepository.isLegacyDevice() && deviceConfigurationRepository.isSupportedDevice())
				.setAvailable(listing.isApplyEnabled())
				.setShareUrl(listingShareUtil.getOfferUrlForSendType(listing, 1))
				.build();
	}
}
