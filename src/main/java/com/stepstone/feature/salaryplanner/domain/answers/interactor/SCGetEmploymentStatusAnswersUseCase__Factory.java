/*
 * Builds SCGetEmploymentStatusAnswersUseCase for Toothpick by pulling its repository, thread
 * executor, post-execution thread and Rx factory from the scope. Every annotation flag is false,
 * so no scope or singleton binding applies.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.feature.salaryplanner.domain.answers.repository.SCAnswersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetEmploymentStatusAnswersUseCase__Factory implements Factory<SCGetEmploymentStatusAnswersUseCase> {
  @Override
  public SCGetEmploymentStatusAnswersUseCase createInstance(Scope scope) {
    // Resolving through getTargetScope keeps lookups in the scope the caller passed, since that
    // method returns it as-is.
    Scope targetScope = getTargetScope(scope);
    // Arguments must stay in the constructor's order: repository, thread executor, post-execution
    // thread, Rx factory.
    return new SCGetEmploymentStatusAnswersUseCase(
    	targetScope.getInstance(SCAnswersRepository.class),
    	targetScope.getInstance(ThreadExecutor.class),
    	targetScope.getInstance(PostExecutionThread.class),
    	targetScope.getInstance(SCRxFactory.class)
    );
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  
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
