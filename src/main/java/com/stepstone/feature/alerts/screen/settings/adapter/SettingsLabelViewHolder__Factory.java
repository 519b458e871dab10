/*
 * Creates SettingsLabelViewHolder instances for Toothpick from a SettingsLabelBinding looked up in
 * the requesting scope. With every annotation flag false, nothing is cached. Each call yields a
 * new holder, and the binding must already be registered in that scope or one of its parents.
 */
package com.stepstone.feature.alerts.screen.settings.adapter;

import toothpick.Factory;
import toothpick.Scope;

import databinding.SettingsLabelBinding;

public final class SettingsLabelViewHolder__Factory implements Factory<SettingsLabelViewHolder> {



        @Override
        public SettingsLabelViewHolder createInstance(Scope scope) {
          Scope target_scope = getTargetScope(scope);
          // The lookup uses the caller's own scope, because getTargetScope returns its argument
          // unchanged.
          SettingsLabelBinding param1 = target_scope.getInstance(SettingsLabelBinding.class);
          return new SettingsLabelViewHolder(param1);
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
