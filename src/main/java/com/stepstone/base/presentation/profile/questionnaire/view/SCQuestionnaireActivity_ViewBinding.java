/*
 * Binds the questionnaire activity's container, scroll view and fragment container fields to views
 * looked up by id under the source view, after the base SCActivity binding has run.
 */
package com.stepstone.base.presentation.profile.questionnaire.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.base.R;

public final class SCQuestionnaireActivity_ViewBinding extends SCActivity_ViewBinding {
  public SCQuestionnaireActivity_ViewBinding(SCQuestionnaireActivity target) {
    // With no source given, the window's decor view is the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SCQuestionnaireActivity_ViewBinding(SCQuestionnaireActivity target, View source) {
    super(target, source);

    // Each lookup is given the view id, a description naming the target field and the class the
    // view is expected to have.
    target.container = Utils.c(source, R.id.sc_activity_questionnaire_container, "field 'container'", LinearLayout.class);
    target.scrollView = Utils.c(source, R.id.sc_activity_questionnaire_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.fragmentContainer = Utils.c(source, R.id.sc_activity_questionnaire_fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }
}
