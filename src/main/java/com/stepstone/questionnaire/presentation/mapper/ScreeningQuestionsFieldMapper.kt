/*
 * Declares an empty mapper class marked for single-instance scope under javax.inject.
 */
package com.stepstone.questionnaire.presentation.mapper

import javax.inject.Singleton

@Singleton
internal class ScreeningQuestionsFieldMapper
