/*
 * Lets Toothpick create a SettingsGroupLabelViewHolder by fetching a SettingsGroupLabelBinding
 * from the calling scope and handing it to the holder's constructor. Every annotation flag is
 * false, so a new holder is built on each request. The scope or one of its parents has to bind
 * SettingsGroupLabelBinding for the lookup to succeed.
 */
package com.stepstone.feature.alerts.screen.settings.adapter;

import toothpick.Factory;
import toothpick.Scope;

import databinding.SettingsGroupLabelBinding;

public final class SettingsGroupLabelViewHolder__Factory implements Factory<SettingsGroupLabelViewHolder> {



        @Override
        public SettingsGroupLabelViewHolder createInstance(Scope scope) {
          Scope target_scope = getTargetScope(scope);
          // If the scope maps this binding type to a single instance, every holder made here wraps
          // that same binding.
          SettingsGroupLabelBinding param1 = target_scope.getInstance(SettingsGroupLabelBinding.class);
          return new SettingsGroupLabelViewHolder(param1);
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
