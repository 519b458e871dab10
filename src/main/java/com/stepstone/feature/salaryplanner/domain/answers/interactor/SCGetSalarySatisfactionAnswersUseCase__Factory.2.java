package com.stepstone.feature.salaryplanner.domain.answers.interactor;

import com.stepstone.base.domain.executor.SCPostExecutionThread;
import com.stepstone.base.domain.executor.SCThreadExecutor;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.feature.salaryplanner.domain.answers.repository.SCSalarySatisfactionAnswersRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new use case on every request, resolving all four dependencies from the scope passed
 * in, because the target scope is that same scope.
 */
public final class SCGetSalarySatisfactionAnswersUseCase__Factory implements Factory<SCGetSalarySatisfactionAnswersUseCase> {
  @Override
  public SCGetSalarySatisfactionAnswersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSalarySatisfactionAnswersRepository salarySatisfactionAnswersRepository = targetScope.getInstance(SCSalarySatisfactionAnswersRepository.class);
    SCThreadExecutor threadExecutor = targetScope.getInstance(SCThreadExecutor.class);
    SCPostExecutionThread postExecutionThread = targetScope.getInstance(SCPostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new SCGetSalarySatisfactionAnswersUseCase(salarySatisfactionAnswersRepository, threadExecutor, postExecutionThread, rxFactory);
  }

  /**
   * All annotation flags are false, so this factory asks for no scoping, singleton or releasable
   * handling of the instance.
   */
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
