/*
 * Injects the fields of an SCInstalledApplication: first whatever SCBaseApplication declares,
 * through its own member injector, then the flipperConfiguration field, both from the same scope.
 */
package com.stepstone.installed;

import com.stepstone.base.app.SCBaseApplication;
import com.stepstone.base.app.SCBaseApplication__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

import flipper.FlipperConfiguration;

public final class SCInstalledApplication__MemberInjector implements MemberInjector<SCInstalledApplication> {
  private MemberInjector<SCBaseApplication> superMemberInjector = new SCBaseApplication__MemberInjector();

  @Override
  public void inject(SCInstalledApplication target, Scope scope) {
    // Superclass fields are filled before the subclass's own field.
    superMemberInjector.inject(target, scope);
    target.flipperConfiguration = scope.getInstance(FlipperConfiguration.class);
  }

}
