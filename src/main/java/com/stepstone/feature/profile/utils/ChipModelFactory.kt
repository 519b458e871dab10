package com.stepstone.feature.profile.utils

import model.ChipModel
import model.ChipStatus as ChipState
import com.stepstone.base.core.common.SCIdGenerator
import toothpick.InjectConstructor

/**
 * A factory class for creating [ChipModel] instances in the loading state.
 * It uses [SCIdGenerator] to create an ID for each chip.
 */
@InjectConstructor
class ChipModelFactory(private val idGenerator: SCIdGenerator) {
    /**
     * Every chip starts in LOADING, and each call takes a new id from idGenerator instead of
     * deriving it from name.
     */
    fun createChip(name: String) = ChipModel(
        name = name,
        status = ChipState.LOADING,
        tempId = idGenerator.generateId(),
    )
}
