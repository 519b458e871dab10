/*
 * Enumeration of view types, each carrying a PascalCase name; for example, SEARCH_VIEW carries
 * "SearchView".
 */
package app.events2

enum class ViewType(val viewTypeName: String)
 {
LISTING_VIEW("ListingView"),
SEARCH_VIEW("SearchView"),
RECOMMENDER_LISTINGS_DISPLAYED("RecommenderListingsDisplayed"),
RECOMMENDER_LISTING_CLICKED("RecommenderListingClicked")
}
