package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import com.stepstone.base.core.repository.ActivityScoreCacheRepository;
import com.stepstone.base.domain.interactor.SCActivityScoreCacheUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Sets the use case, cache repository and text provider that the holder's constructor reads right
 * after DependencyInjector.inject. All three must be bound in the scope.
 */
public final class SCActivityScoreViewHolder__MemberInjector implements MemberInjector<SCActivityScoreViewHolder> {
    @Override
    public void inject(SCActivityScoreViewHolder target, Scope scope) {
        target.activityScoreCacheUseCase = scope.getInstance(SCActivityScoreCacheUseCase.class);
        target.cacheRepository = scope.getInstance(ActivityScoreCacheRepository.class);
        target.textProvider = scope.getInstance(SCPersonalizedTextProvider.class);
    }
}
