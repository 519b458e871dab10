/*
 * Fills the result-list fragment's injected fields from a Toothpick scope. It first delegates the
 * parent fragment class's fields to that class's own member injector. It then assigns each of this
 * class's dependencies by looking up an instance of the matching type in the scope. The lookups
 * run in sequence, so if one throws, every field after it stays unset.
 */
package com.stepstone.base.screen.searchresult.fragment.list;

import android.app.Application;

import app.repository.ConfigRepository;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.api.service.AppRatingService;
import background.FeatureResolver;
import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.common.intentfactory.GoodCoIntentFactory;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.common.intentfactory.SCActivityScoreIntentFactory;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCSaveListingUseCase;
import com.stepstone.base.domain.interactor.SCUnsaveListingUseCase;
import com.stepstone.base.presentation.ArchiveApplicationDelegate;
import com.stepstone.base.screen.alerts.SCAlertIntentFactory;
import com.stepstone.base.screen.alerts.SCLoginForAlertsHelper;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.factory.SCOfferAdapterFactory;
import com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider;
import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.analytics.command.event.SCResultsPageDisappeared;
import com.stepstone.base.util.hints.SCContextualHintsUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCJobSearchResultListFragment__MemberInjector implements MemberInjector<SCJobSearchResultListFragment> {
    /**
     * Raw-typed injector for the fields declared on the parent fragment class.
     */
    private MemberInjector superMemberInjector = new SCFragment__MemberInjector();

    @Override
    public void inject(SCJobSearchResultListFragment target, Scope scope) {
        // Runs before the subclass lookups, so base-class fields are set first and a failure there
        // skips every field below.
        this.superMemberInjector.inject(target, scope);
        // Each field gets whatever the scope returns for the named type; the field name and the
        // type name do not always match, as with getUpdateApplyStatusUseCase and
        // archiveApplicationFunctionalityDelegate below.
        target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
        target.configRepository = scope.getInstance(ConfigRepository.class);
        target.featureResolver = scope.getInstance(FeatureResolver.class);
        target.sessionUtil = scope.getInstance(SCSessionUtil.class);
        target.adapterFactory = scope.getInstance(SCOfferAdapterFactory.class);
        // The page-view and event tracking repositories are separate lookups and may resolve to
        // different objects.
        target.pageViewTrackingRepository = scope.getInstance(PageViewTrackingRepository.class);
        target.eventTrackingRepository = scope.getInstance(EventTrackingRepository.class);
        target.criteriaLabelUtil = scope.getInstance(SCCriteriaLabelUtil.class);
        target.resultsPageDisappeared = scope.getInstance(SCResultsPageDisappeared.class);
        // The loader proxy and the loader executor are looked up separately; the executor is
        // assigned further down.
        target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
        target.emptyListViewComponentTextProvider = scope.getInstance(SCEmptyResultListViewComponentTextProvider.class);
        target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
        target.filterSectionUtil = scope.getInstance(SCFilterSectionUtil.class);
        target.contextualHintsUtil = scope.getInstance(SCContextualHintsUtil.class);
        target.offerListLoaderExecutor = scope.getInstance(SCOfferListLoaderExecutor.class);
        target.appRatingService = scope.getInstance(AppRatingService.class);
        // The intent factories for login, activity score, GoodCo and alerts are consecutive
        // independent lookups.
        target.loginScreenIntentFactory = scope.getInstance(LoginScreenIntentFactory.class);
        target.activityScoreIntentFactory = scope.getInstance(SCActivityScoreIntentFactory.class);
        target.goodCoIntentFactory = scope.getInstance(GoodCoIntentFactory.class);
        target.alertIntentFactory = scope.getInstance(SCAlertIntentFactory.class);
        target.searchCriteriaMapper = scope.getInstance(SCSearchCriteriaMapper.class);
        target.loginForAlertsHelper = scope.getInstance(SCLoginForAlertsHelper.class);
        target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
        // The Application instance must be bound in the scope, or this lookup fails like any
        // other.
        target.application = scope.getInstance(Application.class);
        target.recentSearchAlertFilterMapper = scope.getInstance(SCRecentSearchAlertFilterMapper.class);
        // The save, unsave and apply-status use cases are fetched here, followed by the on-screen
        // message helper and the archive delegate.
        target.saveListingUseCase = scope.getInstance(SCSaveListingUseCase.class);
        target.unsaveListingUseCase = scope.getInstance(SCUnsaveListingUseCase.class);
        target.getUpdateApplyStatusUseCase = scope.getInstance(SCGetUpdatedApplyStatusUseCase.class);
        target.commonOnScreenMessage = scope.getInstance(SCCommonOnScreenMessage.class);
        target.archiveApplicationFunctionalityDelegate = scope.getInstance(ArchiveApplicationDelegate.class);
    }
}
