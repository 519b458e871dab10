/*
 * Builds SCGetSalarySatisfactionAnswersUseCase for Toothpick from dependencies held in the scope
 * passed in. Two createInstance bodies appear: one resolves an SCAnswersRepository inline in the
 * constructor call, the other resolves an SCSalarySatisfactionAnswersRepository into locals first.
 * The remaining methods return the caller's scope and report no scope or singleton annotations.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.feature.salaryplanner.domain.answers.repository.SCAnswersRepository;

import toothpick.Factory;
import toothpick.Scope;

import com.stepstone.feature.salaryplanner.domain.answers.repository.SCSalarySatisfactionAnswersRepository;

public final class SCGetSalarySatisfactionAnswersUseCase__Factory implements Factory<SCGetSalarySatisfactionAnswersUseCase> {
  @Override
  public SCGetSalarySatisfactionAnswersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are fetched inline in constructor argument order: repository, thread executor,
    // post-execution thread, Rx factory.
    return new SCGetSalarySatisfactionAnswersUseCase(
    	targetScope.getInstance(SCAnswersRepository.class),
    	targetScope.getInstance(ThreadExecutor.class),
    	targetScope.getInstance(PostExecutionThread.class),
    	targetScope.getInstance(SCRxFactory.class)
    );
  }
  @Override
  public SCGetSalarySatisfactionAnswersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Here the first constructor argument is looked up under SCSalarySatisfactionAnswersRepository
    // rather than SCAnswersRepository.
    SCSalarySatisfactionAnswersRepository salarySatisfactionAnswersRepository = targetScope.getInstance(SCSalarySatisfactionAnswersRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new SCGetSalarySatisfactionAnswersUseCase(salarySatisfactionAnswersRepository, threadExecutor, postExecutionThread, rxFactory);
  }
  
  /**
   * Returning the given scope unchanged keeps every lookup in the caller's scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  
  /**
   * All flags false means Toothpick caches nothing and builds a fresh use case per request.
   */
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
