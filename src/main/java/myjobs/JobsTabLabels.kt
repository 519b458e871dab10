/*
 * Holds a text label for each job tab. Every label starts as an empty string, and an absent tab
 * also reads as empty.
 */
package myjobs

import java.io.Serializable

class JobsTabLabels : Serializable {
    private var labels: HashMap<JobsTab, String> = hashMapOf(
        JobsTab.SAVED_JOBS to "",
        JobsTab.APPLIED_JOBS to "",
        JobsTab.VIEWED_JOBS to ""
    )

    fun getLabel(tab: JobsTab): String {
        return labels[tab] ?: ""
    }
}
