/*
 * Describes a POST request to the "activity/create" endpoint that expects an ActivityScoreResponse
 * in JSON. The request body combines the activity type, an optional message and a summary of the
 * listing. The listing is turned into a ListingModel through an injected SCListingMapper. The
 * mapper is filled in by a separate member injector, not by the constructor, so member injection
 * has to finish before getRequestBody is called.
 */
package com.stepstone.base.network.request;

import com.stepstone.base.api.request.ActivityScoreCreateBody;
import com.stepstone.base.api.response.ActivityScoreResponse;
import com.stepstone.base.core.model.ActivityType;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.db.model.Listing;
import app.model.ListingModel;
import com.stepstone.base.network.generic.BaseRequest;
import com.stepstone.base.network.generic.JsonRequestBody;
import com.stepstone.base.network.generic.SCResponseJsonRequest;
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent;
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent;
import com.stepstone.base.network.request.holder.RequestComponentsHolder;
import com.stepstone.base.util.UriBuilder;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCActivityScoreCreateActivityRequest extends SCResponseJsonRequest<ActivityScoreResponse> {
   private final ActivityType activityType;
   private final String message;
   private Listing listing;
   /**
    * Public and mutable so the member injector can assign it from outside the class.
    */
   @Inject
   public SCListingMapper listingMapper;


   @Override
   public void addQueryParameters(UriBuilder uriBuilder) {
      Intrinsics.checkParameterIsNotNull(uriBuilder, "uriBuilder");
   }

   /**
    * Throws UninitializedPropertyAccessException when the mapper has not been injected yet, which
    * surfaces missing member injection as an error.
    */
   private final ListingModel mapListing() {
      SCListingMapper listingMapper = this.listingMapper;
      if(listingMapper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("listingMapper");
      }

      return listingMapper.toListingSummary(this.listing);
   }

   @Override
   public Class<ActivityScoreResponse> getResponseClass() {
      return ActivityScoreResponse.class;
   }

   @Override
   public JsonRequestBody getRequestBody() {
      // The body and the listing summary are rebuilt on each call, so later changes to listing
      // show up in the next body.
      return new ActivityScoreCreateBody(this.activityType, this.message, this.mapListing());
   }

   /**
    * Only requestComponentsHolder and activityType are checked for null, so message and listing
    * may be null.
    */
   public SCActivityScoreCreateActivityRequest(RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent> requestComponentsHolder, ActivityType activityType, String message, Listing listing) {
      super("activity/create", BaseRequest.Method.POST, requestComponentsHolder);
      Intrinsics.checkParameterIsNotNull(requestComponentsHolder, "requestComponentsHolder");
      Intrinsics.checkParameterIsNotNull(activityType, "activityType");
      this.activityType = activityType;
      this.message = message;
      this.listing = listing;
   }

}
