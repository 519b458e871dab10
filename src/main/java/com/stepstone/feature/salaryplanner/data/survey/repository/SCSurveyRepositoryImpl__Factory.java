/*
 * Creates SCSurveyRepositoryImpl for Toothpick, resolving its SCSurveyApi from the scope passed
 * in.
 */
package com.stepstone.feature.salaryplanner.data.survey.repository;

import com.stepstone.feature.salaryplanner.data.survey.api.SCSurveyApi;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSurveyRepositoryImpl__Factory implements Factory<SCSurveyRepositoryImpl> {
  @Override
  public SCSurveyRepositoryImpl createInstance(Scope scope) {
    // Dependencies come from the caller's scope because getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    return new SCSurveyRepositoryImpl(
    	targetScope.getInstance(SCSurveyApi.class)
    );
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  
  /**
   * With every annotation flag false, Toothpick treats the binding as unscoped and non-singleton,
   * so each request yields a new repository.
   */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
  
}
