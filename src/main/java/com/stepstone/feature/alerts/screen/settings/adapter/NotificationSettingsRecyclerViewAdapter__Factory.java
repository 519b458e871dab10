/*
 * Supplies NotificationSettingsRecyclerViewAdapter to Toothpick, built from a Context resolved in
 * the nearest enclosing scope tied to ActivityScope. Both the scope flag and the singleton flag
 * return true, so one adapter is kept for that activity scope and reused.
 */
package com.stepstone.feature.alerts.screen.settings.adapter;

import android.content.Context;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationSettingsRecyclerViewAdapter__Factory implements Factory<NotificationSettingsRecyclerViewAdapter> {



        @Override
        public NotificationSettingsRecyclerViewAdapter createInstance(Scope scope) {
          Scope target_scope = getTargetScope(scope);
          Context param1 = target_scope.getInstance(Context.class);
          return new NotificationSettingsRecyclerViewAdapter(param1);
        }
        @Override public Scope getTargetScope(Scope scope) {
        // The scope is chosen by walking up to the ActivityScope parent, so the Context comes from
        // there rather than from the requesting scope.
        return scope.getParentScope(ActivityScope.class);
      }
        @Override
        public boolean hasReleasableAnnotation() {
          return false;
        }
    @Override
    public boolean hasScopeAnnotation() {
      return true;
    }
    @Override
    public boolean hasProvidesSingletonAnnotation() {
            return false;
        }
        @Override
        public boolean hasProvidesReleasableAnnotation() {
          return false;
        }
        @Override
        public boolean hasSingletonAnnotation() {
          return true;
        }

    }
