/*
 * Builds the four BaseAlertState variants. Each one pairs a boolean flag and a subtitle string
 * resource with a shared navigation action. The check-strengths and no-subtitle variants navigate
 * through openGoodCoSecondary, and the two quiz variants navigate through openGoodCoPrimary.
 */
package com.stepstone.base.presentation.profile.section.view.state;

import app.labels.StringResources;

import javax.inject.Inject;

public final class SCGoodCoStateFactory {
  /**
   * Injectable with no dependencies. Each method call returns a new state object.
   */
  @Inject
  public SCGoodCoStateFactory() {
  }

  public final BaseAlertState checkStrengthsState() {
    return new BaseAlertState(true, StringResources.sc_lbl_options_good_co_check_strengths_subtitle,
        CheckStrengthsAction.INSTANCE);
  }

  public final BaseAlertState noSubtitleState() {
    // Mask 2 leaves the subtitle resource at its default value.
    return new BaseAlertState(false, 0, NoSubtitleAction.INSTANCE, 2, null);
  }

  public final BaseAlertState continueQuizState() {
    return new BaseAlertState(true, StringResources.sc_lbl_options_good_co_continue_quiz_subtitle, ContinueQuizAction.INSTANCE);
  }

  public final BaseAlertState startQuizState() {
    return new BaseAlertState(true, StringResources.sc_lbl_options_good_co_start_quiz_subtitle, StartQuizAction.INSTANCE);
  }
}
