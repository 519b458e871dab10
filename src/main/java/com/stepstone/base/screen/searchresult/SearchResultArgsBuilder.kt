/*
 * Collects the arguments for the search results screen in a fluent builder and writes them to a
 * Bundle. Instances come only from create(); each setter stores one value and returns the same
 * builder for chaining, and toBundle() copies every field under a fixed string key.
 */
package com.stepstone.base.screen.searchresult

import android.os.Bundle
import app.db.SCSearchType as SearchType
import app.notification.NotificationTransferObject
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import java.io.Serializable

class SearchResultArgsBuilder private constructor() {
  private var searchId: Serializable? = null
  private var searchType: SearchType? = null
  /**
   * -1 is written when setSinceDate is never called, matching the -1 default the results fragment
   * uses when it reads this key.
   */
  private var sinceDate: Long = -1
  private var offersCount = 0
  private var notificationTransferObject: NotificationTransferObject? = null
  private var entryPoint: SCSearchResultsScreenEntryPoint? = null

  companion object {
    fun create(): SearchResultArgsBuilder {
      return SearchResultArgsBuilder()
    }
  }

  /**
   * Every key is written, null values included; for example create().setSinceDate(5).toBundle()
   * yields sinceDate 5, offersCount 0 and a null entryPoint, which the results fragment rejects
   * when it reads its arguments.
   */
  fun toBundle(): Bundle {
    val args = Bundle()
    args.putSerializable("searchId", searchId)
    args.putSerializable("searchType", searchType)
    args.putLong("sinceDate", sinceDate)
    args.putInt("offersCount", offersCount)
    args.putParcelable("entryPoint", entryPoint)
    args.putSerializable("notificationTransferObject", notificationTransferObject)
    return args
  }

  fun setSearchId(searchId: Serializable?): SearchResultArgsBuilder {
    this.searchId = searchId
    return this
  }

  fun setEntryPoint(entryPoint: SCSearchResultsScreenEntryPoint?): SearchResultArgsBuilder {
    this.entryPoint = entryPoint
    return this
  }

  fun setNotificationTransferObject(
    notificationTransferObject: NotificationTransferObject?
  ): SearchResultArgsBuilder {
    this.notificationTransferObject = notificationTransferObject
    return this
  }

  fun setOffersCount(offersCount: Int): SearchResultArgsBuilder {
    this.offersCount = offersCount
    return this
  }

  fun setSearchType(searchType: SearchType?): SearchResultArgsBuilder {
    this.searchType = searchType
    return this
  }

  fun setSinceDate(sinceDate: Long): SearchResultArgsBuilder {
    this.sinceDate = sinceDate
    return this
  }
}
