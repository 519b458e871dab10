/*
 * Binds the views of the authorized profile-section fragment to its fields and later clears them
 * again. The constructor fills nine fields of the target from the given root view, passing each
 * one a resource id and a label naming the field. It keeps the target so that unbind can null
 * those same fields. Unbind is meant to follow the constructor, and only the first call has any
 * effect.
 */
package com.stepstone.base.presentation.profile.section.view;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.stepstone.base.ResourceIds;

public final class SCProfileSectionAuthorizedFragment_ViewBinding implements Unbinder {
  /**
   * Set only between binding and the first unbind; null afterwards marks the binding as released.
   */
  private SCProfileSectionAuthorizedFragment target;

  public SCProfileSectionAuthorizedFragment_ViewBinding(SCProfileSectionAuthorizedFragment target,
      View view) {
    this.target = target;
    target.userName = c_2.c(view, ResourceIds.sc_fragment_profile_section_user_name, "field 'userName'", TextView.class);
    target.email = c_2.c(view, ResourceIds.sc_fragment_profile_section_email, "field 'email'", TextView.class);
    target.score = c_2.c(view, ResourceIds.sc_profile_section_item_score, "field 'score'", TextView.class);
    target.loadingProgress = c_2.c(view, ResourceIds.sc_profile_section_item_activity_score_progress, "field 'loadingProgress'", ProgressBar.class);
    target.editButton = c_2.c(view, ResourceIds.sc_fragment_profile_section_edit_button_cta, "field 'editButton'", Button.class);
    target.goodCoQuizPrompt = c_2.c(view, ResourceIds.sc_profile_section_good_co_item_quiz_prompt, "field 'goodCoQuizPrompt'", TextView.class);
    // The three call-to-action fields below go through c_2.a, with no class argument, unlike the
    // six typed fields above.
    target.profileDetailsButton = c_2.a(view, ResourceIds.sc_fragment_profile_section_profile_details_cta, "field 'profileDetailsButton'");
    target.goodCoButton = c_2.a(view, ResourceIds.sc_fragment_profile_section_good_co_cta, "field 'goodCoButton'");
    target.activityScoreButton = c_2.a(view, ResourceIds.sc_fragment_profile_section_activity_score_cta, "field 'activityScoreButton'");
  }

  @Override
  public void unbind() {
    SCProfileSectionAuthorizedFragment target = this.target;
    // A second unbind finds the target already null and returns without touching any field.
    if (target == null) return;
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment keeps no view
    // references after unbind.
    target.userName = null;
    target.email = null;
    target.score = null;
    target.loadingProgress = null;
    target.editButton = null;
    target.goodCoQuizPrompt = null;
    target.profileDetailsButton = null;
    target.goodCoButton = null;
    target.activityScoreButton = null;
  }
}
