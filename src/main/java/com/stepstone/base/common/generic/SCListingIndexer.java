/*
 * Starts and ends app indexing of a listing page. Both methods first require that app indexing is
 * enabled in ConfigRepository and that Google Play services report SUCCESS; otherwise they return
 * quietly. Each then pairs the listing's URL with the deep-link Uri built from its id and passes
 * both to SCAppIndexUtil. Because start and end build the pair in the same way, an end call for
 * the same listing reports the same URL and Uri as its start.
 */
package com.stepstone.base.common.generic;

import android.net.Uri;

import com.google.android.gms.common.ConnectionResult;
import com.stepstone.base.domain.model.Listing;
import app.repository.ConfigRepository;
import com.stepstone.base.domain.service.DeepLinkingService;
import com.stepstone.base.util.SCAppIndexUtil;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import javax.inject.Inject;

@ActivityScope
public class SCListingIndexer {

  @Inject
  ConfigRepository configRepository;
  @Inject
  SCGoogleApiAvailability googleApiAvailability;
  @Inject
  DeepLinkingService deepLinkingService;
  @Inject
  SCAppIndexUtil appIndexUtil;


  public void startAppIndexing(final Listing listing) {
    // The two gates are joined by OR. If indexing is disabled, or the Play services result is
    // anything other than SUCCESS, nothing is recorded.
    if (!configRepository.isAppIndexingEnabled() || googleApiAvailability.isGooglePlayServicesAvailable() != ConnectionResult.SUCCESS) {
      return;
    }

    // A null listing, or one without a URL, is skipped silently rather than throwing.
    if (listing != null && listing.getUrl() != null) {
      f.a.a_2.b("Start Listing App Indexing of listing: %s", listing.getId());
      final String listingUrl = listing.getUrl();
      final Uri uri = deepLinkingService.getListingUri(listing.getId());
      appIndexUtil.recordPageView(listingUrl, uri);
    }
  }

  public void endAppIndexing(final Listing listing) {
    if (!configRepository.isAppIndexingEnabled() || googleApiAvailability.isGooglePlayServicesAvailable() != ConnectionResult.SUCCESS) {
      return;
    }

    if (listing != null && listing.getUrl() != null) {
      f.a.a_2.b("End Listing App Indexing of listing: %s", listing.getId());
      final String listingUrl = listing.getUrl();
      final Uri uri = deepLinkingService.getListingUri(listing.getId());
      appIndexUtil.recordPageViewEnd(listingUrl, uri);
    }
  }

}
