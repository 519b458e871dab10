package alerts.listing

import app.labels.StringResources

/**
 * The tabs of the alerts listing, with the string resource of each title.
 */
sealed class TabItem(val title: Int) {
    object Email : TabItem(StringResources.job_alerts_tab_title_email)
    object Push : TabItem(StringResources.job_alerts_tab_title_pushnotifications)
}
