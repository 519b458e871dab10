/*
 * Holds one page of job list items together with paging state.
 */
package app.joblist

import com.stepstone.base.core.offerlist.domain.ListItem

data class JobSearchListModel(
    val items: List<ListItem>,
    val allMainOffersSize: Long = 0,
    val page: Int,
    val isLastPage: Boolean,
)
