/*
 * Shows the user's activity score as a row of the search results list, with one description for a
 * full score and another for any other score. The constructor first injects its dependencies and
 * then routes taps on the score to the offer click listener. Next it starts the cache use case
 * with an inner observer, and finally it draws whatever score the cache repository already holds.
 * The observer's onNext and the cached read both end in showScore, so whichever runs later decides
 * what stays on screen. Holders are built in code through Creator, not inflated from a layout.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import app.labels.StringResources;
import com.stepstone.base.core.model.ActivityScoreEventModel;
import com.stepstone.base.core.repository.ActivityScoreCacheRepository;
import com.stepstone.base.domain.interactor.SCActivityScoreCacheUseCase;
import com.stepstone.base.presentation.activityscore.view.component.SCActivityScoreView;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.listener.OfferClickListener;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.ActivityScoreBanner;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.view.SCOnSingleClickListener;

import h.b.k0.e_2;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCActivityScoreViewHolder
        extends OfferViewHolder<ActivityScoreBanner> {
    /**
     * Single shared instance that the static create delegates to.
     */
    public static final Creator creator = new Creator();
    private final SCActivityScoreView scoreView;
    /**
     * One observer per holder, created with the field so it already exists when the constructor
     * passes it to the use case.
     */
    private final ActivityScoreObserver observer = new ActivityScoreObserver();
    /**
     * These three fields stay null until DependencyInjector.inject runs in the constructor. Every
     * read below checks for null and throws UninitializedPropertyAccessException naming the field
     * if injection left it unset.
     */
    @Inject
    public SCActivityScoreCacheUseCase activityScoreCacheUseCase;
    @Inject
    public ActivityScoreCacheRepository cacheRepository;
    @Inject
    public SCPersonalizedTextProvider textProvider;

    public SCActivityScoreViewHolder(SCActivityScoreView scActivityScoreView) {
        super(scActivityScoreView);
        scoreView = scActivityScoreView;

        // Must run before the use case, repository and text provider are read, otherwise those
        // reads throw.
        DependencyInjector.inject(this);

        this.scoreView.setActivityScoreOnClickListener(new SCOnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intrinsics.checkParameterIsNotNull(v, "v");
                OfferClickListener listener = SCActivityScoreViewHolder.this.getOfferClickListener();
                // When getOfferClickListener returns null the tap is dropped instead of failing.
                if (listener != null) {
                    listener.onActivityScoreClicked();
                }
            }
        });

        int margin = this.scoreView.defaultMargin;
        SCActivityScoreCacheUseCase useCase = activityScoreCacheUseCase;
        Integer score = null;
        // Events that the use case delivers to the observer reach showScore through onNext, so the
        // shown score can change after construction.
        if (useCase != null) {
            useCase.execute(observer, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activityScoreCacheUseCase");
            throw null;
        }

        ActivityScoreCacheRepository repository = cacheRepository;
        if (repository != null) {
            ActivityScoreEventModel eventModel = repository.getCachedEvent();
            // With no cached event, score stays null and showScore draws nothing, leaving the view
            // as created.
            if (eventModel != null) {
                score = eventModel.getScore();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cacheRepository");
            throw null;
        }
        // Runs after execute, so if onNext has already fired, this cached score overwrites it. A
        // later onNext in turn overwrites the cached score.
        showScore(score);
    }

    /**
     * Static bridge the inner observer uses to reach the private showScore of its outer holder.
     */
    public static final void applyScore(SCActivityScoreViewHolder holder, Integer score) {
        holder.showScore(score);
    }

    /**
     * Only exactly 100 selects the complete description. For example, 99 and 120 both get the
     * incomplete one.
     */
    private final String descriptionFor(int score) {

        return score == 100 ? completeDescription() : incompleteDescription();
    }

    private final String completeDescription() {
        SCPersonalizedTextProvider textProvider = this.textProvider;
        if (textProvider != null) {
            // The pair carries a personalized and a plain string id, and getText resolves the pair
            // to the string that is shown.
            return textProvider.getText(
                    new SCPersonalizedTextProvider.PersonalizedTextIds(
                            StringResources.sc_activity_score_complete_score_description_personalized,
                            StringResources.sc_activity_score_complete_score_description
                    )
            );
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("textProvider");
            throw null;
        }
    }

    private final String incompleteDescription() {
        SCPersonalizedTextProvider textProvider = this.textProvider;
        if (textProvider != null) {
            return textProvider.getText(
                    new SCPersonalizedTextProvider.PersonalizedTextIds(
                            StringResources.sc_activity_score_incomplete_score_description_personalized,
                            StringResources.sc_activity_score_incomplete_score_description
                    )
            );
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("textProvider");
            throw null;
        }
    }

    /**
     * A null score is ignored entirely, so neither the number nor the description changes.
     * Otherwise both are updated from the same value, which keeps them consistent.
     */
    private final void showScore(Integer score) {
        if (score != null) {
            int scoreNum = score;
            this.scoreView.setScore(score);
            this.scoreView.setDescription(descriptionFor(scoreNum));
        }
    }

    public static final SCActivityScoreViewHolder create(ViewGroup parent) {
        return creator.create(parent);
    }

    /**
     * An inner, non-static class, so each observer is tied to the holder that created it and
     * updates only that holder's view.
     */
    public final class ActivityScoreObserver
            extends e_2<ActivityScoreEventModel> {
        @Override
        public void onNext(ActivityScoreEventModel activityScoreEventModel) {
            // A null event throws from the parameter check before any score is applied.
            Intrinsics.checkParameterIsNotNull(activityScoreEventModel, "activityScoreEventModel");
            SCActivityScoreViewHolder.applyScore(SCActivityScoreViewHolder.this, activityScoreEventModel.getScore());
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            k.a.a.a(e);
        }

        /**
         * Completion needs no action: the last applied score stays on screen.
         */
        @Override
        public void onComplete() {
        }
    }

    /**
     * Its private constructor restricts the class to the single creator instance held by the
     * holder.
     */
    public static final class Creator {
        private Creator() {
        }

        public final SCActivityScoreViewHolder create(ViewGroup parent) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            // The score view is built in code from the parent's context with no attribute set, and
            // it is not added to the parent here.
            SCActivityScoreView scActivityScoreView = new SCActivityScoreView(parent.getContext(), null);
            return new SCActivityScoreViewHolder(scActivityScoreView);
        }

    }
}
