/*
 * Listing state that requests the listing through SCFetchListingUseCase and routes the outcome
 * through the database-update states. enter injects dependencies, falls back to a listing built
 * from the pending id and info in PreferencesRepository when none was passed, reports loading
 * start and executes the use case with ListingResultObserver. A success merges the result into the
 * held listing and goes to SCUpdateApplyStatusInDatabaseState when the result carries a usable
 * apply date, or to SCUpdateListingInDatabaseState otherwise. A failure reports the error and goes
 * to ShowListingErrorState.
 */
package com.stepstone.base.screen.newlisting.fragment.state;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.domain.interactor.SCFetchListingUseCase;
import com.stepstone.base.domain.model.ApplyStatus;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.domain.model.Listing;
import app.repository.PreferencesRepository;
import com.stepstone.base.network.error.AuthenticationException;
import com.stepstone.base.screen.newlisting.fragment.SCListingFragment;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.rx.ResultObserver;
import com.stepstone.base.util.state.ContextProvider;
import com.stepstone.base.util.state.ListingFragmentCommand;

import javax.inject.Inject;

public final class SCRequestListingState extends ListingState {
   @Inject
   public SCFetchListingUseCase fetchListingUseCase;
   @Inject
   public PreferencesRepository preferencesRepository;
   @Inject
   public SCSessionUtil sessionUtil;
   @Inject
   public SCListingModelMapper listingModelMapper;
   /**
    * Set by the first authentication error, so enter is repeated at most once per state instance.
    */
   private boolean retried;
   /**
    * May be null until enter fills it from preferences, and is replaced by the merged listing on
    * success.
    */
   private Listing listing;

   public SCRequestListingState(Listing listing) {
      this.listing = listing;
   }

   /**
    * Returns the injected mapper, or throws an UninitializedPropertyAccessException if injection
    * has not run.
    */
   public final SCListingModelMapper getListingModelMapper() {
      SCListingModelMapper mapper = this.listingModelMapper;
      if(mapper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("listingModelMapper");
      }

      return mapper;
   }

   @Override
   public void enter(SCListingFragment listingFragment) {
      Intrinsics.checkParameterIsNotNull(listingFragment, "listingFragment");
      super.enter((ContextProvider)listingFragment);
      Activity activity = (Activity) ((SCListingFragment)this.stateContext).getSCActivity();
      // Without an injectable activity nothing is requested and no transition happens.
      if(DependencyInjector.canInject(activity)) {
         DependencyInjector.inject(this, activity);
         // On a repeated enter the listing is already set, so preferences are read only the first
         // time.
         if(this.listing == null) {
            PreferencesRepository repository = this.preferencesRepository;
            if(repository == null) {
               Intrinsics.throwUninitializedPropertyAccessException("preferencesRepository");
            }

            String pendingListingId = repository.getPendingListingId();
            repository = this.preferencesRepository;
            if(repository == null) {
               Intrinsics.throwUninitializedPropertyAccessException("preferencesRepository");
            }

            // Listing built from the stored values; the masks leave all other properties at their defaults
            this.listing = new Listing(null, pendingListingId, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, repository.getPendingListingInfo(), null, null, null, null, null, null, null,
                    null, -16777219, 1, null);
         }

         // Loading start is reported only when the fragment asks for it, matching the check on the
         // failure path.
         if(((SCListingFragment)this.stateContext).shouldNotifyLoading()) {
            ((SCListingFragment)this.stateContext).getLoadingHost().onLoadingStarted();
         }

         SCFetchListingUseCase useCase = this.fetchListingUseCase;
         if(useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetchListingUseCase");
         }

         b.b.g.d_2 observer = (b.b.g.d_2)(new SCRequestListingState.ListingResultObserver());
         Listing currentListing = this.listing;
         String listingId;
         if(currentListing != null) {
            listingId = currentListing.getId();
         } else {
            listingId = null;
         }

         useCase.execute(observer, listingId);
      }

   }

   /**
    * Runs when the request fails with an authentication error. The session is invalidated only
    * while active. The first call then sets retried and runs enter again, and a second call goes
    * to handleAuthenticationFailure instead.
    */
   @Override
   public void onAuthenticationError(AuthenticationException authenticationException) {
      Intrinsics.checkParameterIsNotNull(authenticationException, "authenticationException");
      SCSessionUtil session = this.sessionUtil;
      if(session == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sessionUtil");
      }

      if(session.isSessionActive()) {
         session = this.sessionUtil;
         if(session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionUtil");
         }

         session.invalidateSession(true);
      }

      // The request is repeated once before giving up
      if(!this.retried) {
         this.retried = true;
         SCListingFragment fragment = (SCListingFragment)this.stateContext;
         Intrinsics.checkExpressionValueIsNotNull(fragment, "stateContext");
         // Re-entering repeats injection and the use case execution with the listing already held.
         this.enter(fragment);
      } else {
         this.handleAuthenticationFailure();
      }

   }

   @Override
   public void exit(SCListingFragment listingFragment) {
      super.exit((ContextProvider)listingFragment);
      SCFetchListingUseCase useCase = this.fetchListingUseCase;
      if(useCase == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetchListingUseCase");
      }

      useCase.dispose();
   }

   /**
    * A date is usable when c.h.j.a returns false for it and it is not the string "0". For example,
    * "0" is rejected, so that listing skips the apply-status update.
    */
   private final boolean isValidDate(String date) {
      return !c.h.j.a((CharSequence)date) && !Intrinsics.areEqual(date, "0");
   }

   /**
    * Receives the use case outcome, and both of its paths change the fragment's state.
    */
   private final class ListingResultObserver extends ResultObserver<Listing> {
      @Override
      public void a(Listing result) {
         Intrinsics.checkParameterIsNotNull(result, "result");
         String dateApplied = null;
         // The mapper merges the fresh result with the listing held so far, and the merged value
         // replaces it.
         SCRequestListingState.this.listing = SCRequestListingState.this.getListingModelMapper().merge(result, SCRequestListingState.this.listing);
         ApplyStatus applyStatus = result.getApplyStatus();
         if(applyStatus != null) {
            dateApplied = applyStatus.getDateApplied();
         }

         // The date comes from the raw result rather than the merged listing. Null or unusable
         // dates lead straight to SCUpdateListingInDatabaseState.
         if(dateApplied != null && SCRequestListingState.this.isValidDate(dateApplied)) {
            ((SCListingFragment)SCRequestListingState.this.stateContext).setState((ListingFragmentCommand)(new SCUpdateApplyStatusInDatabaseState(dateApplied, SCRequestListingState.this.listing)));
         } else {
            ((SCListingFragment)SCRequestListingState.this.stateContext).setState((ListingFragmentCommand)(new SCUpdateListingInDatabaseState(SCRequestListingState.this.listing)));
         }

      }

      @Override
      public void a(Throwable throwable) {
         Intrinsics.checkParameterIsNotNull(throwable, "throwable");
         // Loading failure is reported only while the fragment still has an activity and asks for
         // loading notices.
         if(((SCListingFragment)SCRequestListingState.this.stateContext).getSCActivity() != null) {
            SCListingFragment fragment = (SCListingFragment)SCRequestListingState.this.stateContext;
            if(fragment.shouldNotifyLoading()) {
               fragment.getLoadingHost().onLoadingFailed();
            }
         }

         ((SCListingFragment)SCRequestListingState.this.stateContext).onListingRequestFailed();
         ((SCListingFragment)SCRequestListingState.this.stateContext).setState((ListingFragmentCommand)(new ShowListingErrorState(SCRequestListingState.this.listing)));
         SCRequestListingState.this.retry();
      }
   }
}
