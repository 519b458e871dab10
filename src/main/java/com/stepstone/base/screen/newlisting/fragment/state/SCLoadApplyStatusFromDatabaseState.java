/*
 * Listing state that reads the stored apply status for its listing from ApplyStatusRepository,
 * copies it onto the listing and then moves to SCUpdateListingInDatabaseState. enter injects
 * dependencies from the fragment's activity, starts the read and keeps the handle returned by c in
 * subscription. The callback then does the copy and the transition. exit calls a on that handle
 * while it is set and b returns false, then clears the field.
 */
package com.stepstone.base.screen.newlisting.fragment.state;

import android.app.Activity;

import b.b.s;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.db.model.ApplyStatusEntity;
import com.stepstone.base.domain.model.ApplyStatus;
import com.stepstone.base.domain.model.Listing;
import app.repository.ApplyStatusRepository;
import com.stepstone.base.screen.newlisting.fragment.SCListingFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.rx.RxTransformer;
import com.stepstone.base.util.state.ContextProvider;
import com.stepstone.base.util.state.ListingFragmentCommand;

import javax.inject.Inject;

public final class SCLoadApplyStatusFromDatabaseState extends ListingState {
   @Inject
   public RxTransformer transformer;
   @Inject
   public ApplyStatusRepository applyStatusRepository;
   private final Listing listing;
   /**
    * Handle kept from the read started in enter. It is null before enter, stays null when
    * injection is unavailable, and is cleared by exit.
    */
   private b.b.b.b_2 subscription;

   public SCLoadApplyStatusFromDatabaseState(Listing listing) {
      this.listing = listing;
   }

   @Override
   public void enter(SCListingFragment listingFragment) {
      Intrinsics.checkParameterIsNotNull(listingFragment, "listingFragment");
      super.enter((ContextProvider)listingFragment);
      Activity activity = (Activity) this.stateContext.getSCActivity();
      // Without an injectable activity no read is started, subscription stays null and the state
      // makes no transition.
      if(DependencyInjector.canInject(activity)) {
         DependencyInjector.inject(this, activity);
         ApplyStatusRepository repository = this.applyStatusRepository;
         if(repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applyStatusRepository");
         }

         // A missing listing or id is looked up with an empty id
         String id = this.listing != null ? this.listing.getId() : null;
         String listingId = id;
         if(id == null) {
            listingId = "";
         }

         s single = repository.getApplyStatus(listingId);
         RxTransformer rxTransformer = this.transformer;
         if(rxTransformer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transformer");
         }

         // The read goes through the injected transformer before the callback is attached, and the
         // callback runs applyStatus with the loaded entity.
         this.subscription = single.a(rxTransformer.singleTransformer()).c((b.b.d.e_2)(new b.b.d.e_2<ApplyStatusEntity>() {
            @Override
            public final void a(ApplyStatusEntity entity) {
               g.a.a_2.b("Loading Apply status from database successful, thread: %s", new Object[]{Thread.currentThread().toString()});
               SCLoadApplyStatusFromDatabaseState.this.applyStatus(entity);
            }
         }));
      }

   }

   @Override
   public void exit(SCListingFragment listingFragment) {
      super.exit((ContextProvider)listingFragment);
      b.b.b.b_2 currentSubscription = this.subscription;
      if(currentSubscription != null && !currentSubscription.b()) {
         currentSubscription.a();
      }

      this.subscription = (b.b.b.b_2)null;
   }

   /**
    * Copies the entity into a new ApplyStatus on the listing, and a null entity yields an
    * ApplyStatus whose four fields are all null. The constructor order differs from the getter
    * order: listing id, date applied, status, id.
    */
   private final void applyStatus(ApplyStatusEntity entity) {
      Listing currentListing = this.listing;
      // A null listing skips the copy, but the transition below still happens and passes null on.
      if(currentListing != null) {
         Integer id = null;
         String listingId;
         if(entity != null) {
            listingId = entity.getListingId();
         } else {
            listingId = null;
         }

         String status;
         if(entity != null) {
            status = entity.getStatus();
         } else {
            status = null;
         }

         String dateApplied;
         if(entity != null) {
            dateApplied = entity.getDateApplied();
         } else {
            dateApplied = null;
         }

         if(entity != null) {
            id = entity.getId();
         }

         currentListing.setApplyStatus(new ApplyStatus(listingId, dateApplied, status, id));
      }

      ((SCListingFragment)this.stateContext).setState((ListingFragmentCommand)(new SCUpdateListingInDatabaseState(this.listing)));
   }
}
