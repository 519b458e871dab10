/*
 * Sort fields, each with a request key and two tracking labels: a short standalone one and one
 * used within a longer string.
 */
package obvania

enum class SortFieldOption(val key: String, private val standaloneTrackingValue: String, private val trackingValueInFullString: String) {
    DATE("DATE", "job-most-recent", "PostedDate"),
    SALARY("SALARY", "job-salary", "Salary"),
    RELEVANCE("RELEVANCE", "job-relevant", "Relevance"),
    DISTANCE("DISTANCE", "job-distance", "Distance"),

    ;

    companion object {

    }
}
