/*
 * Maps where a search originated to a UserActionType, with an optional sub-source. The private
 * base constructor limits subclasses to the nested ones. Every source except ListingSource is a
 * single shared instance, and fromSource picks one from a raw string.
 */
package tracking

import app.events2.UserActionType

abstract class SearchSource private constructor(
    val type: UserActionType,
    val subSource: String? = null
) {
    class ListingSource(subSource: String?) :
        SearchSource(UserActionType.LISTING, subSource)

    class MyJobsSource private constructor() : SearchSource(UserActionType.MY_JOBS) {
        companion object {
            val instance = MyJobsSource()
        }
    }

    class NoneSource private constructor() : SearchSource(UserActionType.NONE) {
        companion object {
            val instance = NoneSource()
        }
    }

    class LastReportedSource private constructor() :
        SearchSource(UserActionType.LAST_REPORTED) {
        companion object {
            val instance = LastReportedSource()
        }
    }

    class SearchResultsSource private constructor() : SearchSource(UserActionType.SEARCH) {
        companion object {
            val instance = SearchResultsSource()
        }
    }

    companion object {

        /**
         * The listing-header flag wins over any source string, so fromSource("resultList", true)
         * gives a ListingSource with sub-source "listing_header". A null or unknown string falls
         * back to LastReportedSource, the same result as "recommendations".
         */
        fun fromSource(source: String?, isListingHeader: Boolean): SearchSource {
            if (isListingHeader) {
                return ListingSource("listing_header")
            }
            if (source != null) {
                when (source) {
                    "resultList" -> return SearchResultsSource.instance
                    "jobAd" -> return ListingSource(null)
                    "recommendations" -> return LastReportedSource.instance
                }
            }
            return LastReportedSource.instance
        }
    }
}
