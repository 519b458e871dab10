/*
 * Narrows SyncUseCase to Unit input and output, for steps that take and return nothing.
 */
package app.scheduling

import usecase.SyncUseCase

interface UnitTransformer : SyncUseCase<Unit, Unit>
