package recommendations

/**
 * Actions on a row of the recommendations list; id is the id of the view that was tapped.
 */
interface UserRecommendationsListener {

    fun onItemClick(position: Int, id: Int)

    fun onSaveItem(position: Int, id: Int)

    fun onDismissItem(position: Int, id: Int)
}
