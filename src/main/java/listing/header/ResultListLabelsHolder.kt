/*
 * Lets implementers expose the provider of their result list labels.
 */
package listing.header

import com.stepstone.base.screen.listing.component.listingheader.label.ResultListLabelsProvider

interface ResultListLabelsHolder {
    val labelsProvider: ResultListLabelsProvider
}
