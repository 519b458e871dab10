/*
 * Builds and runs the questionnaire submit request from a filled form, and fetches the question
 * list and maps it to domain models. Both paths use the injected request factory, network request
 * manager and field mapper. The network call runs only when the returned Completable or Single is
 * subscribed, and the repository keeps no state between calls.
 */
package com.stepstone.questionnaire.data.repository

import bv.ProfileQuestionnaireRepository
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.questionnaire.data.mapper.QuestionnaireFieldCollectionMapper
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import dz.Completable
import dz.Single
import javax.inject.Inject
import qk.FetchQuestionnaireRequest
import qk.SubmitQuestionnaireRequest
import rf.BooleanAnswer
import rf.IdAnswer
import rf.TextAnswer
import sf.QuestionApi
import xk.QuestionsPayload
import zu.QuestionnaireForm

internal class ProfileQuestionnaireRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val questionnaireMapper: QuestionnaireFieldCollectionMapper
) : ProfileQuestionnaireRepository {

    /**
     * The request, and so all answer mapping, is built as soon as this method is called; only its
     * execution waits for subscription. An exception from the request manager ends the Completable
     * with that error.
     */
    override fun submitQuestionnaire(filledQuestionnaireModel: QuestionnaireForm): Completable =
        createSubmitRequest(filledQuestionnaireModel)
            .let { Completable.fromCallable { requestManager.execute(it) } }

    /**
     * Both creating and executing the request happen on subscription. A response body that is not
     * a QuestionsPayload fails the Single with a cast error instead of emitting.
     */
    override fun fetchQuestions(): Single<List<QuestionModel>> =
        Single.fromCallable { requestManager.execute(createFetchRequest()) }
            .map { (it.body as QuestionsPayload).questions.toQuestionModels() }

    private fun createSubmitRequest(filledQuestionnaireModel: QuestionnaireForm): SubmitQuestionnaireRequest =
        filledQuestionnaireModel.mapToRequestParts().let { (idAnswers, textAnswers, booleanAnswers) ->
            requestFactory.createSubmitQuestionnaireRequest(idAnswers, textAnswers, booleanAnswers)
        }

    private fun createFetchRequest(): FetchQuestionnaireRequest =
        requestFactory.createFetchQuestionnaireRequest()

    // Empty answer lists are sent as null
    private fun <T> List<T>?.nonEmptyOrNull() = if (isNullOrEmpty()) null else this

    /**
     * The Triple order must match the factory parameters that createSubmitRequest destructures as
     * id, text, boolean. An empty mapped list becomes null, so a form with only text answers gives
     * (null, list, null).
     */
    private fun QuestionnaireForm.mapToRequestParts(): Triple<List<IdAnswer>?, List<TextAnswer>?, List<BooleanAnswer>?> =
        Triple(
            questionnaireMapper.mapIdAnswers(idAnswers).nonEmptyOrNull(),
            questionnaireMapper.mapTextAnswers(textAnswers).nonEmptyOrNull(),
            questionnaireMapper.mapBooleanAnswers(booleanAnswers).nonEmptyOrNull()
        )

    private fun List<QuestionApi>.toQuestionModels(): List<QuestionModel> =
        questionnaireMapper.mapQuestions(this)
}
