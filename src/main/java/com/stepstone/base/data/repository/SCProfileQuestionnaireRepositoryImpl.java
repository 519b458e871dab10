/*
 * Profile questionnaire repository backed by the network layer. Questions are fetched with a
 * request from the request factory, and the mapper turns them into FieldModels. Answers are split
 * into three typed lists, built into an answers request and sent. Both public methods place the
 * blocking requestManager.get inside a Callable handed to y.b or h.b.b.b. The private helpers
 * build the requests and convert domain answers into remote answer models.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.api.data.QuestionnaireContent;
import com.stepstone.base.api.response.ActivityScoreResponse;
import com.stepstone.base.api.response.QuestionnaireData;
import com.stepstone.base.data.mapper.SCQuestionnaireFieldCollectionMapper;
import com.stepstone.base.domain.model.questionnaire.answer.QuestionnaireAnswers;
import com.stepstone.base.domain.model.questionnaire.field.FieldModel;
import com.stepstone.base.domain.repository.ProfileQuestionnaireRepository;
import com.stepstone.base.network.error.NetworkException;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.AnswersRequest;
import com.stepstone.base.network.request.QuestionsRequest;
import com.stepstone.base.remote.questionnaire.answer.ChoiceAnswerModel;
import com.stepstone.base.remote.questionnaire.answer.NumericAnswerModel;
import com.stepstone.base.remote.questionnaire.answer.TextAnswerModel;
import com.stepstone.base.remote.questionnaire.question.QuestionnaireField;

import h.b.h0.n;
import h.b.y;

import i.m;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public final class SCProfileQuestionnaireRepositoryImpl implements ProfileQuestionnaireRepository {
    private final SCNetworkRequestManager requestManager;
    private final SCRequestFactory requestFactory;
    private final SCQuestionnaireFieldCollectionMapper questionnaireMapper;

    @Inject
    public SCProfileQuestionnaireRepositoryImpl(SCNetworkRequestManager requestManager, SCRequestFactory requestFactory, SCQuestionnaireFieldCollectionMapper questionnaireMapper) {
        Intrinsics.checkParameterIsNotNull(requestManager, "requestManager");
        Intrinsics.checkParameterIsNotNull(requestFactory, "requestFactory");
        Intrinsics.checkParameterIsNotNull(questionnaireMapper, "questionnaireMapper");
        this.requestManager = requestManager;
        this.requestFactory = requestFactory;
        this.questionnaireMapper = questionnaireMapper;
    }

    @Override
    public y<List<FieldModel>> getQuestions() {
        y<List<FieldModel>> single = y.b(new Callable<QuestionnaireData>() {
            @Override
            public final QuestionnaireData call() throws NetworkException {
                return requestManager.get(createQuestionsRequest());
            }
        }).d(new n<QuestionnaireData, List<FieldModel>>() {
            @Override
            public final List<FieldModel> apply(QuestionnaireData it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The response's data is cast to QuestionnaireContent, and its questions list goes
                // through the mapper to become FieldModels.
                return toQuestionnaireFields(((QuestionnaireContent) it.getData()).getQuestions());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable { re\u2026odel(it.data.questions) }");
        return single;
    }

    @Override
    public h.b.b submitAnswers(QuestionnaireAnswers answersModel) {
        Intrinsics.checkParameterIsNotNull(answersModel, "answersModel");
        // The answers request is built as soon as submitAnswers is called, so mapping happens
        // then. Only the network call sits inside the Callable.
        final AnswersRequest request = createAnswersRequest(answersModel);
        h.b.b completable = h.b.b.b(new Callable<Object>() {
            @Override
            public final ActivityScoreResponse call() throws NetworkException {
                // The ActivityScoreResponse is returned only to satisfy Callable; this method does
                // not read it.
                return requestManager.get(request);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromCallable…estManager.get(request) }");
        return completable;
    }

    private final QuestionsRequest createQuestionsRequest() {
        return this.requestFactory.createQuestionsRequest();
    }

    private final AnswersRequest createAnswersRequest(QuestionnaireAnswers answers) {
        // The three lists are read back from m by e(), f() and g(), in the slot order mapAnswers
        // filled them, and passed positionally to the factory.
        m<List<TextAnswerModel>, List<ChoiceAnswerModel>, List<NumericAnswerModel>> mapAnswers = mapAnswers(answers);
        List<TextAnswerModel> textAnswers = mapAnswers.e();
        List<ChoiceAnswerModel> choiceAnswers = mapAnswers.f();
        List<NumericAnswerModel> numericAnswers = mapAnswers.g();
        return this.requestFactory.createAnswersRequest(textAnswers, choiceAnswers, numericAnswers);
    }

    private final m<List<TextAnswerModel>, List<ChoiceAnswerModel>, List<NumericAnswerModel>> mapAnswers(QuestionnaireAnswers answers) {
        // Id answers fill the first slot, text answers the second and boolean answers the third.
        // Each list passes through nullIfEmpty first.
        return new m<>(nullIfEmpty(this.questionnaireMapper.mapAnswersWithId(answers.getIdAnswers())), nullIfEmpty(this.questionnaireMapper.mapAnswersWithText(answers.getTextAnswers())), nullIfEmpty(this.questionnaireMapper.mapAnswersWithBoolean(answers.getBooleanAnswers())));
    }

    @SuppressWarnings("unchecked")
    private final <T> List<T> nullIfEmpty(List<? extends T> list) {
        // Null and empty both become null. For example, answers with no boolean entries send a
        // null third list to createAnswersRequest rather than an empty one.
        return (list == null || list.isEmpty()) ? null : (List<T>) list;
    }

    private final List<FieldModel> toQuestionnaireFields(List<QuestionnaireField> list) {
        return this.questionnaireMapper.mapQuestions(list);
    }
}
