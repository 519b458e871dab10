/*
 * Presenter for an apply-now flow that saves, removes and follows up on a listing's applied status
 * through injected use cases, and reports back to an attached ApplyNowView. markListingAsApplied
 * runs two use cases: one marks the listing outdated by its server id, and the other saves an
 * ApplyStatusModel stamped with the current time from SCDateProvider. Results of the save and
 * remove calls come back through the inner SaveStatusObserver and RemoveStatusObserver, which call
 * the view only if one is still attached. detachView disposes the update, mark-outdated and remove
 * use cases before the base class detaches the view.
 */
package com.stepstone.feature.apply.presentation.internal.presenter;

import android.annotation.SuppressLint;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase;
import com.stepstone.base.domain.interactor.SCRemoveListingApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import usecase.CompletableUseCase;
import app.model.ApplyStatusModel;
import com.stepstone.base.data.model.Listing;
import com.stepstone.base.data.model.RecommendationsParams;
import com.stepstone.base.presentation.BasePresenter;
import com.stepstone.base.util.rx.DefaultSubscriber;
import com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase;

import com.stepstone.feature.apply.internal.contract.ApplyNowContract;
import com.stepstone.feature.apply.internal.contract.ApplyNowView;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@SuppressLint({"VisibleForTests"})
public final class SCApplyNowInternalPresenter
  extends BasePresenter<ApplyNowView>
  implements ApplyNowContract
{
  private final SCDateProvider dateProvider;
  private final SCFetchAndStoreListingRecommendationsUseCase fetchRecommendationsUseCase;
  private final SCMarkListingAsOutdatedUseCase markOutdatedUseCase;
  private final SCRemoveListingApplyStatusUseCase removeApplyStatusUseCase;
  private final SCUpdateListingApplyStatusUseCase updateStatusUseCase;
  
  // The constructor only stores the five dependencies; no work starts until a contract method is
  // called.
  @Inject
  public SCApplyNowInternalPresenter(SCUpdateListingApplyStatusUseCase paramSCUpdateListingApplyStatusUseCase, SCMarkListingAsOutdatedUseCase paramSCMarkListingAsOutdatedUseCase, SCFetchAndStoreListingRecommendationsUseCase paramSCFetchAndStoreListingRecommendationsUseCase, SCRemoveListingApplyStatusUseCase paramSCRemoveListingApplyStatusUseCase, SCDateProvider paramSCDateProvider)
  {
    updateStatusUseCase = paramSCUpdateListingApplyStatusUseCase;
    markOutdatedUseCase = paramSCMarkListingAsOutdatedUseCase;
    fetchRecommendationsUseCase = paramSCFetchAndStoreListingRecommendationsUseCase;
    removeApplyStatusUseCase = paramSCRemoveListingApplyStatusUseCase;
    dateProvider = paramSCDateProvider;
  }
  
  // Three use cases are disposed before BasePresenter detaches the view; the observers also check
  // getView() for null.
  @Override
  public void detachView()
  {
    updateStatusUseCase.dispose();
    markOutdatedUseCase.dispose();
    removeApplyStatusUseCase.dispose();
    super.detachView();
  }
  
  // This presenter creates no observer for this call, so nothing from it reaches the view.
  @Override
  public void fetchRecommendations(RecommendationsParams paramRecommendationsParams)
  {
    Intrinsics.checkParameterIsNotNull(paramRecommendationsParams, "params");
    CompletableUseCase.execute$default(fetchRecommendationsUseCase, null, paramRecommendationsParams, 1, null);
  }
  
  // The listing is wrapped in RemoveListingParams, and the outcome goes to RemoveStatusObserver.
  @Override
  public void removeApplyStatus(Listing paramListing)
  {
    Intrinsics.checkParameterIsNotNull(paramListing, "listing");
    removeApplyStatusUseCase.execute(new RemoveStatusObserver(), new SCRemoveListingApplyStatusUseCase.RemoveListingParams(paramListing));
  }
  
  @Override
  public void markListingAsApplied(String paramString)
  {
    Intrinsics.checkParameterIsNotNull(paramString, "listingServerId");
    // The mark-outdated result goes to a DefaultSubscriber and is not passed back to the view.
    markOutdatedUseCase.execute(new DefaultSubscriber(), new SCMarkListingAsOutdatedUseCase.Params(paramString));
    // The clock is read once so that both the string argument and the long argument carry the same
    // value; a reading of 1234 gives "1234" and 1234.
    long currentTime = dateProvider.currentTimeMillis();
    // 8040 is the default-argument mask: the null/false placeholders take their default values
    updateStatusUseCase.execute(new SaveStatusObserver(), new ApplyStatusModel(paramString, String.valueOf(currentTime), "FINISHED", null, "APPLIED", null, false, currentTime, null, null, null, null, null, 8040, null));
  }
  
  // Both outcomes call onApplyStatusRemoved, so the view proceeds the same way whether removal
  // succeeded or failed. The error path first hands the throwable to k.a.a.a.
  public final class RemoveStatusObserver
    extends h.b.k0.c_2
  {
    public RemoveStatusObserver() {}
    
    @Override
    public void onComplete()
    {
      // getView() can be null after detach; in that case the callback is skipped.
      ApplyNowView localApplyNowView = SCApplyNowInternalPresenter.this.getView();
      if (localApplyNowView != null) {
        localApplyNowView.onApplyStatusRemoved();
      }
    }
    
    @Override
    public void onError(Throwable paramThrowable)
    {
      Intrinsics.checkParameterIsNotNull(paramThrowable, "e");
      k.a.a.a(paramThrowable, "Removing listing applications status failed");
      ApplyNowView localApplyNowView = SCApplyNowInternalPresenter.this.getView();
      if (localApplyNowView != null) {
        localApplyNowView.onApplyStatusRemoved();
      }
    }
  }
  
  // Like RemoveStatusObserver, both completion and error end in onApplyStatusSaved, so the view is
  // not told about a failed save.
  public final class SaveStatusObserver
    extends h.b.k0.c_2
  {
    public SaveStatusObserver() {}
    
    @Override
    public void onComplete()
    {
      k.a.a.a("Listing apply status saved successfully", new Object[0]);
      ApplyNowView localApplyNowView = SCApplyNowInternalPresenter.this.getView();
      if (localApplyNowView != null) {
        localApplyNowView.onApplyStatusSaved();
      }
    }
    
    @Override
    public void onError(Throwable paramThrowable)
    {
      Intrinsics.checkParameterIsNotNull(paramThrowable, "throwable");
      // The error path passes only the throwable's localized message, not the throwable itself.
      k.a.a.a("Saving listing apply State in Database failed: %s", new Object[] { paramThrowable.getLocalizedMessage() });
      ApplyNowView localApplyNowView = SCApplyNowInternalPresenter.this.getView();
      if (localApplyNowView != null) {
        localApplyNowView.onApplyStatusSaved();
      }
    }
  }
}
