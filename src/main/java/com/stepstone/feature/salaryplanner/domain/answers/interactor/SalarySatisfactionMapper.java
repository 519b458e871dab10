/*
 * Stateless mapping function that extracts the salary satisfaction answers from a full
 * SCAnswersResponse, shared through one static instance.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor;

import com.stepstone.feature.salaryplanner.domain.answers.model.SCAnswerResponse;
import com.stepstone.feature.salaryplanner.domain.answers.model.SCAnswersResponse;

import io.reactivex.functions.Function;

import java.util.List;

final class SalarySatisfactionMapper implements Function<SCAnswersResponse, List<SCAnswerResponse>> {
   public static final SalarySatisfactionMapper INSTANCE = new SalarySatisfactionMapper();

   /**
    * Passes the getter's list through as-is, with no filtering or null check.
    */
   @Override
   public final List<SCAnswerResponse> apply(SCAnswersResponse answers) {
      return answers.getSalarySatisfaction();
   }
}
