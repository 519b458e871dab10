/*
 * Activity-scoped launcher for screens outside this feature. openQuiz starts the quiz activity for
 * a Quiz, openLogin opens the login screen and expects a result, and openGoodCo starts the screen
 * built by GoodCoIntentFactory. All three launch from the injected SCActivity and keep no other
 * state.
 */
package com.stepstone.feature.goodco.presentation.navigation;

import android.content.Intent;

import co.solmetro.android.core.api.model.response.Quiz;
import co.solmetro.lib.quiz.start.GCTakeQuizActivity;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.GoodCoIntentFactory;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.util.dependencies.ActivityScope;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@ActivityScope
public final class SCGoodCoNavigator {

    private final SCActivity activity;
    private final GoodCoIntentFactory goodCoIntentFactory;
    private final LoginScreenIntentFactory loginIntentFactory;

    @Inject
    public SCGoodCoNavigator(SCActivity activity, GoodCoIntentFactory goodCoIntentFactory, LoginScreenIntentFactory loginIntentFactory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(goodCoIntentFactory, "goodCoIntentFactory");
        Intrinsics.checkParameterIsNotNull(loginIntentFactory, "loginIntentFactory");
        this.activity = activity;
        this.goodCoIntentFactory = goodCoIntentFactory;
        this.loginIntentFactory = loginIntentFactory;
    }

    public final void openQuiz(Quiz quiz) {
        Intrinsics.checkParameterIsNotNull(quiz, "quiz");
        // Delegates to the quiz activity's own start helper, which receives this activity as the
        // launching context.
        GCTakeQuizActivity.start(this.activity, quiz);
    }

    public final void openLogin() {
        // Takes the login factory's default argument instead of passing one, and uses request code
        // 30, so the activity's result handling must check for 30 to see the login outcome.
        this.activity.startActivityForResult(LoginScreenIntentFactory.DefaultImpls.createIntent$default(this.loginIntentFactory, null, 1, null), 30);
    }

    public final void openGoodCo() {
        Intent goodCoIntent = this.goodCoIntentFactory.createGoodCoIntent(this.activity);
        this.activity.startActivity(goodCoIntent);
    }
}
