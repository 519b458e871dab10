/*
 * Assigns the two view fields of an SCAchievementsFragment in its constructor. Each field is set
 * from a call on the source view that takes that view's resource id, a field label and the
 * expected class: the activity score widget and the recycler view.
 */
package com.stepstone.base.presentation.activityscore.view;

import android.view.View;

import butterknife.Unbinder;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.presentation.activityscore.view.component.SCActivityScoreView;

public final class SCAchievementsFragment_ViewBinding implements Unbinder {
  public SCAchievementsFragment_ViewBinding(SCAchievementsFragment target, View source) {
    // The class argument sets the static type of the result, so it must match the declared field
    // type.
    target.activityScoreView = butterknife.b.c_2.c(source, ResourceIds.sc_activity_score_view, "field 'activityScoreView'", SCActivityScoreView.class);
    target.recyclerView = butterknife.b.c_2.c(source, ResourceIds.sc_activity_score_recycler_view, "field 'recyclerView'", SCRecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
