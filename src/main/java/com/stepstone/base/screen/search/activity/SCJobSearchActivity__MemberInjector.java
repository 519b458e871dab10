/*
 * Fills the injected fields of SCJobSearchActivity from a Toothpick scope, running the SCActivity
 * injector first for inherited fields. Each dependency is resolved by class from the same scope
 * and assigned directly to its package-visible field, covering viewing utilities, tracking
 * commands, Google Play helpers, the login-event use case, the feature resolver, the
 * recommendations repository and the hints utility. SCJobSearchActivity__Factory calls this right
 * after construction, so all these fields are set before any lifecycle method of the activity
 * runs.
 */
package com.stepstone.base.screen.search.activity;

import com.stepstone.base.app.repository.RecommendationsLocalRepository;
import background.FeatureResolver;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.analytics.command.event.SCJobSearchPageDisappeared;
import com.stepstone.base.util.analytics.command.pageview.SCJobSearchPageView;
import com.stepstone.base.util.badge.SCBadgeCounterProvider;
import com.stepstone.base.util.googleplay.SCCredentialsApiWrapper;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.googleplay.SCGoogleApiFactory;
import com.stepstone.base.util.hints.SCContextualHintsUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCJobSearchActivity__MemberInjector implements MemberInjector<SCJobSearchActivity> {
  /**
   * Holds the base-class injector so the fields declared in SCActivity are filled as well.
   */
  private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

  @Override public void inject(SCJobSearchActivity target, Scope scope) {
    // Base fields are set first; the subclass assignments below then use the same scope.
    superMemberInjector.inject(target, scope);
    target.viewUtil = scope.getInstance(SCViewUtil.class);
    target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
    target.jobSearchPageView = scope.getInstance(SCJobSearchPageView.class);
    target.jobSearchPageDisappeared = scope.getInstance(SCJobSearchPageDisappeared.class);
    target.appIndexUtil = scope.getInstance(SCAppIndexUtil.class);
    target.googleApiAvailability = scope.getInstance(SCGoogleApiAvailability.class);
    target.googleApiClientFactory = scope.getInstance(SCGoogleApiFactory.class);
    target.credentialsApiWrapper = scope.getInstance(SCCredentialsApiWrapper.class);
    target.badgeCounterProvider = scope.getInstance(SCBadgeCounterProvider.class);
    target.listenForLoginEventUseCase = scope.getInstance(SCListenForLoginEventUseCase.class);
    // The same FeatureResolver decides contextual hints, recommendation availability and the
    // visibility of the Discover badge in the activity.
    target.featureResolver = scope.getInstance(FeatureResolver.class);
    target.recommendationsLocalRepository = scope.getInstance(RecommendationsLocalRepository.class);
    target.contextualHintsUtil = scope.getInstance(SCContextualHintsUtil.class);
  }
}
