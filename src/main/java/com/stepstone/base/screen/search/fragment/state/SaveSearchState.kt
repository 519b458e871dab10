/*
 * Saves a recent search in the background and then closes the screen. Attaching starts a database
 * task that stamps the search with the current date, inserts or updates it and refreshes the
 * repository; the task reports back through this state's own ResultCallback. Success moves to a
 * fresh idle state, stores the source and finishes the activity, while failure logs and moves to
 * idle without finishing.
 */
package com.stepstone.base.screen.search.fragment.state

import app.repository.RecentSearchRepository
import app.task.DatabaseTask
import app.task.ResultCallback
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.base.screen.search.fragment.SearchFragment
import javax.inject.Provider
import timber.log.Timber

internal class SaveSearchState(
  private val search: RecentSearch,
  private val source: String,
  private val dateProvider: SCDateProvider,
  private val setSearchSourceUseCase: SetSearchSourceUseCase,
  private val searchRepository: RecentSearchRepository,
  private val idleStateProvider: Provider<SCIdleState>,
  connectionChecker: SCConnectionChecker
) : BaseSearchState(connectionChecker), ResultCallback<Unit> {

  /**
   * The state context must be a SearchFragment here, or the cast throws before the activity can
   * finish.
   */
  private fun applySearchSource() {
    setSearchSourceUseCase.setSearchSource(source)
    (stateContext as SearchFragment).finishActivity()
  }

  override fun attach(searchFragment: SearchFragment) {
    super.attach(searchFragment)

    object : DatabaseTask<Unit>(this) {
      override fun doInBackground() {
        val recentSearchDao = databaseHelper.recentSearchDao
        val now = dateProvider.now()
        // The passed RecentSearch object itself is changed, so the caller's instance also carries
        // the new date.
        search.date = now

        recentSearchDao.createOrUpdate(search)
        searchRepository.refresh()
      }
    }.execute()
  }

  override fun onSuccess(result: Unit) {
    stateContext.setState(idleStateProvider.get())
    applySearchSource()
  }

  override fun onError(exception: Throwable) {
    Timber.e(exception)
    stateContext.setState(idleStateProvider.get())
  }

  interface Factory {
    fun create(search: RecentSearch, source: String): SaveSearchState
  }
}
