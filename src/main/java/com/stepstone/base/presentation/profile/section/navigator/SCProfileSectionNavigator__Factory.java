/*
 * Toothpick factory that builds an SCProfileSectionNavigator from the nearest ancestor scope bound
 * to ActivityScope rather than from the scope that asks for it. createInstance first resolves that
 * target scope through getTargetScope. It then pulls the activity, a fragment helper and five
 * intent factories from that scope and passes all seven to the navigator constructor. The two flag
 * methods tell Toothpick the navigator carries a scope annotation but no singleton-in-scope
 * annotation.
 */
package com.stepstone.base.presentation.profile.section.navigator;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCProfileSectionNavigator__Factory implements Factory<com.stepstone.base.presentation.profile.section.navigator.SCProfileSectionNavigator> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is only a starting point; every dependency below comes from the
    // activity-level ancestor that getParentScope finds.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.presentation.profile.section.navigator.SCProfileSectionNavigator createInstance(Scope scope) {
    // Resolving the target scope once means all seven lookups share the same activity-level scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.common.intentfactory.LoginScreenIntentFactory loginScreenIntentFactory = targetScope.getInstance(com.stepstone.base.common.intentfactory.LoginScreenIntentFactory.class);
    com.stepstone.base.util.fragment.SCFragmentUtil fragmentUtil = targetScope.getInstance(com.stepstone.base.util.fragment.SCFragmentUtil.class);
    com.stepstone.base.common.intentfactory.SCActivityScoreIntentFactory activityScoreIntentFactory = targetScope.getInstance(com.stepstone.base.common.intentfactory.SCActivityScoreIntentFactory.class);
    com.stepstone.base.common.intentfactory.SCProfileUpdateIntentFactory profileUpdateIntentFactory = targetScope.getInstance(com.stepstone.base.common.intentfactory.SCProfileUpdateIntentFactory.class);
    com.stepstone.base.common.intentfactory.SCQuestionnaireIntentFactory questionnaireIntentFactory = targetScope.getInstance(com.stepstone.base.common.intentfactory.SCQuestionnaireIntentFactory.class);
    com.stepstone.base.common.intentfactory.GoodCoIntentFactory goodCoIntentFactory = targetScope.getInstance(com.stepstone.base.common.intentfactory.GoodCoIntentFactory.class);
    // The argument order must match the constructor: activity, login intent factory, fragment
    // helper, then the activity-score, profile-update, questionnaire and GoodCo intent factories.
    return new com.stepstone.base.presentation.profile.section.navigator.SCProfileSectionNavigator(activity, loginScreenIntentFactory, fragmentUtil, activityScoreIntentFactory, profileUpdateIntentFactory, questionnaireIntentFactory, goodCoIntentFactory);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // This is the one factory in this set that answers true here, which matches its use of the
    // ActivityScope parent.
    return true;
  }
}
