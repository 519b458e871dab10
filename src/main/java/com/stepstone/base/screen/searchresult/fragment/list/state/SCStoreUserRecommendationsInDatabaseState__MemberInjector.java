/*
 * A Toothpick member injector that sets the five injected public fields of
 * SCStoreUserRecommendationsInDatabaseState. Each field is filled from the given scope by looking
 * up the field's declared class, in declaration order. The state calls it through
 * DependencyInjector.inject in attach, before it reads any repository.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import app.repository.ListingLocalRepository;
import com.stepstone.base.core.repository.RecommendationsLocalRepository;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.util.rx.SchedulersTransformer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCStoreUserRecommendationsInDatabaseState__MemberInjector implements MemberInjector<SCStoreUserRecommendationsInDatabaseState> {
  @Override
  public void inject(SCStoreUserRecommendationsInDatabaseState target, Scope scope) {
    target.listingLocalRepository = scope.getInstance(ListingLocalRepository.class);
    target.recommendationsLocalRepository = scope.getInstance(RecommendationsLocalRepository.class);
    target.listingModelMapper = scope.getInstance(SCListingModelMapper.class);
    target.listingMapper = scope.getInstance(SCListingMapper.class);
    target.uiSchedulersTransformer = scope.getInstance(SchedulersTransformer.class);
  }
}
