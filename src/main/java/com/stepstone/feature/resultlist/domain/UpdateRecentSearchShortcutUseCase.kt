package com.stepstone.feature.resultlist.domain

import executor.PostExecutionThread
import executor.ThreadExecutor

import com.stepstone.base.util.rx.SCRxFactory

import usecase.CompletableUseCase

import javax.inject.Inject

import app.repository.RecentSearchRepository

import shortcut.AppShortcutService

class UpdateRecentSearchShortcutUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val appShortcutService: AppShortcutService,
    private val recentSearchRepository: RecentSearchRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * When no recent search is present, the shortcut is left unchanged and the completable still
     * completes. The value returned by updateRecentSearch is discarded.
     */
    public override fun buildUseCaseCompletable(params: Unit?) =
        recentSearchRepository.getLatestSearch()
            .filter { it.isPresent() }
            .map { it.get() }
            .map { appShortcutService.updateRecentSearch(it.id) }
            .ignoreElement()
}
