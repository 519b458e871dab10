/*
 * Builds the result-list quick filters from the given filter sections, preferring the remote type
 * config and falling back to the bundled one. Each source's types are matched to sections by
 * server id and assembled by QuickFilterAssembler. A source counts only when at least three
 * filters come out of it. With no sections, or when neither source reaches three, the result is an
 * empty list. Loading and matching run inside Single.fromCallable, so they happen on subscription.
 */
package com.stepstone.feature.resultlist.domain

import app.offerlist.filter.QuickFilterType
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.resultlist.presentation.ResultListFilter
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import usecase.SingleUseCase
import javax.inject.Inject

class ProvideValidatedQuickFiltersUseCase @Inject constructor(
    private val remoteFilterTypesUseCase: GetRemoteQuickFilterTypesUseCase,
    private val localFilterTypesUseCase: GetLocalQuickFilterTypesUseCase,
    private val quickFilterAssembler: QuickFilterAssembler,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : SingleUseCase<List<ResultListFilter>, List<FilterSection>>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager
) {

    private fun pairTypesWithSections(
        sections: List<FilterSection>,
        types: List<QuickFilterType>
    ): List<Pair<QuickFilterType, FilterSection>> {
        // With fewer than three types, matching is skipped entirely. Types with no matching
        // section are dropped, so five types of which two match give two pairs.
        return if (!types.hasEnoughItems()) emptyList()
        else types.mapNotNull { type ->
            sections.firstOrNull {
                // firstOrNull keeps the earliest section with that server id, so duplicate section
                // ids pair with the first one.
                type.sectionServerId == it.serverId
            }?.let {
                type to it
            }
        }
    }

    private fun <T> List<T>.hasEnoughItems() = this.size >= BUFFER_SIZE

    override fun buildUseCaseSingle(
        sections: List<FilterSection>?
    ): Single<List<ResultListFilter>> {
        // Checked before Single.fromCallable is called, so a null list throws from this method itself.
        if (sections == null) throw IllegalStateException("Filter sections should not be null")

        return Single.fromCallable {
            if (sections.isEmpty()) emptyList<ResultListFilter>()
            else {
                val remoteFilters = pairTypesWithSections(
                    sections,
                    remoteFilterTypesUseCase.loadRemoteFilterTypes()
                ).map {
                    quickFilterAssembler.assemble(it.first, it.second)
                }

                // For example, if remote types match only two sections, the two filters fall below
                // three and the local types are tried. The bundled asset is read only in this
                // case.
                if (remoteFilters.hasEnoughItems()) remoteFilters
                else {
                    val localFilters = pairTypesWithSections(
                        sections,
                        localFilterTypesUseCase.loadLocalFilterTypes()
                    ).map { quickFilterAssembler.assemble(it.first, it.second) }

                    if (localFilters.hasEnoughItems()) localFilters
                    else emptyList()
                }
            }
        }
    }

    companion object {
        /**
         * Minimum number of types, and of assembled filters, that a source must reach to be used.
         */
        private const val BUFFER_SIZE = 3
    }
}
