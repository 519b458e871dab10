package com.stepstone.feature.salaryplanner.domain.answers.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.SingleUseCase;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.feature.salaryplanner.domain.answers.interactor.util.AnswersSingleUtils;
import com.stepstone.feature.salaryplanner.domain.answers.model.SCAnswerResponse;
import com.stepstone.feature.salaryplanner.domain.answers.repository.SCAnswersRepository;

import io.reactivex.Single;

import kotlin.Metadata;

import java.util.List;

import toothpick.InjectConstructor;

@InjectConstructor
@Metadata(
   mv = {1, 1, 15},
   d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\u00002\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u0002\u0012\u0004\u0012\u00020\u00040\u0001B%\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\n\u0012\u0006\u0010\u000b\u001a\u00020\f\u00a2\u0006\u0002\u0010\rJ\u001e\u0010\u000e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u00020\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0004H\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011"},
   d2 = {"Lcom/stepstone/feature/salaryplanner/domain/answers/interactor/SCGetSalarySatisfactionAnswersUseCase;", "Lcom/stepstone/base/domain/interactor/base/SingleUseCase;", "", "Lcom/stepstone/feature/salaryplanner/domain/answers/model/SCAnswerResponse;", "", "answersRepository", "Lcom/stepstone/feature/salaryplanner/domain/answers/repository/SCAnswersRepository;", "threadExecutor", "Lcom/stepstone/base/domain/executor/ThreadExecutor;", "postExecutionThread", "Lcom/stepstone/base/domain/executor/PostExecutionThread;", "rxFactory", "Lcom/stepstone/base/util/rx/SCRxFactory;", "(Lcom/stepstone/feature/salaryplanner/domain/answers/repository/SCAnswersRepository;Lcom/stepstone/base/domain/executor/ThreadExecutor;Lcom/stepstone/base/domain/executor/PostExecutionThread;Lcom/stepstone/base/util/rx/SCRxFactory;)V", "buildUseCaseSingle", "Lio/reactivex/Single;", "params", "salaryplanner_brandRelease"}
)
public final class SCGetSalarySatisfactionAnswersUseCase extends SingleUseCase<List<? extends SCAnswerResponse>, String> {
   private final SCAnswersRepository answersRepository;

   public SCGetSalarySatisfactionAnswersUseCase(SCAnswersRepository answersRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory) {
      super(threadExecutor, postExecutionThread, rxFactory);
      this.answersRepository = answersRepository;
   }

   @Override
   public Single<List<? extends SCAnswerResponse>> buildUseCaseSingle(String params) {
      Single answersSingle = this.answersRepository.answers().d(SalarySatisfactionMapper.INSTANCE);
      return AnswersSingleUtils.processAnswers(answersSingle);
   }
}
