/*
 * Produces SettingsMoreViewHolder objects for Toothpick by resolving a SettingsMoreBinding from
 * the calling scope and wrapping it in a new holder. The annotation flags all report false, so the
 * holder is unscoped and rebuilt per request. This relies on the scope chain providing
 * SettingsMoreBinding.
 */
package com.stepstone.feature.alerts.screen.settings.adapter;

import toothpick.Factory;
import toothpick.Scope;

import databinding.SettingsMoreBinding;

public final class SettingsMoreViewHolder__Factory implements Factory<SettingsMoreViewHolder> {



        @Override
        public SettingsMoreViewHolder createInstance(Scope scope) {
          Scope target_scope = getTargetScope(scope);
          // The binding type is the only dependency, and it is resolved from the scope returned by
          // getTargetScope.
          SettingsMoreBinding param1 = target_scope.getInstance(SettingsMoreBinding.class);
          return new SettingsMoreViewHolder(param1);
        }
        @Override public Scope getTargetScope(Scope scope) {
        return scope;
      }
        @Override
        public boolean hasReleasableAnnotation() {
          return false;
        }
    @Override
    public boolean hasScopeAnnotation() {
      return false;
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
          return false;
        }

    }
