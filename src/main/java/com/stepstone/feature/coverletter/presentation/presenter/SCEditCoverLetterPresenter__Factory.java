/*
 * Creates a new SCEditCoverLetterPresenter for Toothpick on each request and hands it the remote
 * and local cover letter sources. No scope or singleton flag is set, so both sources are looked up
 * in the scope the request came in on and its parents, and nothing is cached.
 */
package com.stepstone.feature.coverletter.presentation.presenter;

import toothpick.Factory;
import toothpick.Scope;

import coverletter.CoverLetterLocalSource;
import coverletter.CoverLetterRemoteSource;

@SuppressWarnings("ALL")
public final class SCEditCoverLetterPresenter__Factory implements Factory<SCEditCoverLetterPresenter> {
  @SuppressWarnings("unchecked")
  @Override
  public SCEditCoverLetterPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CoverLetterRemoteSource remoteSource = targetScope.getInstance(CoverLetterRemoteSource.class);
    CoverLetterLocalSource localSource = targetScope.getInstance(CoverLetterLocalSource.class);
    SCEditCoverLetterPresenter sCEditCoverLetterPresenter = new SCEditCoverLetterPresenter(remoteSource, localSource);
    return sCEditCoverLetterPresenter;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * The caller's scope is returned unchanged, so the presenter is not bound to any particular
   * scope's lifetime.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
}
}
